/*
 * Fills a TaskGoodAdapter.GoodHolder with its cover image, title and cost text, looked up by the
 * goods_cover, goods_title and goods_cost ids. unbind nulls all three, then the target, and any
 * second call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.main.task;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class GoodHolderBinding<T extends TaskGoodAdapter.GoodHolder> implements Unbinder {
  protected T target;

  public GoodHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.goodCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodCover'", ImageView.class);
    target.goodTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodTitle'", TextView.class);
    // The ids use the goods_ prefix while the fields use good; both must change together with the
    // layout.
    target.goodCost = finder.findRequiredViewAsType(source, R.id.goods_cost, "field 'goodCost'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodCover = null;
    target.goodTitle = null;
    target.goodCost = null;

    this.target = null;
  }
}
