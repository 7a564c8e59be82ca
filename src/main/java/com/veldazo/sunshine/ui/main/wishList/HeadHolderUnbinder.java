/*
 * Binds the five header views of a MyWishAdapter.HeadHolder from a view source and later clears
 * them. The constructor looks up each view by id through the Butter Knife Finder and stores it on
 * the target. unbind nulls those same fields and drops the target, so it can succeed only once.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class HeadHolderUnbinder<T extends MyWishAdapter.HeadHolder> implements Unbinder {
  protected T target;

  public HeadHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the requested class, and the
    // quoted string names the field in that error.
    target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", LinearLayout.class);
    target.knowledge = finder.findRequiredViewAsType(source, R.id.knowledge, "field 'knowledge'", TextView.class);
    target.wishlistHistory = finder.findRequiredViewAsType(source, R.id.wishlist_history, "field 'wishlistHistory'", ImageView.class);
    target.balance = finder.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.dataListNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'dataListNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recharge = null;
    target.knowledge = null;
    target.wishlistHistory = null;
    target.balance = null;
    target.dataListNull = null;

    this.target = null;
  }
}
