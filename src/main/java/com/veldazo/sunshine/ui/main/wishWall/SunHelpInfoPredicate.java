/*
 * Stream Predicate that keeps a SunHelpInfo only when the captured presenter's isSelectedHelp
 * returns true.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

final class SunHelpInfoPredicate implements com.annimon.stream.function.Predicate {
  private final WishWallPresenter2 presenter;

  private SunHelpInfoPredicate(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static com.annimon.stream.function.Predicate create(WishWallPresenter2 presenter) {
    return new SunHelpInfoPredicate(presenter);
  }

  @Override
  public boolean test(Object obj) {
    // isSelectedHelp makes the whole decision. A non-SunHelpInfo argument throws
    // ClassCastException instead of returning false.
    return this.presenter.isSelectedHelp((SunHelpInfo) obj);
  }
}
