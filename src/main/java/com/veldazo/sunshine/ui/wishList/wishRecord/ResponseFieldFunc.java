/*
 * Performs the same unwrapping as ResponseDataFunc, returning getItems of the ItemList. The
 * first-page chain uses this instance before the empty-state and show actions.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ResponseFieldFunc implements Func1 {

    private static final ResponseFieldFunc INSTANCE = new ResponseFieldFunc();

    private ResponseFieldFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((ItemList) response).getItems();
    }
}
