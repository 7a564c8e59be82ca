/*
 * Binds and clears four view fields of a ContactFragment: the constructor looks up the recycler
 * list, fab, refresh layout and list_data_null container by id through the Finder, and unbind sets
 * those fields back to null so the fragment stops holding the views.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.melnykov.fab.FloatingActionButton;

public class ContactFragmentUnbinder<T extends ContactFragment>
        implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so a missing id or a view of another type makes Butter Knife throw
     * during construction; object is the root the Finder searches.
     */
    public ContactFragmentUnbinder(T target, Finder finder, Object object) {
        this.target = target;
        target.recyclerView =
                finder.findRequiredViewAsType(object, R.id.recycler_view,
                        "field 'recyclerView'",
                        RecyclerView.class);
        target.fab =
                finder.findRequiredViewAsType(object, R.id.fab,
                        "field 'fab'", FloatingActionButton.class);
        target.refreshLayout =
                finder.findRequiredViewAsType(object, R.id.refresh_layout,
                        "field 'refreshLayout'",
                        SwipeRefreshLayout.class);
        target.listDataNull =
                finder.findRequiredViewAsType(object, R.id.list_data_null,
                        "field 'listDataNull'",
                        LinearLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // The first unbind nulls target, so any second call throws here.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.recyclerView = null;
        t.fab = null;
        t.refreshLayout = null;
        t.listDataNull = null;
        this.target = null;
    }
}
