/*
 * Shows the bundled images under the asset folder image/ in a swipeable pager, and lets the user
 * share, save or set as wallpaper whichever image is current. The field bitmap is the shared
 * state: onCreate decodes it from the ImageLink extra, onPageSelected replaces it with the
 * selected page's asset, and the three floating buttons read it when clicked. Saving asks for
 * storage access when needed. Once access is granted, the save finishes in
 * onRequestPermissionsResult using the file name that parseimage stored in name. Selecting certain
 * page positions also loads an interstitial ad, which is shown as soon as it arrives.
 */
package com.prirenia.wallpaperhd.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirenia.wallpaperhd.R;
import com.prirenia.wallpaperhd.model.ADHExportImage;
import com.prirenia.wallpaperhd.viewPager.ViewPagerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ShareImageActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Request code used by both storage-permission requests; onRequestPermissionsResult acts only
     * on this value.
     */
    private final static int MY_PERMISSIONS_REQUEST_STORAGE = 100;

    /**
     * Image the share, save and wallpaper buttons act on; it starts as the ImageLink asset and is
     * replaced on every page selection.
     */
    Bitmap bitmap;
    FloatingActionButton shareBtn,saveBtn,wallpaperBtn ;

    public InterstitialAd minterstitialAd;
    /**
     * One ad object per ad unit, Interstitial2 to Interstitial11; each showInterstitialAdsN call
     * puts a new object in its field.
     */
    InterstitialAd interstitialAd2, interstitialAd3, interstitialAd4, interstitialAd5, interstitialAd6, interstitialAd7, interstitialAd8, interstitialAd9, interstitialAd10, interstitialAd11;

    /**
     * ImageNameId is the asset file name from the ImageLink extra; name is the last file name
     * built by parseimage, read again when a permission grant arrives.
     */
    String ImageNameId ,name ;
    /**
     * Results of the two permission checks taken in onCreate.
     */
    int ReadCheck, writeCheck;
    /**
     * True after a storage grant or below API level M, false after a denial.
     */
    boolean   grantedstate =  false  ;
    // default position
    int positionImage;

    private ViewPager viewPager;
    /**
     * Asset file names under image/, one per pager page, so a page position indexes this list.
     */
    List<String> listImage;
    private FragmentStatePagerAdapter adapter;

    /**
     * Builds the screen, loads the first bitmap and wires the buttons; it may also ask for storage
     * access if that was denied earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this and the fullscreen flag
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_share_image);

        viewPager = findViewById(R.id.view_pager);
        shareBtn = findViewById(R.id.sharfloating);
        saveBtn = findViewById(R.id.save);
        wallpaperBtn = findViewById(R.id.wallpaper);


        TextView textDowenload = findViewById(R.id.textDowenload);
        TextView textSave = findViewById(R.id.textSave);
        TextView textwallbar = findViewById(R.id.textwallbar);

        // The font asset is loaded once and applied to the three button labels below.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Hacen Tunisia.ttf");

        textDowenload.setTypeface(typeFace);
        textSave.setTypeface(typeFace);
        textwallbar.setTypeface(typeFace);

        settingsActionBar();

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        showAdsBanner();

        Intent intent = getIntent();
        ImageNameId = intent.getStringExtra("ImageLink");

        listImage = intent.getStringArrayListExtra("list");
        // A missing position extra defaults to 1, so the pager would open on the second image.
        positionImage = intent.getIntExtra("position",1);

        // The list extra must be present: its size is read here, so a null list throws before the
        // pager is set up.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), listImage,positionImage,listImage.size());
        viewPager.setAdapter(adapter);
        // displaying selected image first
        viewPager.setCurrentItem(positionImage);

        // The listener is attached after setCurrentItem, so the first page does not pass through
        // onPageSelected; its bitmap comes from the ImageLink decode below instead.
        viewPager.setOnPageChangeListener(this);


        AssetManager assetManager = getAssets();
        InputStream is = null;

        // Same asset path scheme as onPageSelected: image/ followed by the file name.
        try {
            is = assetManager.open("image/" + ImageNameId);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // is stays null if opening the asset failed; the stream is closed right after decoding
        // because the bitmap no longer needs it.
        bitmap = BitmapFactory.decodeStream(is);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Listeners are attached once bitmap is decoded, though they only read it when clicked.
        setFloatingAction();
        // new permision from marshmallow
        ReadCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        writeCheck  = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // A request is made here only when write access is missing and the platform says a
        // rationale should be shown, which happens after an earlier denial; a first request is
        // left to the save button.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);

                } else {
                    grantedstate = true;
                }

            }
        }




    }

    /**
     * The home arrow closes the activity and asks for garbage collection; other items fall back to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retour;
        switch (item.getItemId()) {
            case android.R.id.home : {
                finish();
                System.gc();Runtime.getRuntime().gc();
                retour = true;
                break ;
            }
            default : {
                retour = super.onOptionsItemSelected(item);
            }
        }
        return retour;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share_image, menu);
        return true;
    }

    // set the floating actions on the activity
    public void setFloatingAction(){
        // Each listener reads bitmap at click time, so it acts on whatever image the last page
        // selection decoded.
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();


            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parseimage();

            }
        });

        wallpaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current wallpaper is cleared before the new bitmap is set; if either step
                // throws IOException, no message appears.
                WallpaperManager wallManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallManager.clear();
                    wallManager.setBitmap(bitmap);
                    Toast.makeText(getApplicationContext(),"Wallpaper Set",Toast.LENGTH_SHORT).show();

                } catch (IOException e) { }

            }
        });

    }

    /**
     * Replaces the title with an empty white TextView in a bold font asset at 20dp and turns on
     * the up arrow.
     */
    public void settingsActionBar(){
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        TextView tv = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        tv.setLayoutParams(lp);
        tv.setText("");
        tv.setTextColor(Color.parseColor("#FFFFFF"));

        Typeface tf = Typeface.createFromAsset(getAssets(),"Hacen Tunisia Bold.ttf");
        tv.setTypeface(tf);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, so home
        // and up must be enabled after it, not before.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(tv);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }


    /**
     * Loads a banner into adView3 with a default request; onCreate calls it once.
     */
    public void showAdsBanner(){
        AdView mAdView3 = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView3.loadAd(adRequest);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        switch (requestCode) {
           case  MY_PERMISSIONS_REQUEST_STORAGE: {

                // Only the first result is checked, and that is WRITE_EXTERNAL_STORAGE in both
                // request arrays; an empty array, as when the dialog is cancelled, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    grantedstate  = true ;

                    // Saves under the name parseimage set last; a grant asked for by onCreate,
                    // before any save was pressed, saves nothing.
                    if (name != null) {
                        saveimage(getApplication(), name , bitmap);
                        Toast.makeText(getApplicationContext(),"The image has been saved successfully",Toast.LENGTH_LONG).show();
                    }

                } else {
                    // The pending save is dropped on denial, but name keeps its value until
                    // parseimage runs again.
                    grantedstate  = false  ;
                    Toast.makeText(getApplicationContext(),"not granted",Toast.LENGTH_LONG).show();
                }

            }


        }
    }

    /**
     * Delegates the actual write to ADHExportImage.SaveImage, with name as the file name.
     */
    public void saveimage(Context context, String name  , Bitmap bitmap){

        // here the function to save the image on the sdcard
        new ADHExportImage().SaveImage(context, bitmap, name );

    }
    /**
     * Formats the current time as yyyy-MM-dd-HH-mm-ss, to the second, so two saves within the same
     * second produce the same file name.
     */
    private String getCurrentDateAndTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        return df.format(c.getTime());

    }

    /**
     * Save button handler: names the file from the current time, saves the current bitmap (once
     * storage access is granted), then opens a chooser of apps that view images.
     */
    public void parseimage(){


        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // name is set before the permission check so that onRequestPermissionsResult can reuse it
        // if the grant arrives later.
        name = getCurrentDateAndTime()+ ".jpg";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Without write access, the save waits for the grant in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                saveimage(getApplicationContext(),name,bitmap);
                Toast.makeText(getApplicationContext(),"The image has been extracted successfully",Toast.LENGTH_SHORT).show();
            }

        }
        else {
            // Below API level M there is no runtime prompt, so the save runs at once.
            grantedstate  = true ;
            saveimage(getApplicationContext(),name,bitmap);
            Toast.makeText(getApplicationContext(),"The image has been extracted successfully",Toast.LENGTH_SHORT).show();
        }

        // This chooser opens in every branch, including right after a permission request whose
        // answer has not come back yet.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_VIEW);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"),1);


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Decodes the selected page's asset into bitmap, replacing the previous image, then passes the
     * zero-based position to loadAds.
     */
    @Override
    public void onPageSelected(int position) {
        AssetManager assetManager = getAssets();
        InputStream is = null;

        try {
            is = assetManager.open("image/" + listImage.get(position));
        } catch (IOException e) {
            e.printStackTrace();
        }

        bitmap = BitmapFactory.decodeStream(is);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs on every selection, so returning to one of the listed positions loads another ad.
        loadAds(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }







    /**
     * Sharing runs only with a connected active network. It writes the current bitmap to share.jpg
     * in a folder named after the app on external storage, then offers it to any app accepting an
     * image; when the file cannot be written, it warns instead.
     */
    private void share() {

        // Sharing requires a connected active network, even though the image is written to local
        // storage first.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if ((networkInfo != null) && (networkInfo.isConnected())) {

            // The folder is the external storage root followed by the app_name string.
            String folderPath = Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name);
            if (!saveBitmapOnSdCard(bitmap, folderPath, "share.jpg")) {
                // Returning here skips the chooser, so no share intent points at a file that was
                // not written.
                Toast.makeText(this, "The image could not be shared", Toast.LENGTH_LONG).show();
                return;
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // This URI must point at the file saveBitmapOnSdCard writes, which is always share.jpg
            // inside folderPath.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + folderPath + "/share.jpg"));
            startActivity(Intent.createChooser(shareIntent, "Share image"));

        } else {
            Toast.makeText(this, "Network is not available! Please, check your network connection and try again!", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Writes bitmap as share.jpg inside directory folderPath, whatever fileName says, creating the
     * directory first. Errors are printed, and the result tells whether the file was written.
     */
    public static boolean saveBitmapOnSdCard(Bitmap bitmap, String folderPath, String fileName) {
        File folder = new File(folderPath);
        // The result of mkdirs is not checked; if the folder cannot be made, opening the stream
        // fails and the method returns false.
        folder.mkdirs();
        File file = new File(folder, "share.jpg");
        // Removes an earlier share.jpg so that each share writes a fresh file.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Compresses as JPEG at quality 100; a false result from compress is passed on as the
            // return value.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return written;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening or closing the stream threw.
        return false;
    }

    /**
     * Picks an ad unit from the page position. Position 3 uses unit 2, and each multiple of 10
     * from 10 to 400 uses unit (n / 10 % 10) + 2. For example, 250 gives 25 % 10 = 5, so
     * showInterstitialAds7 runs; 100, 200, 300 and 400 wrap back to unit 2. Any other position,
     * such as 0, 15 or 410, shows no ad.
     */
    public void loadAds(int n){


        switch (n){

            case 3 :
                showInterstitialAds2();
                break;

            case 10 :
                showInterstitialAds3();
                break;

            case 20  :
                showInterstitialAds4();
                break;
            case 30 :
                showInterstitialAds5();
                break;

            case 40 :
                showInterstitialAds6();
                break;

            case 50 :
                showInterstitialAds7();
                break;
            case 60 :
                showInterstitialAds8();
                break;

            case 70 :
                showInterstitialAds9();
                break;

            case 80 :
                showInterstitialAds10();
                break;
            case 90 :
                showInterstitialAds11();
                break;


            case 100 :
                showInterstitialAds2();
                break;

            case 110 :
                showInterstitialAds3();
                break;

            case 120  :
                showInterstitialAds4();
                break;
            case 130 :
                showInterstitialAds5();
                break;

            case 140 :
                showInterstitialAds6();
                break;

            case 150 :
                showInterstitialAds7();
                break;
            case 160 :
                showInterstitialAds8();
                break;

            case 170 :
                showInterstitialAds9();
                break;

            case 180 :
                showInterstitialAds10();
                break;
            case 190 :
                showInterstitialAds11();
                break;


            case 200 :
                showInterstitialAds2();
                break;

            case 210 :
                showInterstitialAds3();
                break;

            case 220  :
                showInterstitialAds4();
                break;
            case 230 :
                showInterstitialAds5();
                break;

            case 240 :
                showInterstitialAds6();
                break;

            case 250 :
                showInterstitialAds7();
                break;
            case 260 :
                showInterstitialAds8();
                break;

            case 270 :
                showInterstitialAds9();
                break;

            case 280 :
                showInterstitialAds10();
                break;
            case 290 :
                showInterstitialAds11();
                break;

            case 300 :
                showInterstitialAds2();
                break;

            case 310 :
                showInterstitialAds3();
                break;

            case 320  :
                showInterstitialAds4();
                break;
            case 330 :
                showInterstitialAds5();
                break;

            case 340 :
                showInterstitialAds6();
                break;

            case 350 :
                showInterstitialAds7();
                break;
            case 360 :
                showInterstitialAds8();
                break;

            case 370 :
                showInterstitialAds9();
                break;

            case 380 :
                showInterstitialAds10();
                break;
            case 390 :
                showInterstitialAds11();
                break;

            case 400 :
                showInterstitialAds2();
                break;

        }
    }


    /**
     * Creates a new ad for unit Interstitial2, starts loading it, and shows it from onAdLoaded
     * once loading finishes; reached from positions 3, 100, 200, 300 and 400.
     */
    public void showInterstitialAds2() {

        interstitialAd2 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd2.setAdUnitId(getResources().getString(R.string.Interstitial2));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd2.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd2.setAdListener(new AdListener() {


            // The callback reads the field rather than a local, so it shows whatever object
            // interstitialAd2 holds when it fires.
            public void onAdLoaded() {

                //Call the interstitial

                interstitialAd2.show();

            }

        });

    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial3 and field interstitialAd3; reached
     * from positions 10, 110, 210 and 310.
     */
    public void showInterstitialAds3() {

        interstitialAd3 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd3.setAdUnitId(getResources().getString(R.string.Interstitial3));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd3.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd3.setAdListener(new AdListener() {


            public void onAdLoaded() {

                //Call the interstitial

                interstitialAd3.show();

            }

        });

    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial4 and field interstitialAd4; reached
     * from positions 20, 120, 220 and 320.
     */
    public void showInterstitialAds4() {

        interstitialAd4 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd4.setAdUnitId(getResources().getString(R.string.Interstitial4));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd4.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd4.setAdListener(new AdListener() {


            public void onAdLoaded() {

                // call the interstitial
                interstitialAd4.show();

            }

        });

    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial5 and field interstitialAd5; reached
     * from positions 30, 130, 230 and 330.
     */
    public void showInterstitialAds5() {

        interstitialAd5 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd5.setAdUnitId(getResources().getString(R.string.Interstitial5));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd5.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd5.setAdListener(new AdListener() {


            public void onAdLoaded() {

                //Call the interstitial

                interstitialAd5.show();

            }

        });

    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial6 and field interstitialAd6; reached
     * from positions 40, 140, 240 and 340.
     */
    public void showInterstitialAds6() {

        interstitialAd6 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd6.setAdUnitId(getResources().getString(R.string.Interstitial6));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd6.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd6.setAdListener(new AdListener() {


            public void onAdLoaded() {

                //Call the interstitial

                interstitialAd6.show();

            }

        });

    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial7 and field interstitialAd7; reached
     * from positions 50, 150, 250 and 350.
     */
    public void showInterstitialAds7() {

        interstitialAd7 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd7.setAdUnitId(getResources().getString(R.string.Interstitial7));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd7.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd7.setAdListener(new AdListener() {


            public void onAdLoaded() {

                //Call the interstitial
                interstitialAd7.show();

            }

        });


    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial8 and field interstitialAd8; reached
     * from positions 60, 160, 260 and 360.
     */
    public void showInterstitialAds8() {

        interstitialAd8 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd8.setAdUnitId(getResources().getString(R.string.Interstitial8));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd8.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd8.setAdListener(new AdListener() {


            public void onAdLoaded() {


                interstitialAd8.show();

            }

        });

    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial9 and field interstitialAd9; reached
     * from positions 70, 170, 270 and 370.
     */
    public void showInterstitialAds9() {

        interstitialAd9 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd9.setAdUnitId(getResources().getString(R.string.Interstitial9));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd9.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd9.setAdListener(new AdListener() {


            public void onAdLoaded() {

                //Call the interstitial

                interstitialAd9.show();

            }

        });

    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial10 and field interstitialAd10;
     * reached from positions 80, 180, 280 and 380.
     */
    public void showInterstitialAds10() {

        interstitialAd10 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd10.setAdUnitId(getResources().getString(R.string.Interstitial10));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd10.loadAd(adRequest);

        // Prepareat the listner
        interstitialAd10.setAdListener(new AdListener() {


            public void onAdLoaded() {

                //Call the interstitial

                interstitialAd10.show();

            }

        });


    }

    /**
     * Same flow as showInterstitialAds2, for unit Interstitial11 and field interstitialAd11;
     * reached from positions 90, 190, 290 and 390.
     */
    public void showInterstitialAds11() {

        interstitialAd11 = new InterstitialAd(this);
        // Defined the interstitial
        interstitialAd11.setAdUnitId(getResources().getString(R.string.Interstitial11));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd11.loadAd(adRequest);
        // Prepareat the listner
        interstitialAd11.setAdListener(new AdListener() {


            // Like the other callbacks, this reads the field when it fires, so a later call that
            // replaced interstitialAd11 changes which object is shown.
            public void onAdLoaded() {

                // call the interstitial
                interstitialAd11.show();

            }

        });

    }

}
