/*
 * Looks up the fragment's four views by id and stores them in its fields when constructed, and
 * findRequiredViewAsType fails if a view is missing or of another type. unbind nulls those fields
 * again.
 */
package com.veldazo.sunshine.ui.main.tab;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.PagerSlidingTabStrip;

public class TabFragmentUnbinder<T extends TabFragment> implements Unbinder {
  protected T target;

  public TabFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.viewpagerTab = finder.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'viewpagerTab'", PagerSlidingTabStrip.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.notice = finder.findRequiredViewAsType(source, R.id.notice, "field 'notice'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpagerTab = null;
    target.viewpager = null;
    target.notice = null;
    target.toolbar = null;

    // Clearing target marks the bindings as released, so a second unbind fails at the check above.
    this.target = null;
  }
}
