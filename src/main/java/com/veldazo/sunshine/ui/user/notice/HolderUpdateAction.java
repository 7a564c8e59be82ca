/*
 * Rx action that binds one MsgInfo and one RecyclerView holder at creation. On each signal it
 * calls NoticeAdapter.addFriendMember with them.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.support.v7.widget.RecyclerView;

import rx.functions.Action1;

import com.veldazo.sunshine.data.user.model.MsgInfo;

final class HolderUpdateAction implements Action1 {
    private final MsgInfo info;
    private final RecyclerView.ViewHolder holder;

    private HolderUpdateAction(MsgInfo info, RecyclerView.ViewHolder holder) {
        this.info = info;
        this.holder = holder;
    }

    public static Action1 create(MsgInfo info, RecyclerView.ViewHolder holder) {
        return new HolderUpdateAction(info, holder);
    }

    @Override
    public void call(Object empty) {
        // The signal carries no data. Only null passes the Void cast, and it is passed through as
        // the third argument.
        NoticeAdapter.addFriendMember(info,holder,(Void)empty);
    }
}
