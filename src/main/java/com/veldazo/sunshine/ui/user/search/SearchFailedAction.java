/*
 * Action1 run by the second doOnError in the search chain; it passes the error to onSearchFailed,
 * which has the view show the network-error toast.
 */
package com.veldazo.sunshine.ui.user.search;

final class SearchFailedAction implements rx.functions.Action1 {

  private final SearchUserPresenter presenter;

  private SearchFailedAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SearchUserPresenter presenter) {
    return new SearchFailedAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.onSearchFailed((Throwable) value);
  }
}
