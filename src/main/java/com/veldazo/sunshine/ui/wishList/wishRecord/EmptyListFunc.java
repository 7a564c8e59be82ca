/*
 * A stateless singleton predicate that is true only for a List of size zero, using isEmptyOrders.
 * The first-page chain applies it before ListFooterAction shows the empty view.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Func1;

import java.util.List;

final class EmptyListFunc implements Func1 {

    private static final EmptyListFunc INSTANCE = new EmptyListFunc();

    private EmptyListFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Object items) {
        return WishRecordPresenter.isEmptyOrders((List) items);
    }
}
