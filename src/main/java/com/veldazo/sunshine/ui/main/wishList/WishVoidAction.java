package com.veldazo.sunshine.ui.main.wishList;

final class WishVoidAction implements d.c.b_2 {
  private final MyWishFragment fragment;

  private WishVoidAction(MyWishFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 create(MyWishFragment fragment) {
    return new WishVoidAction(fragment);
  }

  @Override
  public void call(Object object) {
    MyWishFragment.onExchangeClick(this.fragment, (Void) object);
  }
}
