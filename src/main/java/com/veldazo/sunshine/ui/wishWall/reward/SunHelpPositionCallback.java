/*
 * Captures a SunHelpInfo and a list position at creation, so that each emission, which as a Void
 * carries no data, calls RewardListAdapter.postRewardAgainEvent with both.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import rx.functions.Action1;


final class SunHelpPositionCallback implements Action1 {
    private final SunHelpInfo info;
    private final int position;

    private SunHelpPositionCallback(SunHelpInfo sunHelpInfo, int i) {
        this.info = sunHelpInfo;
        this.position = i;
    }

    public static Action1 create(SunHelpInfo sunHelpInfo, int i) {
        return new SunHelpPositionCallback(sunHelpInfo, i);
    }

    @Override
    public void call(Object obj) {
        // The position is fixed when create is called and does not follow the item if the list
        // later shifts.
        RewardListAdapter.postRewardAgainEvent(this.info, this.position, (Void) obj);
    }
}
