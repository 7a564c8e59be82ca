/*
 * Action1 bound to one presenter that passes each emitted item, cast to a SunHelpInfo list, to
 * appendHelpInfos. A non-List item throws ClassCastException, while element types go unchecked.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import java.util.List;

final class ListSuccessAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ListSuccessAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ListSuccessAction(presenter);
  }

  @Override public void call(Object arg0) {
    presenter.appendHelpInfos((List<com.veldazo.sunshine.data.square.model.SunHelpInfo>) arg0);
  }
}
