/*
 * Click listener that forwards every click, with the clicked view, to the fragment's
 * onBackClicked. create binds each new instance to one fragment.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {
  private final NoticeFragment fragment;

  private FragmentClickListener(NoticeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NoticeFragment fragment) {
    return new FragmentClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onBackClicked(view);
  }
}
