/*
 * Stateless Func1 shared as a single instance: it maps an Integer to Boolean by delegating to
 * CollectGoodFragment.isFirstTab.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Func1;

final class CollectGoodPageMapper implements Func1<Integer, Boolean> {

    private CollectGoodPageMapper() {
    }

    private static final CollectGoodPageMapper INSTANCE = new CollectGoodPageMapper();

    public static Func1<Integer, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Integer integer) {
        return CollectGoodFragment.isFirstTab(integer);
    }
}
