/*
 * Binds and releases the seventeen annotated view fields of an OrderDetailFragment. The
 * constructor looks up each view by id in the source and assigns it to the matching field. unbind
 * sets every one of those fields back to null and drops the target, and a second call then fails.
 */
package com.veldazo.sunshine.ui.wishList.order;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

/**
 * Unbinder for {@linkplain OrderDetailFragment OrderDetailFragment}.
 */
public class ViewUnbinder<T extends OrderDetailFragment>
    implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The fields are written directly, so they must stay non-private in OrderDetailFragment, which
   * shares this package.
   */
  public ViewUnbinder(final T target, final Finder finder, final Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source or the view has another
    // type. The quoted field name goes into that failure message.
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderState = finder.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderTotal = finder.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", TextView.class);
    target.goodsCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodsCover'", ImageView.class);
    target.goodsTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.expressNode = finder.findRequiredViewAsType(source, R.id.express_node, "field 'expressNode'", TextView.class);
    target.expressNodeTime = finder.findRequiredViewAsType(source, R.id.express_node_time, "field 'expressNodeTime'", TextView.class);
    target.expressDetail = finder.findRequiredViewAsType(source, R.id.express_detail, "field 'expressDetail'", LinearLayout.class);
    target.receiptAddress = finder.findRequiredViewAsType(source, R.id.receipt_address, "field 'receiptAddress'", TextView.class);
    target.receiptContact = finder.findRequiredViewAsType(source, R.id.receipt_contact, "field 'receiptContact'", TextView.class);
    target.receiptPhone = finder.findRequiredViewAsType(source, R.id.receipt_phone, "field 'receiptPhone'", TextView.class);
    target.exchangeTime = finder.findRequiredViewAsType(source, R.id.exchange_time, "field 'exchangeTime'", TextView.class);
    target.expressTime = finder.findRequiredViewAsType(source, R.id.express_time, "field 'expressTime'", TextView.class);
    target.contactService = finder.findRequiredViewAsType(source, R.id.contact_service, "field 'contactService'", TextView.class);
    target.returnsGoods = finder.findRequiredViewAsType(source, R.id.returns_goods, "field 'returnsGoods'", TextView.class);
    target.receiptConfirm = finder.findRequiredViewAsType(source, R.id.receipt_confirm, "field 'receiptConfirm'", TextView.class);
  }

  @Override public void unbind() {
    final T target = this.target;
    // Guards against a second unbind, because the target reference is dropped at the end of the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once the fields are nulled, the fragment no longer holds the views, and any later use of
    // them throws NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.orderState = null;
    target.orderTotal = null;
    target.goodsCover = null;
    target.goodsTitle = null;
    target.expressNode = null;
    target.expressNodeTime = null;
    target.expressDetail = null;
    target.receiptAddress = null;
    target.receiptContact = null;
    target.receiptPhone = null;
    target.exchangeTime = null;
    target.expressTime = null;
    target.contactService = null;
    target.returnsGoods = null;
    target.receiptConfirm = null;

    // Marks this unbinder as spent, which the check above relies on.
    this.target = null;
  }
}
