/*
 * Binds the comment_text TextView into a CommentHolder's commentText field at construction. On
 * unbind it nulls that field and the held target. A second unbind throws IllegalStateException.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class WishWallViewHolder_Unbinder<T extends CommentListAdapter.CommentHolder> implements Unbinder {
    protected T commentHolder;

    public WishWallViewHolder_Unbinder(T target, Finder finder, Object source) {
        this.commentHolder = target;

        target.commentText = finder.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
    }
    @Override
    public void unbind() {
        T target = this.commentHolder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commentText = null;

        // Clearing this reference is what makes a repeated unbind fail the null check above.
        this.commentHolder = null;
    }
}
