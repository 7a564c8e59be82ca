package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.WishRecordEvent;

/**
 * Passes each value on to MainActivity.openWishRecord. A value that is not a WishRecordEvent throws
 * ClassCastException at the cast.
 */
final class OpenWishRecordAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenWishRecordAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenWishRecordAction(activity);
  }

  @Override public void call(Object value) {
    activity.openWishRecord((WishRecordEvent)value);
  }
}
