package com.veldazo.sunshine.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions shared by the activities.
 */
public class FragmentUtils {

    /**
     * Adds the fragment over what the container holds (nothing is replaced) and commits. The
     * transaction goes on the back stack under the tag, so Back pops the page again
     * (CommonActivity.onBackPressed relies on that).
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerId, String tag) {
        fragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
