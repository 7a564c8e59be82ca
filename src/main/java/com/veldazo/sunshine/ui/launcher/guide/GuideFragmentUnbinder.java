/*
 * Binds and releases the two views of a GuideFragment. The constructor looks up the pager and the
 * tab layout as required views and stores them in the fragment's fields, and unbind nulls those
 * fields.
 */
package com.veldazo.sunshine.ui.launcher.guide;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class GuideFragmentUnbinder<T extends GuideFragment> implements Unbinder {
  protected T binding;

  public GuideFragmentUnbinder(T target, Finder finder, Object source) {
    this.binding = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerTab = finder.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override 
  public void unbind() {
    T target = this.binding;
    // A second unbind fails, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.viewPagerTab = null;

    this.binding = null;
  }
}
