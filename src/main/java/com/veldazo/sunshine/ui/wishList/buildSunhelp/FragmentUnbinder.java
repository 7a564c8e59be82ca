/*
 * Fills every ButterKnife-bound view field of BuildSunHelpFragment from the inflated layout in its
 * constructor, and nulls them in unbind so the fragment stops referring to destroyed views.
 * BuildSunHelpFragment_ViewBinder creates one instance per bind call.
 */
package com.veldazo.sunshine.ui.wishList.buildSunhelp;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class FragmentUnbinder<T extends BuildSunHelpFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  public FragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // identifies the field in that failure message.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sunHelpContent = finder.findRequiredViewAsType(source, R.id.sun_help_content, "field 'sunHelpContent'", EditText.class);
    target.goodsCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodsCover'", ImageView.class);
    target.goodsTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.goodsCost = finder.findRequiredViewAsType(source, R.id.goods_cost, "field 'goodsCost'", TextView.class);
    target.goodsItem = finder.findRequiredViewAsType(source, R.id.good_item, "field 'goodsItem'", LinearLayout.class);
    target.rewardUser = finder.findRequiredViewAsType(source, R.id.reward_user, "field 'rewardUser'", LinearLayout.class);
    target.rewardUserDesc = finder.findRequiredViewAsType(source, R.id.reward_user_desc, "field 'rewardUserDesc'", TextView.class);
    target.rewardType = finder.findRequiredViewAsType(source, R.id.reward_type, "field 'rewardType'", TextView.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.sunHelpContent = null;
    target.goodsCover = null;
    target.goodsTitle = null;
    target.goodsCost = null;
    target.goodsItem = null;
    target.rewardUser = null;
    target.rewardUserDesc = null;
    target.rewardType = null;
    target.textMenu = null;

    // Dropping the reference makes the second-call check above work and stops this unbinder from
    // keeping the fragment reachable.
    this.target = null;
  }
}
