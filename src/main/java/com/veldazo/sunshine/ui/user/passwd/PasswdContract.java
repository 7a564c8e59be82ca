/*
 * Pairs a password-change view with its presenter. The presenter takes the three entered fields
 * through submitPasswd, and the view receives the presenter through onResult, then shows mode,
 * validation, loading and result feedback.
 */
package com.veldazo.sunshine.ui.user.passwd;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface PasswdContract {

  interface PasswdView2 extends ValueCallback<PasswdPresenter> {

    void showNewPasswdEmpty();

    void showOldPasswdEmpty();

    void showConfirmEmpty();

    void showPayPasswdError();

    void showConfirmMismatch();

    void showLoginPasswdMode();

    void showPayPasswdMode();

    void showLoading(boolean active);

    void onPasswdChanged();

    void hideLoading();

    void showMessage(String message);
  }

  interface PasswdPresenter extends ConfirmListener {

    void submitPasswd(String oldPasswd, String newPasswd, String confirmPasswd);
  }
}
