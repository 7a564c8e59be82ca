/*
 * Stateless Rx mapping from an ItemList to its getItems result. One shared instance serves all
 * callers, and any other input type makes the cast throw.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Func1;

import com.veldazo.sunshine.data.ItemList;

final class DataUnwrapFunc implements Func1 {
    private final static DataUnwrapFunc INSTANCE = new DataUnwrapFunc();

    private DataUnwrapFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object t) {
        return ((ItemList) t).getItems();
    }
}
