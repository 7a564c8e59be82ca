package com.veldazo.sunshine.ui.user.notice;

import d.c.e_2;

/**
 * A shared instance with no state. It maps an Integer to the result NoticeFragment.isTypeOne gives
 * for it.
 */
final class UnreadCountFunc implements e_2 {
    private final static UnreadCountFunc INSTANCE = new UnreadCountFunc();

    private UnreadCountFunc() {}

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        return NoticeFragment.isTypeOne((Integer)t);
    }
}
