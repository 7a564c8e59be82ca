/*
 * Fills the three ad ImageView fields of an ArtFlipAdapter.AdHolder by looking each id up in the
 * given source through ButterKnife's Finder. unbind later sets them back to null so the holder
 * stops holding its views. Run the constructor first; unbind may then be called once.
 */
package com.veldazo.sunshine.ui.main.task;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AdHolderBinding<T extends ArtFlipAdapter.AdHolder> implements Unbinder {
  protected T target;

  public AdHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.adBig = finder.findRequiredViewAsType(source, R.id.ad_big, "field 'adBig'", ImageView.class);
    target.adOne = finder.findRequiredViewAsType(source, R.id.ad_one, "field 'adOne'", ImageView.class);
    target.adTwo = finder.findRequiredViewAsType(source, R.id.ad_two, "field 'adTwo'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adBig = null;
    target.adOne = null;
    target.adTwo = null;

    this.target = null;
  }
}
