package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

/**
 * A single shared, stateless instance that returns SunHelpFragment.isSuccess's result for
 * each value.
 */
final class IntegerFunc implements Func1<Integer, Boolean> {

    private static final IntegerFunc instance = new IntegerFunc();

    private IntegerFunc() {

    }

    public static Func1<Integer, Boolean> getInstance() {
        return instance;
    }

    @Override
    public Boolean call(Integer integer) {

        return SunHelpFragment.isSuccess(integer);
    }
}
