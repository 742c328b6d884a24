package com.prirenia.wallpaperhd.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.prirenia.wallpaperhd.R;
import com.prirenia.wallpaperhd.cardViewAdapter.ShowImagesRVA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher screen: a grid with one card per image under the "image/" assets folder.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // ShowImagesRVA hands the list on as a Serializable, so it must be an ArrayList.
        ArrayList<String> images = new ArrayList<>();
        try {
            images.addAll(Arrays.asList(getAssets().list("image")));
        } catch (IOException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new ShowImagesRVA(images, this));
    }
}
