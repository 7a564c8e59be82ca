/*
 * Wraps one SunHelpRewardPresenter as an RxJava Func1 that maps each emitted item to the result of
 * getHelpInfoAt.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.bus.event.ItemPositionEvent;

final class AdapterMapFunc implements rx.functions.Func1 {
  private final SunHelpRewardPresenter presenter;

  private AdapterMapFunc(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Func1 create(SunHelpRewardPresenter presenter) {
    return new AdapterMapFunc(presenter);
  }

  @Override public Object call(Object arg0) {
    // Any item that is not an ItemPositionEvent throws ClassCastException here.
    return presenter.getHelpInfoAt((ItemPositionEvent) arg0);
  }
}
