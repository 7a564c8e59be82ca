package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

/**
 * Forwards each emitted item to SubTagsPresenter.finishLoading. The item must be an ApiResponse,
 * or the cast fails.
 */
final class ConsumeResultAction implements Action1 {
  private final SubTagsPresenter presenter;

  private ConsumeResultAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new ConsumeResultAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.finishLoading((ApiResponse) p1);
  }
}
