/*
 * Rx action that takes an Integer position and asks the bound fragment to reloadNotices for it.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

final class FragmentPositionAction implements Action1 {
  private final NoticeFragment fragment;

  private FragmentPositionAction(NoticeFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(NoticeFragment fragment) {
    return new FragmentPositionAction(fragment);
  }

  @Override public void call(Object position) {
    // A null value fails on unboxing, and a non-Integer fails the cast.
    fragment.reloadNotices((Integer)position);
  }
}
