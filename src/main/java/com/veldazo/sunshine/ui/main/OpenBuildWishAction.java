package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.BuildWishEvent;

/**
 * Passes each value on to MainActivity.openBuildWish. A value that is not a BuildWishEvent throws
 * ClassCastException at the cast.
 */
final class OpenBuildWishAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenBuildWishAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenBuildWishAction(activity);
  }

  @Override public void call(Object value) {
    activity.openBuildWish((BuildWishEvent)value);
  }
}
