package com.veldazo.sunshine.ui.main.wishList;

final class WishIntegerAction implements d.c.b_2 {
  private final MyWishFragment fragment;

  private WishIntegerAction(MyWishFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 create(MyWishFragment fragment) {
    return new WishIntegerAction(fragment);
  }

  @Override
  public void call(Object object) {
    // Any emitted value that is not an Integer or null fails this cast.
    MyWishFragment.onCountClick(this.fragment, (Integer) object);
  }
}
