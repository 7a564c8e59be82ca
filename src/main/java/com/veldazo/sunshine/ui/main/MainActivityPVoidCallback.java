package com.veldazo.sunshine.ui.main;

/**
 * Passes each value on to showGuide2. Void has no instances, so only null gets through the cast.
 */
final class MainActivityPVoidCallback implements d.c.b_2 {
  private final MainActivity activity;

  private MainActivityPVoidCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(MainActivity activity) {
    return new MainActivityPVoidCallback(activity);
  }

  @Override public void call(Object value) {
    activity.showGuide2((Void)value);
  }
}
