/*
 * Stateless Func1 shared as one static instance. It maps each emitted SunHelpInfo list to the
 * result of SunHelpRewardPresenter.isEmptyList.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class ListMapFunc implements rx.functions.Func1 {
  private static final ListMapFunc instance = new ListMapFunc();

  private ListMapFunc() {
  }

  public static rx.functions.Func1 instance() {
    return instance;
  }

  @Override public Object call(Object arg0) {
    return SunHelpRewardPresenter.isEmptyList((java.util.List<com.veldazo.sunshine.data.square.model.SunHelpInfo>) arg0);
  }
}
