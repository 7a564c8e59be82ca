package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.data.ApiResponse;
import rx.functions.Action1;

/**
 * Forwards each emitted item to SubTagsPresenter.hideLoadingOnSubmitFailure. The item must be an
 * ApiResponse, or the cast fails.
 */
final class ConsumeDataAction implements Action1 {
  private final SubTagsPresenter presenter;

  private ConsumeDataAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new ConsumeDataAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.hideLoadingOnSubmitFailure((ApiResponse) p1);
  }
}
