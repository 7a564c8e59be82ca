/*
 * A stateless singleton mapping that casts the response to ItemList and returns its getItems
 * result. The later-page chain uses it to unwrap the list.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ResponseDataFunc implements Func1 {

    private static final ResponseDataFunc INSTANCE = new ResponseDataFunc();

    private ResponseDataFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }


    @Override
    public Object call(Object response) {
        return ((ItemList) response).getItems();
    }
}
