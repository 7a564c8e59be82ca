/*
 * ButterKnife binder for NoticeFragment that returns a new NoticeFragmentUnbinder, built from the
 * target, finder and source, on every bind call.
 */
package com.veldazo.sunshine.ui.user.notice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeFragment_ViewBinder implements ViewBinder<NoticeFragment> {
  @Override
  public Unbinder bind(Finder finder, NoticeFragment target, Object source) {
    return new NoticeFragmentUnbinder<>(target, finder, source);
  }
}
