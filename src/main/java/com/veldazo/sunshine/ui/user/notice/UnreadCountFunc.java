/*
 * Stateless Rx mapping that returns NoticeFragment.isTypeOne for each Integer. A non-Integer input
 * fails the cast.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Func1;

final class UnreadCountFunc implements Func1 {
    private final static UnreadCountFunc INSTANCE = new UnreadCountFunc();

    private UnreadCountFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        return NoticeFragment.isTypeOne((Integer)t);
    }
}
