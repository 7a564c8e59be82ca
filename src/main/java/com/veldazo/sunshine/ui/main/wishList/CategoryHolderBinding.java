/*
 * Looks up a CategoryHolder's title TextView and nested RecyclerView through the ButterKnife
 * Finder when constructed, and nulls both in unbind. The constructor must run before unbind, and
 * unbind can succeed only once.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.main.wishList.SelectAdapter.CategoryHolder;

/**
 * Simple class that use to bind and unbind views when using ButterKnife.
 */
public class CategoryHolderBinding<T extends CategoryHolder> implements Unbinder {
	protected T target;

	public CategoryHolderBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.categoryTitle = finder.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
		target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Once target has been nulled, a second unbind throws here instead of clearing the fields
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.categoryTitle = null;
		target.recyclerView = null;

		this.target = null;
	}
}
