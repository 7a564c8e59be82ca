package com.veldazo.sunshine.ui.main;

/**
 * Passes each value on to hideGuide4. Void has no instances, so only null gets through the cast.
 */
final class MainActivityKCallback implements rx.functions.Action1 {
  private final MainActivity activity;

  private MainActivityKCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new MainActivityKCallback(activity);
  }

  @Override public void call(Object value) {
    activity.hideGuide4((Void)value);
  }
}
