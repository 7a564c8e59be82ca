/*
 * Action1 run in doOnNext on the first-page success branch: it passes the user list to
 * hideLoadingOnUsers, which hides the loading dialog before ShowUsersAction hands the users to the
 * view.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

final class HideLoadingUsersAction implements rx.functions.Action1 {

  private final SearchUserPresenter presenter;

  private HideLoadingUsersAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SearchUserPresenter presenter) {
    return new HideLoadingUsersAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnUsers((List<UserInfo>) value);
  }
}
