package com.veldazo.sunshine.ui.main.wishWall;

import rx.functions.Action1;

final class WishTitleConsumer implements Action1 {
  private final SunHelpContract.View2 view;

  private WishTitleConsumer(SunHelpContract.View2 view) {
    this.view = view;
  }

  public static Action1 create(SunHelpContract.View2 view) {
    return new WishTitleConsumer(view);
  }

  @Override
  public void call(Object obj) {
    // Talks to the view directly, not a presenter; the String goes to setHeaderAvatar unchanged.
    this.view.setHeaderAvatar((String) obj);
  }
}
