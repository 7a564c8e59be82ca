package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

/**
 * Step in the later-page chain. It hands the user list to hideLoadingWithUsers, which only hides
 * loading.
 */
final class UsersLoadedAction implements d.c.b_2 {

  private final SearchUserPresenter presenter;

  private UsersLoadedAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(SearchUserPresenter presenter) {
    return new UsersLoadedAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingWithUsers((List<UserInfo>) value);
  }
}
