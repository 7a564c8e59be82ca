/*
 * Action1 run by the first doOnError in the search chain: it casts the error to Throwable and has
 * the presenter hide the loading dialog before onSearchFailed runs.
 */
package com.veldazo.sunshine.ui.user.search;

final class HideLoadingErrorAction implements rx.functions.Action1 {

  private final SearchUserPresenter presenter;

  private HideLoadingErrorAction(SearchUserPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SearchUserPresenter presenter) {
    return new HideLoadingErrorAction(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.hideLoadingOnError((Throwable) value);
  }
}
