/*
 * Starts the app from its launcher intent and checks that the grid has one card per asset image.
 * It then taps the second card and checks the intent that opens the viewer. The launch and wait
 * helpers come from ShareImageActivityTest.
 */
package com.prirenia.wallpaperhd.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.prirenia.wallpaperhd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsACardPerImageAndOpensTheTappedOne() throws Exception {
        // launch resets Glide, so no image load left over from another test blocks this one.
        MainActivity main = ShareImageActivityTest.launch();
        // Uses the same list call as MainActivity, so index 1 here names the same image as the
        // second card.
        List<String> images = Arrays.asList(main.getAssets().list("image"));
        RecyclerView cards = main.findViewById(R.id.recycler_view);
        assertEquals(images.size(), cards.getAdapter().getItemCount());
        // The holder exists only because setup has already laid out the grid; with fewer than two
        // assets this would be null.
        RecyclerView.ViewHolder second = cards.findViewHolderForAdapterPosition(1);
        // Waits until Glide has drawn the card's image before tapping it.
        ShareImageActivityTest.loaded(second.itemView.findViewById(R.id.readyimage_imageView));

        second.itemView.performClick();
        // Robolectric records started activities instead of launching them, so the intent can be
        // inspected here.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(images.get(1), started.getStringExtra("ImageLink"));
        assertEquals(1, started.getIntExtra("position", -1));
        // The extra is an ArrayList while images is an Arrays.asList view; List.equals compares
        // elements in order, so these match when the contents do.
        assertEquals(images, started.getSerializableExtra("list"));
    }
}
