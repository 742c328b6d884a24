/*
 * Shows one pager page: the named image from the assets "image" folder, drawn by Glide, and a
 * "position/size" label. getInstance packs the three values into the fragment's arguments, and
 * onCreateView reads them back under the same keys. Arguments are kept when the system recreates
 * the fragment, so the page survives that recreation.
 */
package com.prirenia.wallpaperhd.viewPager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirenia.wallpaperhd.R;

/**
 * One page of the viewer: the asset image/<imageName> filling the page, and its number in the list.
 */
public class PageFragment extends Fragment {

    /**
     * Callers pass a zero-based position; size is the total page count used only for the label.
     */
    public static PageFragment getInstance(String imageName, int position, int size) {
        Bundle args = new Bundle();
        args.putString("imageName", imageName);
        args.putInt("position", position);
        args.putInt("size", size);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        Bundle args = getArguments();
        ImageView image = view.findViewById(R.id.page_image);
        TextView number = view.findViewById(R.id.page_number);

        // dontTransform drops Glide's default scaling transformation, so the bitmap is decoded as
        // is.
        Glide.with(this)
                .load("file:///android_asset/image/" + args.getString("imageName"))
                .dontTransform()
                .into(image);
        // Position 1 with size 12 gives "2/12".
        number.setText((args.getInt("position") + 1) + "/" + args.getInt("size"));
        return view;
    }
}
