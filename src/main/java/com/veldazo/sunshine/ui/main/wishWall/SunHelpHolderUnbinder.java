/*
 * Binds the views of one SunHelpListAdapter.SunHelpHolder row: the constructor fetches fourteen
 * views from the source and stores each in the holder, and unbind nulls every one of them and then
 * drops the target. The two lists must stay in step, so a field bound in the constructor needs a
 * matching null in unbind, or the holder keeps a stale view after unbinding.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class SunHelpHolderUnbinder <T extends SunHelpListAdapter.SunHelpHolder> implements Unbinder{
  protected T target;

  public SunHelpHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs a view under the given id whose class matches, and otherwise fails. The
    // string names the field in that error message.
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
    target.rewardRecycler = finder.findRequiredViewAsType(source, R.id.reward_recycler, "field 'rewardRecycler'", RecyclerView.class);
    target.commentRecycler = finder.findRequiredViewAsType(source, R.id.comment_recycler, "field 'commentRecycler'", RecyclerView.class);
    // divide comes from findRequiredView, which returns the view with no class check, unlike the
    // typed lookups above.
    target.divide = finder.findRequiredView(source, R.id.divide, "field 'divide'");
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call target is null, and this throws instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.rewardRecycler = null;
    target.commentRecycler = null;
    target.divide = null;

    // Dropping the reference releases the holder and arms the guard above for any later unbind
    // call.
    this.target = null;
  }
}
