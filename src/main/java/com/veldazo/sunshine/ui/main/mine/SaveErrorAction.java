package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Throwable for FriendsPresenter.hideLoadingOnGroupFailure. A non-Throwable throws
 * ClassCastException.
 */
final class SaveErrorAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private SaveErrorAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new SaveErrorAction(target);
  }

  @Override
  public void call(Object p1) {
    target.hideLoadingOnGroupFailure(( Throwable) p1);
  }
}
