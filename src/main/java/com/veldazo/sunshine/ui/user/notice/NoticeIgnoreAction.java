/*
 * Click callback bound to one row's MsgInfo and ViewHolder; each emitted click is cast to Void and
 * passed with them to NoticeAdapter.ignoreMember, which posts the bus event.
 */
package com.veldazo.sunshine.ui.user.notice;

import android.support.v7.widget.RecyclerView;

import com.veldazo.sunshine.data.user.model.MsgInfo;

import rx.functions.Action1;

/**
 * adapter点击ignore时通过RxBus post事件
 */
final class NoticeIgnoreAction implements Action1 {

  private final MsgInfo info;
  /**
   * The holder is kept instead of an index, so the position is read when the click arrives.
   */
  private final RecyclerView.ViewHolder holder;

  private NoticeIgnoreAction(MsgInfo info,
                             RecyclerView.ViewHolder holder) {
    this.info = info;
    this.holder = holder;
  }

  public static Action1 create(MsgInfo info,
                        RecyclerView.ViewHolder holder) {
    return new NoticeIgnoreAction(info, holder);
  }

  @Override
  public void call(final Object p0) {
    NoticeAdapter.ignoreMember(info, holder, (Void) p0);
  }
}
