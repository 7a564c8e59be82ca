/*
 * doOnNext hook of the logout stream. Each ApiResponse goes through dispatchLogoutSuccess to the
 * presenter's private success handler, which turns loading off before MineCompleteConsumer runs.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

final class MineSuccessConsumer implements rx.functions.Action1 {
    private final SettingPresenterImpl presenter;

    private MineSuccessConsumer(SettingPresenterImpl settingPresenter) {
        this.presenter = settingPresenter;
    }

    public static rx.functions.Action1 create(SettingPresenterImpl presenter) {
        return new MineSuccessConsumer(presenter);
    }

    @Override
    public void call(Object obj) {
        SettingPresenterImpl.dispatchLogoutSuccess(this.presenter, (ApiResponse) obj);
    }
}
