/*
 * Binds a SelectFragment's RecyclerView, SwipeRefreshLayout and listDataNull LinearLayout through
 * the ButterKnife Finder when constructed, and clears all three in unbind.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

/**
 * Simple class that use to bind and unbind views when using ButterKnife.
 */
public class SelectFragmentBinding<T extends SelectFragment> implements Unbinder {
	protected T target;

	/**
	 * The three lookups run in order. A required view that is missing stops construction at that
	 * lookup, so any later field stays unset.
	 */
	public SelectFragmentBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
		target.listDataNull = finder.findRequiredViewAsType(source, R.id.list_data_null, "field 'listDataNull'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// The first unbind nulls target, so a second unbind throws IllegalStateException here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.recyclerView = null;
		target.refreshLayout = null;
		target.listDataNull = null;

		this.target = null;
	}
}
