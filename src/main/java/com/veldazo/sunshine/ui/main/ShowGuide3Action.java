/*
 * Adapts MainActivity.showGuide3 to an RxJava Action1: each value is cast to Void and passed on,
 * so any value that is not a Void throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main;

final class ShowGuide3Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private ShowGuide3Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new ShowGuide3Action(activity);
  }

  @Override public void call(Object value) {
    activity.showGuide3((Void)value);
  }
}
