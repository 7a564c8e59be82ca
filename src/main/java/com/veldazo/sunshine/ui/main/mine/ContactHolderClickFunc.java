package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Void and returns whatever ContactHolder.isListVisible yields for the held
 * holder.
 */
final class ContactHolderClickFunc implements rx.functions.Func1 {
  private final ContactAdapter.ContactHolder holder;

  private ContactHolderClickFunc(ContactAdapter.ContactHolder holder) {this.holder = holder;}

  public static rx.functions.Func1 create(ContactAdapter.ContactHolder holder) {
    return new ContactHolderClickFunc(holder);
  }

  @Override
  public Object call(Object p1) {
    return holder.isListVisible(( Void) p1);
  }
}
