/*
 * Forwards toolbar navigation clicks to the fragment's onBackClick, which presses back on the
 * hosting activity; instances come from create, since the constructor is private.
 */
package com.veldazo.sunshine.ui.user.remark;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final RemarkUserFragment fragment;

  private BackClickListener(RemarkUserFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RemarkUserFragment fragment) {
    return new BackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }
}
