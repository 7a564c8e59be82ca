/*
 * Shared single-instance mapper that casts each item to a raw List and returns
 * NoticePresenter.selectGroupIds applied to it.
 */
package com.veldazo.sunshine.ui.user.notice;

import java.util.List;

import rx.functions.Func1;

final class NoticeListFlattenFunction implements Func1 {

  private static final NoticeListFlattenFunction INSTANCE = new NoticeListFlattenFunction();

  private NoticeListFlattenFunction() {
  }

  public static Func1 get() {
    return INSTANCE;
  }

  @Override
  public Object call(final Object p0) {
    return NoticePresenter.selectGroupIds((List) p0);
  }
}
