/*
 * Action1 bound to a RewardView rather than a presenter. Each emitted item is cast, unchecked, to
 * a SunHelpInfo list and passed to the view's appendHelps.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

final class ViewListAction implements rx.functions.Action1 {
  private final RewardContract.RewardView view;

  private ViewListAction(RewardContract.RewardView view) {
    this.view = view;
  }

  public static rx.functions.Action1 create(RewardContract.RewardView view) {
    return new ViewListAction(view);
  }

  @Override public void call(Object arg0) {
    view.appendHelps((java.util.List<com.veldazo.sunshine.data.square.model.SunHelpInfo>) arg0);
  }
}
