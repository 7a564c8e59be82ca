package com.veldazo.sunshine.ui.main.mine;

/**
 * Casts the argument to Void and returns whatever ContactHolder.access$800 yields for the held
 * holder.
 */
final class ContactHolderClickFunc implements d.c.e_2 {
  private final ContactAdapter.ContactHolder holder;

  private ContactHolderClickFunc(ContactAdapter.ContactHolder holder) {this.holder = holder;}

  public static d.c.e_2 create(ContactAdapter.ContactHolder holder) {
    return new ContactHolderClickFunc(holder);
  }

  @Override
  public Object call(Object p1) {
    return ContactAdapter.ContactHolder.access$800(holder, ( Void) p1);
  }
}
