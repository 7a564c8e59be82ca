/*
 * Rx callback that unboxes each emitted Long and passes the primitive to
 * FriendsPresenter.removeFriend; null throws NullPointerException, other types ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

final class UserIdAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private UserIdAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new UserIdAction(target);
  }

  @Override
  public void call(Object p1) {
    target.removeFriend(( ( Long) p1 ).longValue());
  }
}
