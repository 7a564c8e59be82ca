/*
 * Binds a MainActivity so that each guide1 click calls hideGuide1, which runs before
 * ShowGuide2Action handles the same click.
 */
package com.veldazo.sunshine.ui.main;

final class HideGuide1Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private HideGuide1Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new HideGuide1Action(activity);
  }

  @Override
  public void call(Object p0) {
    activity.hideGuide1((Void) p0);
  }
}
