/*
 * Binds the avatar, nickname, add-friend text and row layout of a UserListAdapter.UserHolder by
 * resource id, and clears all four on unbind.
 */
package com.veldazo.sunshine.ui.misc;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHolderUnbinder<T extends UserListAdapter.UserHolder> implements Unbinder {
    protected T target;

    public UserHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // The avatar has to be a CircleImageView; a view of another class fails this typed lookup,
        // and so does a missing id.
        target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
        target.addFriend = finder.findRequiredViewAsType(source, R.id.add_friend, "field 'addFriend'", TextView.class);
        target.userItem = finder.findRequiredViewAsType(source, R.id.user_item, "field 'userItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Only the first unbind succeeds; after it the target is null, and a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.avatar = null;
        target.nickname = null;
        target.addFriend = null;
        target.userItem = null;
        this.target = null;
    }
}
