/*
 * doOnError hook of the logout stream. It casts the error to Throwable and passes it through
 * dispatchLogoutError to the presenter's private handler, which turns the loading state off.
 */
package com.veldazo.sunshine.ui.main.mine;

final class MineErrorConsumer implements rx.functions.Action1 {
    private final SettingPresenterImpl presenter;

    private MineErrorConsumer(SettingPresenterImpl settingPresenter) {
        this.presenter = settingPresenter;
    }

    public static rx.functions.Action1 create(SettingPresenterImpl presenter) {
        return new MineErrorConsumer(presenter);
    }

    @Override
    public void call(Object obj) {
        SettingPresenterImpl.dispatchLogoutError(this.presenter, (Throwable) obj);
    }
}
