/*
 * Adapts MainActivity.showGuide2 to an RxJava Action1: each value is cast to Void and passed on,
 * so any value that is not a Void throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main;

final class ShowGuide2Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private ShowGuide2Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new ShowGuide2Action(activity);
  }

  @Override public void call(Object value) {
    activity.showGuide2((Void)value);
  }
}
