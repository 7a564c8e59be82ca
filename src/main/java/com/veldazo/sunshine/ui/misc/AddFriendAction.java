package com.veldazo.sunshine.ui.misc;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Keeps the holder rather than a position, so the posted event uses holder.getAdapterPosition()
 * as read at click time. The Void click value is ignored.
 */
final class AddFriendAction implements rx.functions.Action1 {
    private final UserInfo info;
    private final RecyclerView.ViewHolder holder;

    private AddFriendAction(UserInfo info, RecyclerView.ViewHolder holder) {
        this.info = info;
        this.holder = holder;
    }
        //factory construct the AddFriendAction
    public static rx.functions.Action1 create(UserInfo info, RecyclerView.ViewHolder holder) {
        return new AddFriendAction(info, holder);
    }

    @Override
    public void call(Object o) {
        //post the add friend click with the view holder
        UserListAdapter.postAddFriendEvent(info, holder, (Void) o);
    }
}
