/*
 * Contract for the settings screen. The view shows switch states, the contact phone, the hotline
 * and loading, and it gets its presenter through ValueCallback. The presenter stores switch
 * choices and logs out.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface SettingContract {
    interface SettingView extends ValueCallback<SettingPresenter> {
        void setSoundSwitch(boolean enabled);

        void setVibrateSwitch(boolean enabled);

        void setContactPhone(String phone);

        void showHotline(String phone);

        void setLoading(boolean loading);

        void hideLoading();
    }

    interface SettingPresenter extends ConfirmListener {
        void setSoundEnabled(boolean enabled);
        void setVibrateEnabled(boolean enabled);
        void logout();
    }
}
