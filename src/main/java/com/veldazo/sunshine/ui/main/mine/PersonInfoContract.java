/*
 * Pairs a presenter, which is a ConfirmListener that can also reload info, with a view. The view
 * receives that presenter through ValueCallback and is told to show an id, user info, coded label
 * rows, loading state, a refresh or login.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

public interface PersonInfoContract {
  interface PersonInfoPresenter extends ConfirmListener {
    void loadInfo();
  }

  interface PersonInfoView extends ValueCallback<PersonInfoContract.PersonInfoPresenter> {
    void showUserId(long id);

    void showUserInfo(UserInfo info);

    void showInfoItems(List<CodedLabel> items);

    void setLoading(boolean isLoading);

    void showRefresh();

    void showLogin();
  }
}
