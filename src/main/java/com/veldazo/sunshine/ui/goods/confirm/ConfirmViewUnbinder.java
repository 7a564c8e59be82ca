/*
 * Binds the order confirmation layout's views into the fragment's fields and later releases them.
 * The constructor looks up sixteen views in source by resource id, each with its expected widget
 * type; unbind sets every one of those fields back to null and drops the fragment reference. The
 * fragment's view fields are therefore only usable between construction and unbind, and unbind may
 * succeed only once.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veldazo.sunshine.R;

public class ConfirmViewUnbinder<T extends OrderConfirmFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    protected T target;

    public ConfirmViewUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: if the id is missing or the view has another type, the call
        // throws, and the quoted field name appears in that error.
        target.consignee = finder.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
        target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.goodsCover = finder.findRequiredViewAsType(source, R.id.goods_cover, "field 'goodsCover'", ImageView.class);
        target.goodsTitle = finder.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
        target.goodsCombo = finder.findRequiredViewAsType(source, R.id.goods_combo, "field 'goodsCombo'", TextView.class);
        target.goodsCost = finder.findRequiredViewAsType(source, R.id.goods_cost, "field 'goodsCost'", TextView.class);
        target.goodsMinus = finder.findRequiredViewAsType(source, R.id.goods_minus, "field 'goodsMinus'", ImageView.class);
        target.goodsCount = finder.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
        target.goodsAdd = finder.findRequiredViewAsType(source, R.id.goods_add, "field 'goodsAdd'", ImageView.class);
        target.goodsMoney = finder.findRequiredViewAsType(source, R.id.goods_money, "field 'goodsMoney'", TextView.class);
        target.orderSubmit = finder.findRequiredViewAsType(source, R.id.order_submit, "field 'orderSubmit'", TextView.class);
        target.orderRemark = finder.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", EditText.class);
        target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addressItem = finder.findRequiredViewAsType(source, R.id.address_item, "field 'addressItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.consignee = null;
        target.mobile = null;
        target.address = null;
        target.goodsCover = null;
        target.goodsTitle = null;
        target.goodsCombo = null;
        target.goodsCost = null;
        target.goodsMinus = null;
        target.goodsCount = null;
        target.goodsAdd = null;
        target.goodsMoney = null;
        target.orderSubmit = null;
        target.orderRemark = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.addressItem = null;

        // Clearing the reference stops this unbinder from holding the fragment and arms the check
        // above for any later call.
        this.target = null;
    }
}
