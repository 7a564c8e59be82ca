package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

/**
 * Forwards each emitted item to SubTagsPresenter.hideLoading. The item must be an ApiResponse, or
 * the cast fails.
 */
final class ConsumeTagsAction implements Action1 {
  private final SubTagsPresenter presenter;

  private ConsumeTagsAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new ConsumeTagsAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoading((ApiResponse) p1);
  }
}
