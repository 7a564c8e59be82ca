/*
 * Binds a MainActivity so that each guide6 click calls hideGuide6, which runs before
 * ShowGuide7Action handles the same click.
 */
package com.veldazo.sunshine.ui.main;

final class HideGuide6Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private HideGuide6Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new HideGuide6Action(activity);
  }

  @Override
  public void call(Object p0) {
    activity.hideGuide6((Void) p0);
  }
}
