/*
 * Action1 that passes each KeyedEntry it receives to the presenter's onPageLoaded.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.bus.event.KeyedEntry;
import rx.functions.Action1;

final class WishWallMessageConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private WishWallMessageConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new WishWallMessageConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A non-KeyedEntry value throws ClassCastException before onPageLoaded runs.
    presenter.onPageLoaded((KeyedEntry) obj);
  }
}
