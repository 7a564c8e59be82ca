package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.LoginRequiredEvent;

/**
 * Passes each value on to MainActivity.onLoginRequired. A value that is not a LoginRequiredEvent throws
 * ClassCastException at the cast.
 */
final class LoginRequiredAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private LoginRequiredAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new LoginRequiredAction(activity);
  }

  @Override public void call(Object value) {
    activity.onLoginRequired((LoginRequiredEvent)value);
  }
}
