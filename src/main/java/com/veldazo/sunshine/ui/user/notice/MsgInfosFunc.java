package com.veldazo.sunshine.ui.user.notice;

import d.c.e_2;

import com.veldazo.sunshine.data.user.model.MsgGroup;

/**
 * A shared instance with no state. It takes the message list out of a MsgGroup and returns nothing
 * else.
 */
final class MsgInfosFunc implements e_2 {
    private final static MsgInfosFunc INSTANCE = new MsgInfosFunc();

    private MsgInfosFunc() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object group) {
        return ((MsgGroup)group).getMsgInfos();
    }
}
