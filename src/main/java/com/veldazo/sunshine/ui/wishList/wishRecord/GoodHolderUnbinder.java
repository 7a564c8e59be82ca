/*
 * Binds the five views of one CollectGoodAdapter.GoodHolder row to the holder's fields and clears
 * them again. Lookups go through the Finder against source by resource id, and the field's name
 * travels with each lookup for reporting. unbind nulls the same fields and then the target
 * reference, after which a further unbind throws.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class GoodHolderUnbinder<T extends CollectGoodAdapter.GoodHolder> implements Unbinder {
  protected T target;

  public GoodHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.goodCheck = finder.findRequiredViewAsType(source, R.id.good_check, "field 'goodCheck'", CheckBox.class);
    target.goodCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodCover'", ImageView.class);
    target.goodTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodTitle'", TextView.class);
    target.goodCost = finder.findRequiredViewAsType(source, R.id.goods_cost, "field 'goodCost'", TextView.class);
    target.goodsItem = finder.findRequiredViewAsType(source, R.id.goods_item, "field 'goodsItem'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; target becomes null only at the end of a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodCheck = null;
    target.goodCover = null;
    target.goodTitle = null;
    target.goodCost = null;
    target.goodsItem = null;

    // Clearing the reference is what the null check above relies on.
    this.target = null;
  }
}
