package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable and hands it to FriendsPresenter.hideLoadingOnFailure. Other types throw
 * ClassCastException.
 */
final class CancelErrorAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private CancelErrorAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new CancelErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    target.hideLoadingOnFailure(( Throwable) p1);
  }
}
