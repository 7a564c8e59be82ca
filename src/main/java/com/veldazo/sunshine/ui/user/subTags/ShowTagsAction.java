/*
 * Casts each emitted item to a raw List and hands it to SubTagsPresenter.setSelectedTags on the
 * presenter given at creation; an item that is not a List fails the cast.
 */
package com.veldazo.sunshine.ui.user.subTags;

import rx.functions.Action1;

import java.util.List;

final class ShowTagsAction implements Action1 {
  private final SubTagsPresenter presenter;

  private ShowTagsAction(SubTagsPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(SubTagsPresenter presenter) {
    return new ShowTagsAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.setSelectedTags((List) p1);
  }
}
