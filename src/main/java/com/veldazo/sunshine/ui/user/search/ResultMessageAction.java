/*
 * Action1 run in doOnNext on the non-success search branch: it calls hideLoadingOnResult to hide
 * the loading dialog before ErrorMessageAction shows the result's message.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;

final class ResultMessageAction implements rx.functions.Action1 {

  private final SearchUserPresenter presenter;

  private ResultMessageAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SearchUserPresenter presenter) {
    return new ResultMessageAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnResult((ItemList) value);
  }
}
