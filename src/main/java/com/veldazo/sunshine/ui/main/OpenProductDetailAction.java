/*
 * Receives Serial bus events while MainActivity is resumed and has it open the product detail page
 * with the serial as PRODUCT_ID.
 */
package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.Serial;

final class OpenProductDetailAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenProductDetailAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenProductDetailAction(activity);
  }

  @Override
  public void call(Object p0) {
    activity.openProductDetail((Serial) p0);
  }
}
