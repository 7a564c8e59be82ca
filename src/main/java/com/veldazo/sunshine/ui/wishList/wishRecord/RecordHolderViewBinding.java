/*
 * Binds the eight view fields of a CashRecordAdapter.RecordHolder to views found under a source
 * object, then clears them again. The constructor looks up each id through the Finder and stores
 * the typed view on the holder. unbind nulls every field and then drops the target, so a binding
 * can be unbound only once.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class RecordHolderViewBinding<T extends CashRecordAdapter.RecordHolder>
  implements Unbinder {

  protected T target;

  public RecordHolderViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires its view. A missing id makes the Finder throw, naming the quoted field.
    target.goodCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodCover'", ImageView.class);
    target.goodTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodTitle'", TextView.class);
    target.logisticsStatus = finder.findRequiredViewAsType(source, R.id.logistics_status, "field 'logisticsStatus'", TextView.class);
    target.checkExpress = finder.findRequiredViewAsType(source, R.id.check_express, "field 'checkExpress'", TextView.class);
    target.confirmReceiving = finder.findRequiredViewAsType(source, R.id.confirm_receiving, "field 'confirmReceiving'", TextView.class);
    target.orderItem = finder.findRequiredViewAsType(source, R.id.order_item, "field 'orderItem'", LinearLayout.class);
    target.returnGoods = finder.findRequiredViewAsType(source, R.id.return_goods, "field 'returnGoods'", TextView.class);
    target.deleteOrder = finder.findRequiredViewAsType(source, R.id.delete_order, "field 'deleteOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.goodCover = null;
    target.goodTitle = null;
    target.logisticsStatus = null;
    target.checkExpress = null;
    target.confirmReceiving = null;
    target.orderItem = null;
    target.returnGoods = null;
    target.deleteOrder = null;

    this.target = null;
  }
}
