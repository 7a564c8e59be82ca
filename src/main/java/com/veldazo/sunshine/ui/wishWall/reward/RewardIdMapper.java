/*
 * Maps each emitted Integer through RewardFragment.isSuccessCode, using one shared instance.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import rx.functions.Func1;


final class RewardIdMapper implements Func1 {
    /**
     * The mapper has no fields, so this single instance serves every caller.
     */
    private static final RewardIdMapper instance = new RewardIdMapper();

    private RewardIdMapper() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return RewardFragment.isSuccessCode((Integer) obj);
    }
}
