package com.veldazo.sunshine.ui.user.notice;

import com.a.a.a.c_2;

import com.veldazo.sunshine.data.user.model.GroupInfo;

/**
 * A shared mapping with no state, from a GroupInfo to its name. Any other input type fails the
 * cast.
 */
final class GroupNameFunc implements c_2 {
    private final static GroupNameFunc INSTANCE = new GroupNameFunc();

    private GroupNameFunc() {}

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object t) {
        return ((GroupInfo)t).getName();
    }
}
