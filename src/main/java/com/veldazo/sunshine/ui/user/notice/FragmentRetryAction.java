package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Calls NoticeFragment.refreshNotices. Only null passes the Void cast, so the argument carries no
 * data.
 */
final class FragmentRetryAction implements b_2 {
  private final NoticeFragment fragment;

  private FragmentRetryAction(NoticeFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(NoticeFragment fragment) {
    return new FragmentRetryAction(fragment);
  }

  @Override public void call(Object ignored) {
    NoticeFragment.refreshNotices(fragment,(Void)ignored);
  }
}
