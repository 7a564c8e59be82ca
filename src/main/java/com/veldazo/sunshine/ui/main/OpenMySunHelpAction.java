/*
 * Subscribed in bindSubscriptions to MySunHelpEvent bus events. Each event makes the wrapped
 * MainActivity open the MY_SUN_HELP page in CommonActivity.
 */
package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.MySunHelpEvent;

final class OpenMySunHelpAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenMySunHelpAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenMySunHelpAction(activity);
  }

  @Override
  public void call(Object p0) {
    activity.openMySunHelp((MySunHelpEvent) p0);
  }
}
