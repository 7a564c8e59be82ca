package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

final class SunHelpInfoConsumer implements com.annimon.stream.function.Consumer {
  /**
   * markRewarded is static, so this stateless singleton needs no presenter reference.
   */
  private static final SunHelpInfoConsumer INSTANCE = new SunHelpInfoConsumer();

  private SunHelpInfoConsumer() {
  }

  public static com.annimon.stream.function.Consumer instance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object obj) {
    WishWallPresenter2.markRewarded((SunHelpInfo) obj);
  }
}
