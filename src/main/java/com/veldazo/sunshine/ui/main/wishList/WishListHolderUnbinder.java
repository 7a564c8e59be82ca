/*
 * Connects the eight views of a MyWishAdapter.WishListHolder, from the cover image and progress
 * bar to the invalid-goods overlay, and disconnects them later. The constructor looks up each id
 * through the Butter Knife Finder and assigns the view to the target. unbind clears exactly those
 * fields and then drops the target reference.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class WishListHolderUnbinder<T extends MyWishAdapter.WishListHolder> implements Unbinder {
  protected T target;

  public WishListHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Field names and ids differ here: wishImage comes from goods_cover, wishValue from good_value
    // and goodItem from good_item. The quoted field name is what appears in the error raised when
    // a view is missing or of another type.
    target.wishImage = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'wishImage'", ImageView.class);
    target.wishProgress = finder.findRequiredViewAsType(source, R.id.wish_progress, "field 'wishProgress'", ProgressBar.class);
    target.wishTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'wishTitle'", TextView.class);
    target.wishValue = finder.findRequiredViewAsType(source, R.id.good_value, "field 'wishValue'", TextView.class);
    target.wishCash = finder.findRequiredViewAsType(source, R.id.wish_cash, "field 'wishCash'", TextView.class);
    target.wishSunHelp = finder.findRequiredViewAsType(source, R.id.wish_sun_help, "field 'wishSunHelp'", TextView.class);
    target.goodItem = finder.findRequiredViewAsType(source, R.id.good_item, "field 'goodItem'", RelativeLayout.class);
    target.goodsInvalid = finder.findRequiredViewAsType(source, R.id.goods_invalid, "field 'goodsInvalid'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wishImage = null;
    target.wishProgress = null;
    target.wishTitle = null;
    target.wishValue = null;
    target.wishCash = null;
    target.wishSunHelp = null;
    target.goodItem = null;
    target.goodsInvalid = null;

    // Nulling target here is what makes the guard above fire on any later call.
    this.target = null;
  }
}
