/*
 * Fills the ViewHolder's itemArea from the given source when constructed and clears it on unbind.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.veldazo.sunshine.ui.user.area;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ViewHolderUnbinder<T extends AreaListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if area_name is absent from the source or is not a TextView.
    target.itemArea = finder.findRequiredViewAsType(source, R.id.area_name, "field 'itemArea'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemArea = null;

    this.target = null;
  }
}
