/*
 * Shared stateless mapper that casts each item to MsgGroup and returns its getMsgInfos result; get
 * always returns the same single instance.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.MsgGroup;

import rx.functions.Func1;

final class NoticeGroupInfosFunction implements Func1 {

    private static final NoticeGroupInfosFunction INSTANCE = new NoticeGroupInfosFunction();

    private NoticeGroupInfosFunction() {
    }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object p0) {
        return ((MsgGroup) p0).getMsgInfos();
    }
}
