/*
 * RxJava Action1 that casts each emitted value to ItemList and has the presenter show that
 * result's msg, used on the non-success search branch.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;

final class ErrorMessageAction implements rx.functions.Action1 {

  private final SearchUserPresenter presenter;

  private ErrorMessageAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SearchUserPresenter presenter) {
    return new ErrorMessageAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.showMessage((ItemList) value);
  }
}
