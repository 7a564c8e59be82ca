/*
 * Adapts SearchView.appendUsers to an RxJava Action1: create captures the view, and call casts
 * each emitted value to a List of UserInfo and appends it.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

final class AppendUsersAction implements rx.functions.Action1 {

  private final UserSearchContract.SearchView view;

  private AppendUsersAction(UserSearchContract.SearchView view) {
    this.view = view;
  }

  public static rx.functions.Action1 create(UserSearchContract.SearchView view) {
    return new AppendUsersAction(view);
  }

  @Override
  public void call(Object value) {
    view.appendUsers((List<UserInfo>) value);
  }
}
