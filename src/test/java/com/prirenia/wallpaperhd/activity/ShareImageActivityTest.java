/*
 * Drives the launcher and the full-screen viewer the way a user would, by tapping them under
 * Robolectric. The tests check the page shown, swiping, sharing, saving with and without storage
 * permission, setting the wallpaper, ads and the up button. The static helpers are also used by
 * MainActivityTest. launch resets Glide and starts the launcher. open taps a card and builds the
 * viewer from the intent it sent. idle runs posted main-thread work, and loaded polls until Glide
 * fills a view. The page checks assume twelve assets whose order matches the launcher's.
 */
package com.prirenia.wallpaperhd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.prirenia.wallpaperhd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {

    /**
     * Starts the app as its launcher icon does. Glide is one object for the whole test run, and a
     * load that an earlier test left in flight never completes, holding up later loads of the same
     * image: each start gets a new Glide.
     */
    static MainActivity launch() throws Exception {
        // tearDown is not public, so reflection opens it. It is static, hence the null receiver;
        // the next Glide.with then builds a fresh instance.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is taken from the manifest, so the cast below fails with
        // ClassCastException if the icon opens anything other than MainActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and making it
        // visible.
        MainActivity main = (MainActivity) Robolectric.buildActivity(start, launcher).setup().get();
        idle();
        return main;
    }

    /** Taps the given card on the launcher screen and opens the viewer with the intent it started. */
    static ShareImageActivity open(int card) throws Exception {
        MainActivity main = launch();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Throws NullPointerException if the card at that adapter position was not laid out.
        list.findViewHolderForAdapterPosition(card).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Built from the recorded intent, so the viewer gets exactly the extras the card sent.
        ShareImageActivity viewer = Robolectric.buildActivity(ShareImageActivity.class, started).setup().get();
        idle();
        return viewer;
    }

    static void idle() {
        // Main-looper tasks posted by the app, Glide or the ad classes run only when this is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for Glide, which decodes on its own threads, to fill the view. */
    static Bitmap loaded(ImageView view) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 seconds. Each idle delivers Glide's main-thread
        // callback that sets the drawable.
        for (int i = 0; i < 400 && view.getDrawable() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        // If nothing loaded in time, getDrawable is null and getBitmap throws
        // NullPointerException, failing the test.
        return ((GlideBitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Every wallpaper in assets is one solid colour, so an image shows a page when its colour is
     * that page's, give or take what JPEG and RGB_565 round off.
     */
    static void assertShowsPage(Context context, int page, Bitmap image) throws IOException {
        // Page index maps to an asset by the order of list("image"), the same order the launcher
        // passes to the viewer.
        String name = context.getAssets().list("image")[page];
        int expected = centre(BitmapFactory.decodeStream(context.getAssets().open("image/" + name)));
        int actual = centre(image);
        // Shifts 0, 8 and 16 compare blue, green and red, ignoring alpha, each within 16. For
        // example, 0xCC against 0xC8 differs by 4 and passes. The failure message is the actual
        // pixel in hex.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 16);
        }
    }

    static int centre(Bitmap bitmap) {
        // A 1080×1920 bitmap gives pixel (540, 960).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static File appFolder(Context context) {
        // Builds the same path that ADHExportImage.SaveImage writes into, so tests find its files.
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    }

    static Bitmap wallpaper(Context context) {
        // Reads the home-screen wallpaper the shadow recorded; it is null if none was set.
        return shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void opensFullScreenOnTheTappedPage() throws Exception {
        ShareImageActivity viewer = open(1);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem returns the fragment the pager already created for position 1 rather
        // than a new one, so its view is the displayed one.
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, 1);
        // Position 1 of 12 pages becomes "2/12".
        assertEquals("2/12", ((TextView) page.getView().findViewById(R.id.page_number)).getText().toString());
        assertShowsPage(viewer, 1, loaded(page.getView().findViewById(R.id.page_image)));

        assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ActionBar bar = viewer.getSupportActionBar();
        assertTrue(bar.getCustomView() instanceof TextView);
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Share", ((TextView) viewer.findViewById(R.id.textDowenload)).getText().toString());
        assertEquals("Save", ((TextView) viewer.findViewById(R.id.textSave)).getText().toString());
        assertEquals("Wallpaper", ((TextView) viewer.findViewById(R.id.textwallbar)).getText().toString());
    }

    @Test
    public void swipeMakesTheNewPageTheOneTheButtonsUse() throws Exception {
        ShareImageActivity viewer = open(1);
        ((ViewPager) viewer.findViewById(R.id.view_pager)).setCurrentItem(4);
        viewer.findViewById(R.id.wallpaper).performClick();
        // The wallpaper shows page 4, not the tapped page 1, which proves the buttons follow the
        // current page.
        assertShowsPage(viewer, 4, wallpaper(viewer));
    }

    @Test
    public void shareWritesTheImageAndOffersItWhenOnline() throws Exception {
        ShareImageActivity viewer = open(1);
        viewer.findViewById(R.id.sharfloating).performClick();

        File shared = new File(appFolder(viewer), "share.jpg");
        Bitmap written = BitmapFactory.decodeFile(shared.getPath());
        // Only dimensions are compared, since JPEG re-encoding changes pixel values.
        assertEquals(viewer.bitmap.getWidth(), written.getWidth());
        assertEquals(viewer.bitmap.getHeight(), written.getHeight());
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the SEND intent, which carries a file Uri to share.jpg.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareThatCannotWriteTheImageOffersNothing() throws Exception {
        ShareImageActivity viewer = open(1);
        // A plain file is placed where the app folder should be, so mkdirs cannot create it and no
        // image can be written beneath it.
        appFolder(viewer).getParentFile().mkdirs();
        assertTrue(appFolder(viewer).createNewFile());
        viewer.findViewById(R.id.sharfloating).performClick();

        assertEquals("The image could not be shared", ShadowToast.getTextOfLatestToast());
        // No chooser is started when the write fails.
        assertEquals(null, shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void shareOfflineOnlyWarns() throws Exception {
        ShareImageActivity viewer = open(1);
        // With no active network info, the viewer treats the device as offline.
        shadowOf((ConnectivityManager) viewer.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        viewer.findViewById(R.id.sharfloating).performClick();

        assertEquals("Network is not available! Please, check your network connection and try again!",
                ShadowToast.getTextOfLatestToast());
        // The offline check comes before any write, so share.jpg never appears.
        assertFalse(new File(appFolder(viewer), "share.jpg").exists());
        assertEquals(null, shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void saveAsksForStorageAndWritesTheImageOnceGranted() throws Exception {
        ShareImageActivity viewer = open(2);
        viewer.findViewById(R.id.save).performClick();

        // list() returns null for a missing folder, so nothing was written before permission was
        // granted.
        assertEquals(null, appFolder(viewer).list());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // A picture chooser opens on the click even before the permission answer.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals("Select Picture", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());

        ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        int granted = PackageManager.PERMISSION_GRANTED;
        // Feeds a grant for each result, as the system would after the user accepts.
        viewer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {granted, granted});
        assertEquals("The image has been saved successfully", ShadowToast.getTextOfLatestToast());
        String[] saved = appFolder(viewer).list();
        assertEquals(1, saved.length);
        // The name must be four digits then five two-digit groups joined by dashes, ending in
        // .jpg.
        assertTrue(saved[0], saved[0].matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d\\.jpg"));
        assertShowsPage(viewer, 2, BitmapFactory.decodeFile(new File(appFolder(viewer), saved[0]).getPath()));
        int denied = PackageManager.PERMISSION_DENIED;
        // A denial after an earlier grant still only toasts; the saved file count is not
        // rechecked.
        viewer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {denied, denied});
        assertEquals("not granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithStorageGrantedWritesAtOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareImageActivity viewer = open(2);
        viewer.findViewById(R.id.save).performClick();

        assertEquals(1, appFolder(viewer).list().length);
        // This toast text differs from the one shown after a runtime grant.
        assertEquals("The image has been extracted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(viewer).getLastRequestedPermission());
    }

    @Test
    public void wallpaperButtonSetsTheCurrentImage() throws Exception {
        ShareImageActivity viewer = open(1);
        viewer.findViewById(R.id.wallpaper).performClick();
        assertShowsPage(viewer, 1, wallpaper(viewer));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerLoadsAndChosenPagesShowTheirInterstitial() throws Exception {
        ShareImageActivity viewer = open(1);
        // Non-empty banner text shows that loadAd ran on the banner view.
        assertNotEquals("", ((TextView) viewer.findViewById(R.id.adView3)).getText().toString());

        ViewPager pager = viewer.findViewById(R.id.view_pager);
        // Each chosen page posts an interstitial load; adShown runs that load and reads the
        // dialog's ad unit.
        pager.setCurrentItem(3);
        assertEquals(viewer.getString(R.string.Interstitial2), adShown());
        pager.setCurrentItem(10);
        assertEquals(viewer.getString(R.string.Interstitial3), adShown());
        pager.setCurrentItem(4);
        // Page 4 shows no interstitial, so the count stays at the two dialogs from pages 3 and 10.
        idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // loadAds can be called directly; 150 selects Interstitial7 and 100 selects Interstitial2,
        // the same unit as page 3.
        viewer.loadAds(150);
        assertEquals(viewer.getString(R.string.Interstitial7), adShown());
        viewer.loadAds(100);
        assertEquals(viewer.getString(R.string.Interstitial2), adShown());
    }

    /** Lets the stand-in's load complete, then names the ad unit of the interstitial now showing. */
    static String adShown() {
        idle();
        // The message of the dialog that show() opens is the ad unit id.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void upButtonClosesTheViewer() throws Exception {
        ShareImageActivity viewer = open(1);
        // Sends the home item through the activity's options-menu handling, which must finish the
        // viewer.
        shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertTrue(viewer.isFinishing());
    }
}
