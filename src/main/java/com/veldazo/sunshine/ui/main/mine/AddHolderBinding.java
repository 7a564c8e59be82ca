/*
 * Binds the icon ImageView of an InfoLabelAdapter.AddHolder from the views under source. unbind
 * nulls the field and the target. A second unbind then throws IllegalStateException instead of
 * repeating.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AddHolderBinding<T extends InfoLabelAdapter.AddHolder> implements Unbinder {
  protected T target;

  public AddHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.<ImageView>findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;

    this.target = null;
  }
}
