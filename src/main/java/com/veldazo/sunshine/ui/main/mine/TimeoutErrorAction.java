package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable and hands it to FriendsPresenter.showRefreshError. Other types throw
 * ClassCastException.
 */
final class TimeoutErrorAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private TimeoutErrorAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new TimeoutErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showRefreshError(( Throwable) p1);
  }
}
