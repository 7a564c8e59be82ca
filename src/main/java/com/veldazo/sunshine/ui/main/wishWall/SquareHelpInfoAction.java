/*
 * Consumer from the annimon Stream library that, for each SunHelpInfo it accepts, calls the static
 * WishWallPresenter2.markRewardedIfOwner with the UserInfo captured at creation.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.annimon.stream.function.Consumer;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;

final class SquareHelpInfoAction implements Consumer {

  private final UserInfo userInfo;

  private SquareHelpInfoAction(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public static Consumer create(UserInfo userInfo) {
    return new SquareHelpInfoAction(userInfo);
  }

  @Override public void accept(Object value) {
    // The same userInfo is paired with every accepted element, and a value that is not a
    // SunHelpInfo throws ClassCastException.
    WishWallPresenter2.markRewardedIfOwner(userInfo, (SunHelpInfo) value);
  }

}
