package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.ModelMarkerC;

/**
 * Passes each value on to MainActivity.onLoginRequired. A value that is not a ModelMarkerC throws
 * ClassCastException at the cast.
 */
final class MainActivityAcCallback implements d.c.b_2 {
  private final MainActivity activity;

  private MainActivityAcCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static d.c.b_2 create(MainActivity activity) {
    return new MainActivityAcCallback(activity);
  }

  @Override public void call(Object value) {
    activity.onLoginRequired((ModelMarkerC)value);
  }
}
