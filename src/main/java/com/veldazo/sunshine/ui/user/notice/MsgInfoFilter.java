/*
 * Stateless Stream predicate that keeps a MsgInfo only when NoticePresenter.isPendingState returns
 * true for it. One shared instance is reused by every caller.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.annimon.stream.function.Predicate;

import com.veldazo.sunshine.data.user.model.MsgInfo;

final class MsgInfoFilter implements Predicate {
    private final static MsgInfoFilter INSTANCE = new MsgInfoFilter();

    private MsgInfoFilter() {}

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object t) {
        return NoticePresenter.isPendingState((MsgInfo)t);
    }
}
