/*
 * Fills AboutUsFragment's two view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id and checks its type. unbind nulls the fields and drops the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.setting;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class AboutUsFragmentUnbinder<T extends AboutUsFragment> implements Unbinder {
  protected T target;

  public AboutUsFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;

    this.target = null;
  }
}
