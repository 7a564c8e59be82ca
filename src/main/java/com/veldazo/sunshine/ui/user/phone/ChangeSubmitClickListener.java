/*
 * Subscribed to the throttled clicks of the submit button. Each click emits a Void value that is
 * passed on to submitChange, which sends the three typed fields to the presenter.
 */
package com.veldazo.sunshine.ui.user.phone;

import rx.functions.Action1;

final class ChangeSubmitClickListener implements Action1 {
  private final PhoneFragment fragment;

  private ChangeSubmitClickListener(PhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    fragment.submitChange((Void)value);
  }

  public static Action1 create(PhoneFragment fragment) {
    return new ChangeSubmitClickListener(fragment);
  }
}
