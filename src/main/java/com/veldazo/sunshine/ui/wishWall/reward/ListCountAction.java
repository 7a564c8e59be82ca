/*
 * Action1 that casts each emitted item to a SunHelpInfo list and hands it to the presenter's
 * showEmptyView. The generic cast is unchecked, so element types are not verified.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class ListCountAction implements rx.functions.Action1 {
  private final SunHelpRewardPresenter presenter;

  private ListCountAction(SunHelpRewardPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(SunHelpRewardPresenter presenter) {
    return new ListCountAction(presenter);
  }

  @Override public void call(Object arg0) {
    presenter.showEmptyView((java.util.List<com.veldazo.sunshine.data.square.model.SunHelpInfo>) arg0);
  }
}
