/*
 * annimon Stream Function that captures two ints and maps each SquareThemeInfo to what
 * SquareListAdapter.newImageFragment returns for those ints and that info.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.annimon.stream.function.Function;
import com.veldazo.sunshine.data.square.model.SquareThemeInfo;

final class SquareThemeAction implements Function {

  /**
   * This value is passed as the first argument to newImageFragment, ahead of secondValue, so
   * swapping them at create time swaps them in every call.
   */
  private final int firstValue;

  private final int secondValue;

  private SquareThemeAction(int firstValue, int secondValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public static Function create(int firstValue, int secondValue) {
    return new SquareThemeAction(firstValue, secondValue);
  }

  @Override public Object apply(Object object) {
    // Both ints are fixed at create time, so every element mapped by one instance gets the same
    // pair.
    return SquareListAdapter.newImageFragment(firstValue, secondValue, (SquareThemeInfo) object);
  }

}
