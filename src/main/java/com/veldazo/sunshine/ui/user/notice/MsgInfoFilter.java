package com.veldazo.sunshine.ui.user.notice;

import com.a.a.a.d_2;

import com.veldazo.sunshine.data.user.model.MsgInfo;

/**
 * A shared predicate with no state. It returns true for a MsgInfo exactly when
 * NoticePresenter.isPendingState does.
 */
final class MsgInfoFilter implements d_2 {
    private final static MsgInfoFilter INSTANCE = new MsgInfoFilter();

    private MsgInfoFilter() {}

    public static d_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object t) {
        return NoticePresenter.isPendingState((MsgInfo)t);
    }
}
