/*
 * Connects a ParentTagsFragment to three views from its layout and later releases them, following
 * the Butter Knife Unbinder contract.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ParentTagsFragmentUnbinder<T extends ParentTagsFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so the finder fails when an id is not found under source instead of
     * assigning null, and it casts the found view to the given class.
     */
    public ParentTagsFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.refreshLayout = null;
        target.listDataNull = null;

        // Dropping the reference lets the fragment be collected and marks this unbinder as spent
        // for the check above.
        this.target = null;
    }
}
