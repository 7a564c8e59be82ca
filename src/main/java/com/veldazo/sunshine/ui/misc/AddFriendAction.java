package com.veldazo.sunshine.ui.misc;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Keeps the holder rather than a position, so the posted event uses holder.e() as read at click
 * time. The Void click value is ignored.
 */
final class AddFriendAction implements d.c.b_2 {
    private final UserInfo info;
    private final RecyclerView.u holder;

    private AddFriendAction(UserInfo info, RecyclerView.u holder) {
        this.info = info;
        this.holder = holder;
    }
        //factory construct the AddFriendAction
    public static d.c.b_2 create(UserInfo info, RecyclerView.u holder) {
        return new AddFriendAction(info, holder);
    }

    @Override
    public void call(Object o) {
        //post the add friend click with the view holder
        UserListAdapter.postAddFriendEvent(info, holder, (Void) o);
    }
}
