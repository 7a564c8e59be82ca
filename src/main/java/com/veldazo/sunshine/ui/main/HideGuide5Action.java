/*
 * Binds a MainActivity so that each guide5 click calls hideGuide5, which runs before
 * RefreshSessionAction handles the same click.
 */
package com.veldazo.sunshine.ui.main;

final class HideGuide5Action implements rx.functions.Action1 {
  private final MainActivity activity;

  private HideGuide5Action(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(MainActivity activity) {
    return new HideGuide5Action(activity);
  }

  @Override
  public void call(Object p0) {
    activity.hideGuide5((Void) p0);
  }
}
