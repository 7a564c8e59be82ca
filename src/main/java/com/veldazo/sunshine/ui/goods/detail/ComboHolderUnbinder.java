/*
 * Binds the combo row's CheckBox into the holder's goodsCombo field on construction and clears it
 * on unbind; the required lookup fails construction if the layout lacks that id.
 */
package com.veldazo.sunshine.ui.goods.detail;

import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ComboHolderUnbinder<T extends GoodsComboAdapter.ComboHolder> implements Unbinder {
  protected T target;

  public ComboHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.goodsCombo = finder.findRequiredViewAsType(source, R.id.goods_combo, "field 'goodsCombo'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsCombo = null;

    this.target = null;
  }
}
