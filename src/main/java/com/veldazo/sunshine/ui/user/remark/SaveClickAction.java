/*
 * Adapts the fragment's onSaveClick to an Action1 for the throttled RxView click stream; each
 * click item is cast to Void.
 */
package com.veldazo.sunshine.ui.user.remark;

final class SaveClickAction implements rx.functions.Action1 {
  private final RemarkUserFragment fragment;

  private SaveClickAction(RemarkUserFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(RemarkUserFragment fragment) {
    return new SaveClickAction(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.onSaveClick((Void) o);
  }
}
