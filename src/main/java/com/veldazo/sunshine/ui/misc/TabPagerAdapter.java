/*
 * Pages a fixed list of fragments with a matching list of tab titles, both passed through
 * Preconditions.checkNotNull at construction.
 */
package com.veldazo.sunshine.ui.misc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

import com.veldazo.sunshine.util.Preconditions;

import java.util.Collections;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    //Use empty list to avoid null objects
    private List<Fragment> fragments = Collections.emptyList();

    private List<String> titles = Collections.emptyList();

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments,
                           List<String> titles) {
        super(fm);
        //ensure fragments and titles are not null
        this.fragments = Preconditions.checkNotNull(fragments, "fragment list cannot be null");
        this.titles = Preconditions.checkNotNull(titles, "title list cannot be null");
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end of the fragment list throws from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments, and a page without a title gets an empty
        // string; with 3 fragments and 2 titles, position 2 gets "".
        return titles.size() > position ? titles.get(position) : "";
    }

}
