/*
 * Editor-action listener for the search field that forwards each action to handleSearchAction and
 * returns its result; true marks the event consumed after a search starts, false leaves default
 * handling.
 */
package com.veldazo.sunshine.ui.user.search;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  private final SearchUserFragment fragment;

  private SearchEditorActionListener(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener create(SearchUserFragment fragment) {
    return new SearchEditorActionListener(fragment);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return fragment.handleSearchAction(view, actionId, event);
  }
}
