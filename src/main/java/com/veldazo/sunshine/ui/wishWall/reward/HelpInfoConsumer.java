/*
 * Adapts an RxJava Action1 to the reward view, so that each emitted value is cast to SunHelpInfo
 * and handed to showBuildDialog.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

import rx.functions.Action1;


final class HelpInfoConsumer implements Action1 {
    private final RewardContract.RewardView view;

    private HelpInfoConsumer(RewardContract.RewardView rewardView) {
        this.view = rewardView;
    }

    public static Action1 create(RewardContract.RewardView rewardView) {
        return new HelpInfoConsumer(rewardView);
    }

    @Override
    public void call(Object obj) {
        // A value of any other type fails this cast with ClassCastException before the view is
        // reached.
        this.view.showBuildDialog((SunHelpInfo) obj);
    }
}
