package com.veldazo.sunshine.ui.main;

/**
 * Passes each value on to hideGuide3. Void has no instances, so only null gets through the cast.
 */
final class MainActivityMCallback implements rx.functions.Action1 {
  private final MainActivity activity;

  private MainActivityMCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new MainActivityMCallback(activity);
  }

  @Override public void call(Object value) {
    activity.hideGuide3((Void)value);
  }
}
