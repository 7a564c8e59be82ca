/*
 * Click listener for the toolbar navigation icon that forwards each click to the fragment's
 * navigateBack, which calls the host activity's onBackPressed.
 */
package com.veldazo.sunshine.ui.user.search;

import android.view.View;

final class NavigateBackListener implements View.OnClickListener {

  private final SearchUserFragment fragment;

  private NavigateBackListener(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SearchUserFragment fragment) {
    return new NavigateBackListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.navigateBack(view);
  }
}
