/*
 * Stateless mapping for the annimon Stream library that turns a GroupInfo into its getName value.
 * getInstance hands out the single shared instance.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.annimon.stream.function.Function;

import com.veldazo.sunshine.data.user.model.GroupInfo;

final class GroupNameFunc implements Function {
    private final static GroupNameFunc INSTANCE = new GroupNameFunc();

    private GroupNameFunc() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        return ((GroupInfo)t).getName();
    }
}
