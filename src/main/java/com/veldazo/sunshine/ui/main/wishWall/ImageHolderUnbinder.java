/*
 * Binds the view pager and its SmartTabLayout indicator of a SquareListAdapter.ImageHolder by
 * resource id on construction, and clears both on unbind.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ImageHolderUnbinder<T extends SquareListAdapter.ImageHolder> implements Unbinder {
    protected T target;

    public ImageHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = finder.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'indicator'", SmartTabLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks an earlier unbind, so only the first call succeeds and any later one
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.indicator = null;
        // Dropping the holder here is what lets a repeated unbind be detected.
        this.target = null;
    }
}
