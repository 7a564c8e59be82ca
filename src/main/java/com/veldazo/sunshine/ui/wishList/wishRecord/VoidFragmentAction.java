/*
 * Wraps a CashRecordFragment in an Rx Action1 over Void, so each emission it receives calls the
 * fragment's reloadData.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

final class VoidFragmentAction implements Action1<Void> {
  private final CashRecordFragment fragment;

  public static Action1<Void> create(CashRecordFragment fragment){
    return new VoidFragmentAction(fragment);
  }

  private VoidFragmentAction(CashRecordFragment fragment){
    this.fragment = fragment;
  }

  /**
   * The Void argument carries no data and is passed on unchanged.
   */
  @Override public void call(Void aVoid) {
    fragment.reloadData(aVoid);
  }
}
