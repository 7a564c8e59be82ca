/*
 * Stream Consumer that fixes a presenter and two strings when it is created, then calls addComment
 * with those strings and each SunHelpInfo it receives.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

final class WishSunHelpConsumer implements com.annimon.stream.function.Consumer {
  private final WishWallPresenter2 presenter;
  /**
   * Stored as given, with no null check; each accepted item reuses the same two values.
   */
  private final String firstText;
  private final String secondText;

  private WishSunHelpConsumer(WishWallPresenter2 presenter, String firstText, String secondText) {
    this.presenter = presenter;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static com.annimon.stream.function.Consumer create(WishWallPresenter2 presenter, String firstText, String secondText) {
    return new WishSunHelpConsumer(presenter, firstText, secondText);
  }

  @Override
  public void accept(Object obj) {
    // Unlike WishSubmitConsumer, this passes a SunHelpInfo, not an ApiResponse, to addComment.
    this.presenter.addComment(this.firstText, this.secondText, (SunHelpInfo) obj);
  }
}
