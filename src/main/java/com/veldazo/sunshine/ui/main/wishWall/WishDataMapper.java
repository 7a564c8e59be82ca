/*
 * Func1 that pairs each ApiResponse with an Observable fixed at creation and returns the result of
 * the static keepObservable.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;

final class WishDataMapper implements rx.functions.Func1 {
  /**
   * Set once by create and reused for every response this mapper sees.
   */
  private final rx.Observable contract;

  private WishDataMapper(rx.Observable contract) {
    this.contract = contract;
  }

  public static rx.functions.Func1 create(rx.Observable contract) {
    return new WishDataMapper(contract);
  }

  @Override
  public Object call(Object obj) {
    return WishWallPresenter2.keepObservable(this.contract, (ApiResponse) obj);
  }
}
