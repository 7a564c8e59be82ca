package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable and hands it to FriendsPresenter.showFailureOnError. Other types throw
 * ClassCastException.
 */
final class ReportErrorAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ReportErrorAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ReportErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showFailureOnError(( Throwable) p1);
  }
}
