/*
 * Stateless annimon Stream Function that maps each PhotoInfo to the value of its getPath.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.annimon.stream.function.Function;
import com.veldazo.sunshine.data.square.model.PhotoInfo;

final class SquarePhotoPathFunction implements Function {

  private static final SquarePhotoPathFunction INSTANCE = new SquarePhotoPathFunction();

  private SquarePhotoPathFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object object) {
    // A null element throws NullPointerException on getPath, and an element that is not a
    // PhotoInfo throws ClassCastException.
    return ((PhotoInfo) object).getPath();
  }

}
