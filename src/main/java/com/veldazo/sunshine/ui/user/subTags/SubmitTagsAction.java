package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.bus.event.RangedFlag;
import rx.functions.Action1;

/**
 * Hands each RangedFlag, with the presenter, to SubTagsPresenter.unselectTag. Other item types fail
 * the cast.
 */
final class SubmitTagsAction implements Action1 {
  private final SubTagsPresenter presenter;

  private SubmitTagsAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new SubmitTagsAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.unselectTag((RangedFlag) p1);
  }
}
