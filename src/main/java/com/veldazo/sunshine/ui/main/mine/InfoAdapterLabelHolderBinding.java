/*
 * Binds the userLabel TextView and the staggeredView grid of an InfoAdapter.LabelHolder from
 * source. unbind nulls both fields and the target, so a repeat call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.widgets.StaggeredTabGridView;

public class InfoAdapterLabelHolderBinding<T extends InfoAdapter.LabelHolder> implements Unbinder {
  protected T target;

  public InfoAdapterLabelHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.userLabel = finder.<TextView>findRequiredViewAsType(source, R.id.user_label, "field 'userLabel'", TextView.class);
    // The grid is looked up as StaggeredTabGridView, so a view of another class under that id
    // fails the required-type check.
    target.staggeredView = finder.<StaggeredTabGridView>findRequiredViewAsType(source, R.id.staggered_view, "field 'staggeredView'", StaggeredTabGridView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userLabel = null;
    target.staggeredView = null;

    this.target = null;
  }
}
