/*
 * Binds the label TextView of an InfoLabelAdapter.LabelHolder from source. unbind nulls it and the
 * target, so calling unbind twice throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class InfoLabelHolderBinding<T extends InfoLabelAdapter.LabelHolder> implements Unbinder {
  protected T target;

  public InfoLabelHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.label = finder.<TextView>findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.label = null;

    this.target = null;
  }
}
