package com.veldazo.sunshine.ui.main;

/**
 * Passes each value on to hideGuide2. Void has no instances, so only null gets through the cast.
 */
final class MainActivityOCallback implements d.c.b_2 {
  private final MainActivity activity;

  private MainActivityOCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(MainActivity activity) {
    return new MainActivityOCallback(activity);
  }

  @Override public void call(Object value) {
    activity.hideGuide2((Void)value);
  }
}
