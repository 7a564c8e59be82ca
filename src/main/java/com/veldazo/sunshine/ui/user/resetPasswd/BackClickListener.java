/*
 * Adapts a toolbar navigation click into ResetPasswdFragment.onBackClicked, which hands it to the
 * host activity's back handling. create is the only way to build one.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final ResetPasswdFragment fragment;
  private BackClickListener(ResetPasswdFragment fragment) {
    this.fragment = fragment;
  }
  public static View.OnClickListener create(ResetPasswdFragment fragment) {
    return new BackClickListener(fragment);
  }
  @Override
  public void onClick(View p0) {
    fragment.onBackClicked(p0);
  }
}
