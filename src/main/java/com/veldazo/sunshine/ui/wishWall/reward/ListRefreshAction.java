/*
 * Action1 bound to one presenter. Each emitted item is cast to a SunHelpInfo list and passed to
 * setHelpInfos. Only the List part of the cast is checked at runtime.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import java.util.List;

final class ListRefreshAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ListRefreshAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ListRefreshAction(presenter);
  }

  @Override public void call(Object arg0) {
    presenter.setHelpInfos((List<com.veldazo.sunshine.data.square.model.SunHelpInfo>) arg0);
  }
}
