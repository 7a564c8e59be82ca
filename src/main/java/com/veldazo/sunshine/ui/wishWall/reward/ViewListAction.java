package com.veldazo.sunshine.ui.wishWall.reward;

final class ViewListAction implements d.c.b_2 {
  private final RewardContract.RewardView view;

  private ViewListAction(RewardContract.RewardView view) {
    this.view = view;
  }

  public static d.c.b_2 create(RewardContract.RewardView view) {
    return new ViewListAction(view);
  }

  /**
   * Goes straight to the view, skipping the presenter. A non-List argument throws
   * ClassCastException.
   */
  @Override public void call(Object arg0) {
    view.appendHelps((java.util.List<com.veldazo.sunshine.data.square.model.SunHelpInfo>) arg0);
  }
}
