package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts each emitted item to ApiResponse and hands it to the presenter's logout success handler
 * through dispatchLogoutSuccess.
 */
final class MineSuccessConsumer implements d.c.b_2 {
    private final SettingPresenterImpl presenter;

    private MineSuccessConsumer(SettingPresenterImpl settingPresenter) {
        this.presenter = settingPresenter;
    }

    public static d.c.b_2 create(SettingPresenterImpl presenter) {
        return new MineSuccessConsumer(presenter);
    }

    @Override
    public void call(Object obj) {
        SettingPresenterImpl.dispatchLogoutSuccess(this.presenter, (ApiResponse) obj);
    }
}
