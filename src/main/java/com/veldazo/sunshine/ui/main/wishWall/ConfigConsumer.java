/*
 * Action1 that feeds each ItemPositionEvent it receives into the presenter's onLoadingChanged.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.bus.event.ItemPositionEvent;
import rx.functions.Action1;

final class ConfigConsumer implements Action1 {
  /**
   * The only state, set once by create, so one instance can handle many events.
   */
  private final WishWallPresenter2 presenter;

  private ConfigConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new ConfigConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // Values that are not ItemPositionEvent throw ClassCastException.
    this.presenter.onLoadingChanged((ItemPositionEvent) obj);
  }
}
