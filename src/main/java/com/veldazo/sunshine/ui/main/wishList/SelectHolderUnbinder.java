/*
 * Attaches the four item views of a SelectGridAdapter.SelectHolder and later detaches them. The
 * constructor resolves each view by id through the Finder and writes it into the target's fields.
 * unbind nulls exactly those fields and forgets the target.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class SelectHolderUnbinder<T extends SelectGridAdapter.SelectHolder> implements Unbinder {
  protected T target;

  public SelectHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not an instance of the
    // given class.
    target.selectImage = finder.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class);
    target.selectTitle = finder.findRequiredViewAsType(source, R.id.select_title, "field 'selectTitle'", TextView.class);
    target.selectCost = finder.findRequiredViewAsType(source, R.id.select_cost, "field 'selectCost'", TextView.class);
    target.productItem = finder.findRequiredViewAsType(source, R.id.product_item, "field 'productItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectImage = null;
    target.selectTitle = null;
    target.selectCost = null;
    target.productItem = null;

    this.target = null;
  }
}
