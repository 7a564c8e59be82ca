/*
 * Singleton RxJava Func1 that maps each emitted ItemList to the result of its getItems, turning a
 * stream of pages into a stream of their item collections.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import com.veldazo.sunshine.data.ItemList;

final class DataIdMapper implements rx.functions.Func1 {

    private static final DataIdMapper INSTANCE =
            new DataIdMapper();

    private DataIdMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object object) {
        return ((ItemList) object).getItems();
    }
}
