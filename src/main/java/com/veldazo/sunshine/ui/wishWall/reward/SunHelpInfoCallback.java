package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures the SunHelpInfo at creation, so the static clickHelpInfo knows which item was clicked.
 */
final class SunHelpInfoCallback implements Action1 {
    private final SunHelpInfo info;

    private SunHelpInfoCallback(SunHelpInfo sunHelpInfo) {
        this.info = sunHelpInfo;
    }

    public static Action1 create(SunHelpInfo sunHelpInfo) {
        return new SunHelpInfoCallback(sunHelpInfo);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The emitted Void carries no data; only the captured item matters.
        RewardListAdapter.clickHelpInfo(this.info, (Void) obj);
    }
}
