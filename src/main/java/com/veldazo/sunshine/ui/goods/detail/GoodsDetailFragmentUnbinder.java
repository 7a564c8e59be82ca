/*
 * Looks up twelve views in the goods detail layout and stores each in a field of the fragment on
 * construction, then nulls those same fields on unbind so the fragment no longer references its
 * views. Every lookup is required, so a layout missing any id, or holding a view of another type,
 * throws during construction and leaves the fields after it unset. unbind may run only once: it
 * clears target at the end and throws on any later call.
 */
package com.veldazo.sunshine.ui.goods.detail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class GoodsDetailFragmentUnbinder<T extends GoodsDetailFragment> implements Unbinder {
  protected T target;

  /**
   * source is the root the Finder searches; each quoted field description is used in the error
   * raised when that view is missing or has the wrong type.
   */
  public GoodsDetailFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerTab = finder.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'viewPagerTab'",
        SmartTabLayout.class);
    target.goodTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodTitle'", TextView.class);
    target.goodCost = finder.findRequiredViewAsType(source, R.id.goods_cost, "field 'goodCost'", TextView.class);
    target.collectRadio = finder.findRequiredViewAsType(source, R.id.collect_radio, "field 'collectRadio'", CheckBox.class);
    target.wishRadio = finder.findRequiredViewAsType(source, R.id.wish_radio, "field 'wishRadio'", CheckBox.class);
    target.recordNow = finder.findRequiredViewAsType(source, R.id.record_now, "field 'recordNow'", TextView.class);
    target.bottomItem = finder.findRequiredViewAsType(source, R.id.bottom_item, "field 'bottomItem'", LinearLayout.class);
    target.goodsDetail = finder.findRequiredViewAsType(source, R.id.goods_detail, "field 'goodsDetail'", WebView.class);
    target.guide6 = finder.findRequiredViewAsType(source, R.id.guide_6, "field 'guide6'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local keeps the null check and the clearing below on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound, one for each lookup in the
    // constructor; a field added there must also be nulled here.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.viewPager = null;
    target.viewPagerTab = null;
    target.goodTitle = null;
    target.goodCost = null;
    target.collectRadio = null;
    target.wishRadio = null;
    target.recordNow = null;
    target.bottomItem = null;
    target.goodsDetail = null;
    target.guide6 = null;

    // Cleared last, so a repeated unbind reaches the null check above instead of touching the
    // fragment again.
    this.target = null;
  }
}
