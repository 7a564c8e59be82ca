/*
 * Adapts MainActivity.hideGuide4 to an RxJava Action1: each value is cast to Void and passed on,
 * so any value that is not a Void throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main;

final class HideGuide4Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private HideGuide4Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new HideGuide4Action(activity);
  }

  @Override public void call(Object value) {
    activity.hideGuide4((Void)value);
  }
}
