package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Func1;

import java.util.List;

/**
 * A shared instance with no state. It returns whatever NoticePresenter.isEmptyList produces
 * for the input list.
 */
final class NoticeListTransformFunc implements Func1 {
    private final static NoticeListTransformFunc INSTANCE = new NoticeListTransformFunc();

    private NoticeListTransformFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return NoticePresenter.isEmptyList((List)list);
    }
}
