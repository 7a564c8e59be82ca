/*
 * Adapts MainActivity.showGuide5 to an RxJava Action1: each value is cast to Void and passed on,
 * so any value that is not a Void throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main;

final class ShowGuide5Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private ShowGuide5Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new ShowGuide5Action(activity);
  }

  @Override public void call(Object value) {
    activity.showGuide5((Void)value);
  }
}
