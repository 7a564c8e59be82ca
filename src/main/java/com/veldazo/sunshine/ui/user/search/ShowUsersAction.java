/*
 * Action1 that ends the first-page success branch: it casts each emitted value to a List of
 * UserInfo and passes it to the view's showUsers.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

final class ShowUsersAction implements rx.functions.Action1 {

  private final UserSearchContract.SearchView view;

  private ShowUsersAction(UserSearchContract.SearchView view) {
    this.view = view;
  }

  public static rx.functions.Action1 create(UserSearchContract.SearchView view) {
    return new ShowUsersAction(view);
  }

  @Override
  public void call(Object value) {
    view.showUsers((List<UserInfo>) value);
  }
}
