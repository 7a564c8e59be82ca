package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import rx.functions.Action1;


/**
 * Captures the SunHelpInfo at creation, so the static postDetailEvent knows which item was clicked.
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
    public void call(Object obj) {
        // The emitted Void carries no data; only the captured item matters.
        RewardListAdapter.postDetailEvent(this.info, (Void) obj);
    }
}
