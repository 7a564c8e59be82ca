package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.NamePair;

/**
 * Passes each value on to MainActivity.openWebPage. A value that is not a NamePair throws
 * ClassCastException at the cast.
 */
final class MainActivityAfCallback implements d.c.b_2 {
  private final MainActivity activity;

  private MainActivityAfCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(MainActivity activity) {
    return new MainActivityAfCallback(activity);
  }

  @Override public void call(Object value) {
    activity.openWebPage((NamePair)value);
  }
}
