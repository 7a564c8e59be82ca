/*
 * Wires the reward fragment's views for Butter Knife. The constructor looks up six required views
 * by id in the given source and stores them in the fragment's fields, and unbind clears them
 * again. Each binding may be unbound only once, because unbind nulls target and a second call
 * throws.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class RewardFragmentBinding<T extends RewardFragment> implements Unbinder {
    protected T target;

    public RewardFragmentBinding(T t, Finder finder, Object obj) {
        this.target = t;
        // findRequiredViewAsType fails if the id is absent or the view has another class, so the
        // layout must contain all six views, and the quoted field name is used in that error.
        t.recyclerView = finder.findRequiredViewAsType(obj, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        t.toolbarTitle = finder.findRequiredViewAsType(obj, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        t.toolbar = finder.findRequiredViewAsType(obj, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        t.refreshLayout = finder.findRequiredViewAsType(obj, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        t.textMenu = finder.findRequiredViewAsType(obj, R.id.text_menu, "field 'textMenu'", TextView.class);
        t.listDataNull = finder.findRequiredViewAsType(obj, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling each field drops the fragment's hold on its views, so code that touches them
        // after unbind sees null.
        t.recyclerView = null;
        t.toolbarTitle = null;
        t.toolbar = null;
        t.refreshLayout = null;
        t.textMenu = null;
        t.listDataNull = null;
        this.target = null;
    }
}
