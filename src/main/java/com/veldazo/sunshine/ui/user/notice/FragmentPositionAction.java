package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Reloads the captured fragment's notices for each position it receives, through
 * NoticeFragment.reloadNotices.
 */
final class FragmentPositionAction implements b_2 {
  private final NoticeFragment fragment;

  private FragmentPositionAction(NoticeFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(NoticeFragment fragment) {
    return new FragmentPositionAction(fragment);
  }

  @Override public void call(Object position) {
    NoticeFragment.reloadNotices(fragment,(Integer)position);
  }
}
