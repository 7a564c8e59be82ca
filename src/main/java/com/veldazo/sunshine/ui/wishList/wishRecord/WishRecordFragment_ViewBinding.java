/*
 * Binds a WishRecordFragment's toolbar title, toolbar, tab strip and view pager to views found
 * under a source object, and clears them on unbind. The constructor stores the target and looks up
 * each required id through the Finder. unbind nulls the four fields and the target, so it works
 * only once.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.PagerSlidingTabStrip;

public class WishRecordFragment_ViewBinding<T extends WishRecordFragment>
  implements Unbinder {

  protected T target;

  public WishRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpagerTab = finder.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'viewpagerTab'", PagerSlidingTabStrip.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.toolbarTitle = null;
    target.toolbar = null;
    target.viewpagerTab = null;
    target.viewPager = null;

    this.target = null;
  }
}
