package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable and hands it to FriendsPresenter.access$1700. Other types throw
 * ClassCastException.
 */
final class NetworkErrorAction implements d.c.b_2 {
  private final FriendsPresenter target;

  private NetworkErrorAction(FriendsPresenter target) {this.target = target;}

  public static d.c.b_2 create(FriendsPresenter target) {
    return new NetworkErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    FriendsPresenter.access$1700(target, ( Throwable) p1);
  }
}
