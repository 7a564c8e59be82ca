package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Func1;

/**
 * A single shared, stateless instance that returns SunHelpFragment.onRechargeSuccess's result for
 * each value.
 */
final class IntegerFunc implements Func1<Integer, Integer> {

    private static final IntegerFunc instance = new IntegerFunc();

    private IntegerFunc() {

    }

    public static Func1<Integer, Integer> getInstance() {
        return instance;
    }

    @Override
    public Integer call(Integer integer) {

        return SunHelpFragment.onRechargeSuccess(integer);
    }
}
