/*
 * Lightweight-Stream Consumer that hands each SunHelpInfo to markRewarded through the presenter
 * captured by create.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

final class SunHelpInfoHandler implements com.annimon.stream.function.Consumer {
  private final WishWallPresenter2 presenter;

  private SunHelpInfoHandler(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static com.annimon.stream.function.Consumer create(WishWallPresenter2 presenter) {
    return new SunHelpInfoHandler(presenter);
  }

  @Override
  public void accept(Object obj) {
    // markRewarded is reached through the instance here, while SunHelpInfoConsumer calls it
    // statically on WishWallPresenter2.
    this.presenter.markRewarded((SunHelpInfo) obj);
  }
}
