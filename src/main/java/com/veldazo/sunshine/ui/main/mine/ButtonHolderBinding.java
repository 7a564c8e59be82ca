/*
 * Binds the button TextView of an InfoAdapter.ButtonHolder from the views under source. unbind
 * nulls the field and the target. A second unbind then throws IllegalStateException instead of
 * repeating.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ButtonHolderBinding<T extends InfoAdapter.ButtonHolder> implements Unbinder {
  protected T target;

  public ButtonHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.button = finder.<TextView>findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;

    this.target = null;
  }
}
