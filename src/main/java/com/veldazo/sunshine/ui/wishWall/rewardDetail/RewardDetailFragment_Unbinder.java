/*
 * Fills each bound view field of a RewardDetailFragment from a source view and clears those fields
 * later. The constructor keeps the target and looks up every id with a required lookup, which is
 * typed for all fields except the plain View divider. unbind nulls the same fields and then the
 * target reference, so a second unbind throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.wishWall.rewardDetail;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class RewardDetailFragment_Unbinder<T extends RewardDetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  public RewardDetailFragment_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field so a failed lookup can report which one failed; the
    // class argument casts the found view to the field's type.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.sunhelpContent = finder.findRequiredViewAsType(source, R.id.sunhelp_content, "field 'sunhelpContent'", TextView.class);
    target.goodCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodCover'", ImageView.class);
    target.goodTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodTitle'", TextView.class);
    target.goodCost = finder.findRequiredViewAsType(source, R.id.goods_cost, "field 'goodCost'", TextView.class);
    target.goodItem = finder.findRequiredViewAsType(source, R.id.good_item, "field 'goodItem'", LinearLayout.class);
    target.buildTime = finder.findRequiredViewAsType(source, R.id.build_time, "field 'buildTime'", TextView.class);
    target.reward = finder.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.commentContent = finder.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", LinearLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rewardRecycler = finder.findRequiredViewAsType(source, R.id.reward_recycler, "field 'rewardRecycler'", RecyclerView.class);
    target.commentRecycler = finder.findRequiredViewAsType(source, R.id.comment_recycler, "field 'commentRecycler'", RecyclerView.class);
    // divide is a plain View field, so it takes the untyped lookup with no cast.
    target.divide = finder.findRequiredView(source, R.id.divide, "field 'divide'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the bound views, so the fragment no
    // longer holds them once its view is gone.
    target.avatar = null;
    target.nickname = null;
    target.sunhelpContent = null;
    target.goodCover = null;
    target.goodTitle = null;
    target.goodCost = null;
    target.goodItem = null;
    target.buildTime = null;
    target.reward = null;
    target.comment = null;
    target.commentContent = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rewardRecycler = null;
    target.commentRecycler = null;
    target.divide = null;

    this.target = null;
  }
}
