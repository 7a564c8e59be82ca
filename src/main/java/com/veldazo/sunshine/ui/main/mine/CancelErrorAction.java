package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable and hands it to FriendsPresenter.access$3800. Other types throw
 * ClassCastException.
 */
final class CancelErrorAction implements d.c.b_2 {
  private final FriendsPresenter target;

  private CancelErrorAction(FriendsPresenter target) {this.target = target;}

  public static d.c.b_2 create(FriendsPresenter target) {
    return new CancelErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    FriendsPresenter.access$3800(target, ( Throwable) p1);
  }
}
