/*
 * Writes the two gender image views into a GenderFragment and later sets them back to null.
 */
package com.veldazo.sunshine.ui.user.gender;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

// Generated code from Butter Knife. Do not modify!
public class GenderFragmentUnbinder<T extends GenderFragment> implements Unbinder {
  protected T target;

  public GenderFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or is not an ImageView, so
    // binding never leaves these fields silently null.
    target.sexBoy = finder.findRequiredViewAsType(source, R.id.sex_boy, "field 'sexBoy'", ImageView.class);
    target.sexGirl = finder.findRequiredViewAsType(source, R.id.sex_girl, "field 'sexGirl'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sexBoy = null;
    target.sexGirl = null;

    this.target = null;
  }
}
