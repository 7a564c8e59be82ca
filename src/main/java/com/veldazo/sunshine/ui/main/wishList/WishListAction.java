package com.veldazo.sunshine.ui.main.wishList;

import java.util.List;

/**
 * Passes each emitted list to presenter.showEmptyList, which shows the empty state. The list's
 * contents are ignored.
 */
final class WishListAction implements rx.functions.Action1 {
  private final WishListPresenterImpl2 presenter;

  private WishListAction(WishListPresenterImpl2 presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(WishListPresenterImpl2 presenter) {
    return new WishListAction(presenter);
  }

  @Override
  public void call(Object object) {
    this.presenter.showEmptyList((List) object);
  }
}
