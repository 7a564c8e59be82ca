/*
 * Binds a MySquareFragment by constructing a MySquareFragmentUnbinder, which assigns the view
 * fields immediately, and returns it so the caller can clear them later.
 */
package com.veldazo.sunshine.ui.wishWall.mySquare;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class MySquareFragment_ViewBinder implements ViewBinder<MySquareFragment> {
  @Override
  public Unbinder bind(Finder finder, MySquareFragment target, Object source) {
    return new MySquareFragmentUnbinder<>(target, finder, source);
  }
}
