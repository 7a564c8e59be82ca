package com.veldazo.sunshine.ui.main;

/**
 * Passes each value on to hideGuide2. Void has no instances, so only null gets through the cast.
 */
final class MainActivityOCallback implements rx.functions.Action1 {
  private final MainActivity activity;

  private MainActivityOCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new MainActivityOCallback(activity);
  }

  @Override public void call(Object value) {
    activity.hideGuide2((Void)value);
  }
}
