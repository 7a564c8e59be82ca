/*
 * Rx action that calls the fragment's refreshNotices each time a signal arrives.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

final class FragmentRetryAction implements Action1 {
  private final NoticeFragment fragment;

  private FragmentRetryAction(NoticeFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(NoticeFragment fragment) {
    return new FragmentRetryAction(fragment);
  }

  @Override public void call(Object ignored) {
    // Only null passes the Void cast. Any non-null value throws ClassCastException.
    fragment.refreshNotices((Void)ignored);
  }
}
