/*
 * Adapts MainActivity.hideGuide2 to an RxJava Action1: each value is cast to Void and passed on,
 * so any value that is not a Void throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main;

final class HideGuide2Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private HideGuide2Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new HideGuide2Action(activity);
  }

  @Override public void call(Object value) {
    activity.hideGuide2((Void)value);
  }
}
