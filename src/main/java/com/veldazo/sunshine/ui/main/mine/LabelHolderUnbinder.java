/*
 * Binds the holder's label TextView from R.id.label when constructed and sets it back to null on
 * unbind. findRequiredViewAsType fails if that view is missing or has another type.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class LabelHolderUnbinder<T extends LabelAdapter.LabelHolder> implements Unbinder {
    protected T target;

    public LabelHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.label = finder.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.label = null;

        this.target = null;
    }
}
