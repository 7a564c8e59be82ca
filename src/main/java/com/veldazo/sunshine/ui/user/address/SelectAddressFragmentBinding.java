/*
 * Binds four views of a SelectAddressFragment by resource id when constructed and clears them in
 * unbind; it uses findRequiredViewAsType, so a missing or wrongly typed view fails at bind time.
 */
package com.veldazo.sunshine.ui.user.address;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class SelectAddressFragmentBinding<T extends SelectAddressFragment> implements Unbinder {
    protected T target;

    public SelectAddressFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarTitle = null;
        target.textMenu = null;
        target.toolbar = null;
        target.recyclerView = null;

        // Dropping the target reference makes the null check above fire on any later unbind call.
        this.target = null;
    }
}
