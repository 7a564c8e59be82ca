package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.BankEvent;

/**
 * Passes each value on to MainActivity.openBank. A value that is not a BankEvent throws
 * ClassCastException at the cast.
 */
final class OpenBankAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenBankAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenBankAction(activity);
  }

  @Override public void call(Object value) {
    activity.openBank((BankEvent)value);
  }
}
