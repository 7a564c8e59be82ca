/*
 * Connects four views of a ManageAddressFragment-typed target by resource id and later disconnects
 * them. The constructor looks each view up through the Finder and assigns it to the target's
 * field. unbind nulls those fields and drops the target, so a second unbind is rejected.
 */
package com.veldazo.sunshine.ui.user.address;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ManageAddressUnbinder<T extends ManageAddressFragment> implements Unbinder {
  protected T target;

  public ManageAddressUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view is of another
    // type, so a layout change surfaces here.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.textMenu = null;
    target.toolbar = null;
    target.recyclerView = null;

    // Dropping the reference is what lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
