/*
 * ButterKnife binder for NoticeAdapter.NoticeHolder: each bind call builds a NoticeHolderUnbinder
 * from target, finder and source and returns it as the Unbinder.
 */
package com.veldazo.sunshine.ui.user.notice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeAdapter$NoticeHolder_ViewBinder implements ViewBinder<NoticeAdapter.NoticeHolder> {
  @Override
  public Unbinder bind(Finder finder, NoticeAdapter.NoticeHolder target, Object source) {
    return new NoticeHolderUnbinder<>(target, finder, source);
  }
}
