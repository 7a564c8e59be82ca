package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.square.model.SunHelpInfo;

final class SunHelpInfoFilter implements com.annimon.stream.function.Predicate {
  private final WishWallPresenter2 presenter;

  private SunHelpInfoFilter(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static com.annimon.stream.function.Predicate create(WishWallPresenter2 presenter) {
    return new SunHelpInfoFilter(presenter);
  }

  @Override
  public boolean test(Object obj) {
    // Matching is decided by isWishMatched on the captured presenter; this class adds no checks.
    return this.presenter.isWishMatched((SunHelpInfo) obj);
  }
}
