/*
 * Action1 bound to one ContactHolder when create is called. Each emitted value is cast to Boolean
 * and passed to that holder's setCollapsed, and any other type fails the cast.
 */
package com.veldazo.sunshine.ui.main.mine;

import rx.functions.Action1;

final class ContactCheckedAction implements Action1 {
  private final ContactAdapter.ContactHolder holder;

  private ContactCheckedAction(ContactAdapter.ContactHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(ContactAdapter.ContactHolder holder) {
    return new ContactCheckedAction(holder);
  }

  @Override public void call(Object checked) {
    holder.setCollapsed((Boolean) checked);
  }
}
