/*
 * Binds a MainActivity so that each guide7 click calls hideGuide7, which runs before
 * ClearSessionAction handles the same click.
 */
package com.veldazo.sunshine.ui.main;

final class HideGuide7Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private HideGuide7Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new HideGuide7Action(activity);
  }

  @Override
  public void call(Object p0) {
    activity.hideGuide7((Void) p0);
  }
}
