/*
 * Stateless Func1 that turns each ApiResponse into whatever the static parseVerifyCode returns.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.ApiResponse;

final class DataResultMapper implements rx.functions.Func1 {
    /**
     * It has no fields, so this one shared instance serves every caller.
     */
    private static final DataResultMapper INSTANCE = new DataResultMapper();

  private DataResultMapper() {
  }

  public static rx.functions.Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object obj) {
    return WishWallPresenter2.parseVerifyCode((ApiResponse) obj);
  }
}
