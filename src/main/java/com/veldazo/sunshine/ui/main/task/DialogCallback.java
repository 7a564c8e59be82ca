/*
 * Dialog action listener that captures a fragment and two strings at creation and, when the dialog
 * reports an action, forwards both strings and that dialog to the fragment's shareArticle.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.ui.widgets.menu.ActionDialog;
import com.veldazo.sunshine.ui.widgets.menu.DialogActionListener;

final class DialogCallback implements DialogActionListener {
  private final ArtSlideFragment fragment;

  private final String firstArg;

  private final String secondArg;

  private DialogCallback(ArtSlideFragment fragment, String firstArg, String secondArg) {
    this.fragment = fragment;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  public static DialogActionListener of(ArtSlideFragment fragment, String firstArg,
      String secondArg) {
    return new DialogCallback(fragment, firstArg, secondArg);
  }

  @Override
  public void onAction(ActionDialog dialog) {
    // The two strings pass through in the same order they were given to of.
    fragment.shareArticle(firstArg, secondArg, dialog);
  }
}
