/*
 * Rx mapping that holds a page position fixed at creation. For each MsgGroup it returns
 * NoticePresenter.isAfterFirstPage for that position and group.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Func1;

import com.veldazo.sunshine.data.user.model.MsgGroup;

final class GroupMsgFunc implements Func1 {
    /**
     * Captured once, so every call on this instance checks the same position.
     */
    private final int position;

    private GroupMsgFunc( int position) {
        this.position = position;
    }

    public static Func1 create(int position) {
        return new GroupMsgFunc(position);
    }

    @Override
    public Object call(Object group) {
        return NoticePresenter.isAfterFirstPage(position, (MsgGroup) group);
    }
}
