package com.veldazo.sunshine.ui.user.remark;

final class SaveClickAction implements d.c.b_2 {
  private final RemarkUserFragment fragment;

  private SaveClickAction(RemarkUserFragment fragment) {
    this.fragment = fragment;
  }

  public static d.c.b_2 create(RemarkUserFragment fragment) {
    return new SaveClickAction(fragment);
  }

  @Override
  public void call(Object o) {
    // Only null casts to Void; any other emitted value throws ClassCastException here.
    fragment.onSaveClick((Void) o);
  }
}
