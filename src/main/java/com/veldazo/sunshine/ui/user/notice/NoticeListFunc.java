/*
 * Stateless Rx mapping that returns NoticePresenter.isEmptyResult for each List. The shared
 * instance carries no state, so one instance serves every stream.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Func1;

import java.util.List;

final class NoticeListFunc implements Func1 {
    private final static NoticeListFunc INSTANCE = new NoticeListFunc();

    private NoticeListFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return NoticePresenter.isEmptyResult((List)list);
    }
}
