/*
 * Butter Knife's entry point for RemarkUserFragment. bind creates the unbinder, whose constructor
 * assigns every bound view field, and returns it for a later unbind.
 */
package com.veldazo.sunshine.ui.user.remark;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RemarkUserFragment_ViewBinder implements ViewBinder<RemarkUserFragment> {
  @Override
  public Unbinder bind(Finder finder, RemarkUserFragment target, Object source) {
    return new RemarkUserFragmentUnbinder<>(target, finder, source);
  }
}
