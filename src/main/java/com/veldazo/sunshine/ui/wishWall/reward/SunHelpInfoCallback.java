package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import d.c.b_2;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures the SunHelpInfo at creation, so the static clickHelpInfo knows which item was clicked.
 */
final class SunHelpInfoCallback implements b_2 {
    private final SunHelpInfo info;

    private SunHelpInfoCallback(SunHelpInfo sunHelpInfo) {
        this.info = sunHelpInfo;
    }

    public static b_2 create(SunHelpInfo sunHelpInfo) {
        return new SunHelpInfoCallback(sunHelpInfo);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The emitted Void carries no data; only the captured item matters.
        RewardListAdapter.clickHelpInfo(this.info, (Void) obj);
    }
}
