package com.veldazo.sunshine.ui.main;

/**
 * Passes each value on to showGuide5. Void has no instances, so only null gets through the cast.
 */
final class MainActivityJCallback implements rx.functions.Action1 {
  private final MainActivity activity;

  private MainActivityJCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new MainActivityJCallback(activity);
  }

  @Override public void call(Object value) {
    activity.showGuide5((Void)value);
  }
}
