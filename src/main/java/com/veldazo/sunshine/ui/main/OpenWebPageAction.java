/*
 * Adapts MainActivity.openWebPage to an RxJava Action1: each value is cast to NamePair and passed
 * on, so any other value throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main;

import com.veldazo.sunshine.bus.event.NamePair;

final class OpenWebPageAction implements rx.functions.Action1 {
  private final MainActivity activity;

  private OpenWebPageAction(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new OpenWebPageAction(activity);
  }

  @Override public void call(Object value) {
    activity.openWebPage((NamePair)value);
  }
}
