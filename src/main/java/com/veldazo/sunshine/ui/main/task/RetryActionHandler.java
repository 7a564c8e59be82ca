/*
 * Dialog action callback tied to one presenter at creation; whenever the dialog invokes onAction
 * it calls that presenter's retry and nothing else, so all retry logic lives in the presenter.
 */
package com.veldazo.sunshine.ui.main.task;

import com.veldazo.sunshine.ui.widgets.dialog.AppDialog;

final class RetryActionHandler implements AppDialog.ActionCallback {
  private final ArtTaskContract.TaskPresenter presenter;

  private RetryActionHandler(ArtTaskContract.TaskPresenter presenter) {
    this.presenter = presenter;
  }

  public static AppDialog.ActionCallback of(ArtTaskContract.TaskPresenter presenter) {
    return new RetryActionHandler(presenter);
  }

  @Override
  public void onAction() {
    presenter.retry();
  }
}
