package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable for FriendsPresenter.showHideError. A non-Throwable throws
 * ClassCastException.
 */
final class LoadErrorAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private LoadErrorAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new LoadErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showHideError(( Throwable) p1);
  }
}
