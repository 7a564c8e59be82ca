package com.veldazo.sunshine.ui.misc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

import java.util.Collections;
import java.util.List;

//a FragmentStatePagerAdapter to handle indicator fragment
public class IndicatorPagerAdapter extends FragmentStatePagerAdapter {
    //init fragments list as empty list to avoid null problem
    private List<Fragment> fragments = Collections.emptyList();

    public IndicatorPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    //always report POSITION_NONE (-2) so pages are recreated
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }
    //return fragment from list by position
    @Override
    public Fragment getItem(int position) {
        // position must lie within the current list; the empty default holds no pages.
        return fragments.get(position);
    }

    /**
     * Set fragments; a null list keeps the current ones.
     */
    public void setFragments(List<Fragment> fragments) {
        // The given list is held by reference, so later changes the caller makes to it show
        // through here.
        this.fragments = fragments == null ? this.fragments : fragments;
        notifyDataSetChanged();
    }
    //return fragment list length
    @Override
    public int getCount() {
        return fragments.size();
    }
}
