package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.RechargeEvent;

/**
 * Passes each value on to MainActivity.openRecharge. A value that is not a RechargeEvent throws
 * ClassCastException at the cast.
 */
final class OpenRechargeAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenRechargeAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenRechargeAction(activity);
  }

  @Override public void call(Object value) {
    activity.openRecharge((RechargeEvent)value);
  }
}
