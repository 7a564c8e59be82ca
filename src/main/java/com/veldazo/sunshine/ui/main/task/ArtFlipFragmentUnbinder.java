/*
 * Connects the four view fields of an ArtFlipFragment to views found by id through a Butter Knife
 * Finder, and clears them again on unbind. The constructor binds the fields. unbind nulls them and
 * drops the target, so it works only once per binding.
 */
package com.veldazo.sunshine.ui.main.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.flipView.flip.FlipViewController;

public class ArtFlipFragmentUnbinder<T extends ArtFlipFragment> implements Unbinder {
  protected T target;

  public ArtFlipFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType is the required lookup, so a layout without any of these ids fails
    // here instead of leaving a null field.
    target.flipView = finder.findRequiredViewAsType(source, R.id.flip_view, "field 'flipView'", FlipViewController.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.netRetry = finder.findRequiredViewAsType(source, R.id.net_retry, "field 'netRetry'", LinearLayout.class);
    target.articleNull = finder.findRequiredViewAsType(source, R.id.article_null, "field 'articleNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flipView = null;
    target.refreshLayout = null;
    target.netRetry = null;
    target.articleNull = null;

    this.target = null;
  }
}
