/*
 * Binds the four views of an ad holder by resource id in the constructor and clears them again in
 * unbind, so the holder stops referencing its views. The constructor must run before unbind, and
 * unbind may run only once per instance.
 */
package com.veldazo.sunshine.ui.main.task;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AdHolderUnbinder<T extends ArtSlideAdapter.AdHolder> implements Unbinder {
  protected T target;

  public AdHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.adBig = finder.findRequiredViewAsType(source, R.id.ad_big, "field 'adBig'", ImageView.class);
    target.adOne = finder.findRequiredViewAsType(source, R.id.ad_one, "field 'adOne'", ImageView.class);
    target.adTwo = finder.findRequiredViewAsType(source, R.id.ad_two, "field 'adTwo'", ImageView.class);
    target.background = finder.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adBig = null;
    target.adOne = null;
    target.adTwo = null;
    target.background = null;

    this.target = null;
  }
}
