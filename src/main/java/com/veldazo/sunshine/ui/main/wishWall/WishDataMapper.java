package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;

final class WishDataMapper implements d.c.Func1 {
  private final d.d_2 contract;

  private WishDataMapper(d.d_2 contract) {
    this.contract = contract;
  }

  public static d.c.Func1 create(d.d_2 contract) {
    return new WishDataMapper(contract);
  }

  @Override
  public Object call(Object obj) {
    // keepObservable is static, so the stored contract is passed in explicitly with each
    // ApiResponse.
    return WishWallPresenter2.keepObservable(this.contract, (ApiResponse) obj);
  }
}
