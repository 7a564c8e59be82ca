/*
 * Looks up the seven header views (two covers, courier, tracking number, copy icon, title and
 * state) by id and writes them into the holder's fields; unbind sets each back to null.
 */
package com.veldazo.sunshine.ui.wishList.express;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class HeadHolderUnbinder<T extends ExpressAdapter.HeadHolder> implements Unbinder {
  protected T target;

  public HeadHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if its view is missing or of another type, and names the field in the
    // message.
    target.expressCover = finder.findRequiredViewAsType(source, R.id.express_cover, "field 'expressCover'", ImageView.class);
    target.expressCompany = finder.findRequiredViewAsType(source, R.id.express_company, "field 'expressCompany'", TextView.class);
    target.expressId = finder.findRequiredViewAsType(source, R.id.express_id, "field 'expressId'", TextView.class);
    target.expressCopy = finder.findRequiredViewAsType(source, R.id.express_copy, "field 'expressCopy'", ImageView.class);
    target.goodsCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodsCover'", ImageView.class);
    target.goodsTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.expressState = finder.findRequiredViewAsType(source, R.id.express_state, "field 'expressState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expressCover = null;
    target.expressCompany = null;
    target.expressId = null;
    target.expressCopy = null;
    target.goodsCover = null;
    target.goodsTitle = null;
    target.expressState = null;

    // Dropping the holder reference marks the bindings as released.
    this.target = null;
  }
}
