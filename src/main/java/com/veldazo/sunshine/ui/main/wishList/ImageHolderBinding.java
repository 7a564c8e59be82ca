/*
 * Looks up an ImageHolder's ViewPager and SmartTabLayout indicator through the ButterKnife Finder
 * at construction, and nulls both in unbind. The binding holds its target until unbind runs.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.main.wishList.SelectAdapter.ImageHolder;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Simple class that use to bind and unbind views when using ButterKnife.
 */
public class ImageHolderBinding<T extends ImageHolder> implements Unbinder {
	protected T target;

	public ImageHolderBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
		target.indicator = finder.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'indicator'", SmartTabLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws IllegalStateException instead of
		// repeating the clear.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.viewPager = null;
		target.indicator = null;

		this.target = null;
	}
}
