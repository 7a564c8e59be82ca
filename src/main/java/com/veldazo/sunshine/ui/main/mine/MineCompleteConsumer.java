/*
 * Last onNext callback of the logout stream. It casts the value to ApiResponse and sends it
 * through the static dispatchLogoutComplete, since the presenter's handler is private and this
 * class cannot call it directly.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

final class MineCompleteConsumer implements rx.functions.Action1 {
    private final SettingPresenterImpl presenter;

    private MineCompleteConsumer(SettingPresenterImpl settingPresenter) {
        this.presenter = settingPresenter;
    }

    public static rx.functions.Action1 create(SettingPresenterImpl presenter) {
        return new MineCompleteConsumer(presenter);
    }

    @Override
    public void call(Object obj) {
        SettingPresenterImpl.dispatchLogoutComplete(this.presenter, (ApiResponse) obj);
    }
}
