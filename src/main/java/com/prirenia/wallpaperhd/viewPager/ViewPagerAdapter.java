/*
 * Supplies ViewPager pages, one fragment per string, built by PageFragment.getInstance from the
 * string, its index and sizeArray. FragmentStatePagerAdapter may destroy fragments and then call
 * getItem again.
 */
package com.prirenia.wallpaperhd.viewPager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> images;
    private int positionId;
    int sizeArray;


    public ViewPagerAdapter(FragmentManager fm, List<String> imagesList, int pos, int sizeArray) {
        super(fm);
        this.images = imagesList;
        this.positionId = pos;
        this.sizeArray = sizeArray;
    }


    @Override
    public Fragment getItem(int position) {
        return PageFragment.getInstance(images.get(position), position, sizeArray);
    }

    @Override
    public int getCount() {
        return images.size();
    }

}
