/*
 * A shared, stateless predicate. It casts the value to List and returns true only when the list
 * has no items, using WishRecordPresenter.isEmptyResult.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Func1;

import java.util.List;

final class EmptyListCheckFunc implements Func1 {

    private static final EmptyListCheckFunc INSTANCE = new EmptyListCheckFunc();

    private EmptyListCheckFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Object items) {
        return WishRecordPresenter.isEmptyResult((List) items);
    }
}
