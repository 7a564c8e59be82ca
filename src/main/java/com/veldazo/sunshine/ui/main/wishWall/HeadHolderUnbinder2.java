/*
 * Binds five views of a SquareListAdapter.HeadHolder by resource id when constructed, and clears
 * them again on unbind. The holder is kept until unbind nulls each view field and then drops the
 * holder, so unbind can succeed only once and a second call throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class HeadHolderUnbinder2<T extends SquareListAdapter.HeadHolder> implements Unbinder {
    protected T target;

    public HeadHolderUnbinder2(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup casts the found view to the given class, and the quoted field name labels
        // the error raised when the view is missing or has another type.
        target.themeWishCover = finder.findRequiredViewAsType(source, R.id.theme_wish_cover, "field 'themeWishCover'", ImageView.class);
        target.themeWishTitle = finder.findRequiredViewAsType(source, R.id.theme_wish_title, "field 'themeWishTitle'", TextView.class);
        target.themeWishContent = finder.findRequiredViewAsType(source, R.id.theme_wish_content, "field 'themeWishContent'", TextView.class);
        target.arrows = finder.findRequiredViewAsType(source, R.id.arrows, "field 'arrows'", ImageView.class);
        target.themeWishContentMore = finder.findRequiredViewAsType(source, R.id.theme_wish_content_more, "field 'themeWishContentMore'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.themeWishCover = null;
        target.themeWishTitle = null;
        target.themeWishContent = null;
        target.arrows = null;
        target.themeWishContentMore = null;
        this.target = null;
    }
}
