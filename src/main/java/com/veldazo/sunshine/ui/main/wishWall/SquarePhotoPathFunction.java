package com.veldazo.sunshine.ui.main.wishWall;

import com.a.a.a.c_2;
import com.veldazo.sunshine.data.square.model.PhotoInfo;

final class SquarePhotoPathFunction implements c_2 {

  private static final SquarePhotoPathFunction INSTANCE = new SquarePhotoPathFunction();

  private SquarePhotoPathFunction() {
  }

  public static c_2 getInstance() {
    return INSTANCE;
  }

  /**
   * Maps each PhotoInfo to its path; a null element throws NullPointerException on getPath.
   */
  @Override public Object a(Object object) {
    return ((PhotoInfo) object).getPath();
  }

}
