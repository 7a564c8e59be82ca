/*
 * Action1 that binds two strings when it is created and, for each ApiResponse, calls the
 * presenter's sendComment with both strings followed by the response.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

final class WishSubmitConsumer implements Action1 {
  private final WishWallPresenter2 presenter;
  /**
   * Captured once by create, so every response this instance handles reuses the same pair.
   */
  private final String firstText;
  private final String secondText;

  private WishSubmitConsumer(WishWallPresenter2 presenter, String firstText, String secondText) {
    this.presenter = presenter;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static Action1 create(WishWallPresenter2 presenter, String firstText, String secondText) {
    return new WishSubmitConsumer(presenter, firstText, secondText);
  }

  @Override
  public void call(Object obj) {
    // The strings keep the order given to create: firstText, then secondText.
    this.presenter.sendComment(this.firstText, this.secondText, (ApiResponse) obj);
  }
}
