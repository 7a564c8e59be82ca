package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.BuildWishEvent;

/**
 * Passes each value on to MainActivity.openBuildWish. A value that is not a BuildWishEvent throws
 * ClassCastException at the cast.
 */
final class MainActivityICallback implements rx.functions.Action1 {
  private final MainActivity activity;

  private MainActivityICallback(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new MainActivityICallback(activity);
  }

  @Override public void call(Object value) {
    activity.openBuildWish((BuildWishEvent)value);
  }
}
