/*
 * Singleton RxJava Func1 that casts its input to ItemList and returns getItems(); any other input
 * type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.ItemList;

final class GetIdFunc implements rx.functions.Func1 {
    @Override
    public Object call(Object o) {
        return ((ItemList) o).getItems();
    }

    private static final GetIdFunc instance =
            new GetIdFunc();

    private GetIdFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }
}
