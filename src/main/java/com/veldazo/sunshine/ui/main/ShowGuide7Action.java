/*
 * After guide6 is clicked and hidden, calls showGuide7 on the bound MainActivity, which makes the
 * last guide of that chain visible.
 */
package com.veldazo.sunshine.ui.main;

final class ShowGuide7Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private ShowGuide7Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new ShowGuide7Action(activity);
  }

  @Override
  public void call(Object p0) {
    activity.showGuide7((Void) p0);
  }
}
