/*
 * Stateless Rx mapping from a MsgGroup to its getMsgInfos result, shared through one instance. A
 * non-MsgGroup input makes the cast throw.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Func1;

import com.veldazo.sunshine.data.user.model.MsgGroup;

final class MsgInfosFunc implements Func1 {
    private final static MsgInfosFunc INSTANCE = new MsgInfosFunc();

    private MsgInfosFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object group) {
        return ((MsgGroup)group).getMsgInfos();
    }
}
