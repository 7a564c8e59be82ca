package com.veldazo.sunshine.ui.wishWall.reward;

import d.c.e_2;

import java.lang.invoke.LambdaForm$Hidden;

final class RewardIdMapper implements e_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final RewardIdMapper instance = new RewardIdMapper();

    private RewardIdMapper() {
    }

    public static e_2 create() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-Integer value throws ClassCastException here.
        return RewardFragment.mapId((Integer) obj);
    }
}
