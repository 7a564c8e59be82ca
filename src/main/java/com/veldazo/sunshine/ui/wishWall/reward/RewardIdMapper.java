package com.veldazo.sunshine.ui.wishWall.reward;

import rx.functions.Func1;

import java.lang.invoke.LambdaForm$Hidden;

final class RewardIdMapper implements Func1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final RewardIdMapper instance = new RewardIdMapper();

    private RewardIdMapper() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-Integer value throws ClassCastException here.
        return RewardFragment.mapId((Integer) obj);
    }
}
