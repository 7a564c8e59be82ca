package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures both the item and its position when created.
 */
final class SunHelpPositionCallback implements Action1 {
    private final SunHelpInfo info;
    private final int position;

    private SunHelpPositionCallback(SunHelpInfo sunHelpInfo, int i) {
        this.info = sunHelpInfo;
        // The position is final, so it stays fixed and does not follow later list changes.
        this.position = i;
    }

    public static Action1 create(SunHelpInfo sunHelpInfo, int i) {
        return new SunHelpPositionCallback(sunHelpInfo, i);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        RewardListAdapter.clickHelpInfoAt(this.info, this.position, (Void) obj);
    }
}
