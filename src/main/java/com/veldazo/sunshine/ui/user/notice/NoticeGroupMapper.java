/*
 * Mapper holding a position fixed at create; each call casts the item to MsgGroup and returns
 * NoticePresenter.isFirstPage(position, group).
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.MsgGroup;

import rx.functions.Func1;

final class NoticeGroupMapper implements Func1 {

  private final int position;

  private NoticeGroupMapper(final int position) {
    this.position = position;
  }

  public static Func1 create(final int position) {
    return new NoticeGroupMapper(position);
  }

  @Override
  public Object call(final Object p0) {
    return NoticePresenter.isFirstPage(position, (MsgGroup) p0);
  }
}
