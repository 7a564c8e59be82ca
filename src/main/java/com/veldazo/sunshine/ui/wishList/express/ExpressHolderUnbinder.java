/*
 * Fills the node row holder's two text fields from its source views by id; unbind nulls them so
 * the holder no longer references those views.
 */
package com.veldazo.sunshine.ui.wishList.express;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ExpressHolderUnbinder<T extends ExpressAdapter.ExpressHolder> implements Unbinder {
  protected T target;

  public ExpressHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.expressNode = finder.findRequiredViewAsType(source, R.id.express_node, "field 'expressNode'", TextView.class);
    target.expressNodeTime = finder.findRequiredViewAsType(source, R.id.express_node_time, "field 'expressNodeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expressNode = null;
    target.expressNodeTime = null;

    this.target = null;
  }
}
