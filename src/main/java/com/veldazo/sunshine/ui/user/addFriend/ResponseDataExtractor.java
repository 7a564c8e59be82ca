/*
 * A single shared, stateless RxJava Func1 that maps an emitted ItemList response to its getItems()
 * result. A value of any other type fails the cast.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Func1;

final class ResponseDataExtractor implements Func1 {

    private static final ResponseDataExtractor INSTANCE = new ResponseDataExtractor();

    private ResponseDataExtractor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        ItemList response = ((ItemList) o);
        return response.getItems();
    }
}
