/*
 * Action1 run in doOnNext on the later-page success branch; it passes the list to
 * hideLoadingWithUsers, which hides the loading dialog before AppendUsersAction appends the users.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

final class UsersLoadedAction implements rx.functions.Action1 {

  private final SearchUserPresenter presenter;

  private UsersLoadedAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SearchUserPresenter presenter) {
    return new UsersLoadedAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingWithUsers((List<UserInfo>) value);
  }
}
