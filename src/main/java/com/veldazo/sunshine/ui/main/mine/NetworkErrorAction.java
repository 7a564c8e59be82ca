package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable and hands it to FriendsPresenter.showErrorState. Other types throw
 * ClassCastException.
 */
final class NetworkErrorAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private NetworkErrorAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new NetworkErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showErrorState(( Throwable) p1);
  }
}
