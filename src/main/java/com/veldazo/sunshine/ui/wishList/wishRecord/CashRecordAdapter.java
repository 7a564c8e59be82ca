/*
 * Shows a list of orders in a RecyclerView, one item_cash_record row per order. Binding a row
 * fills in the status text, the cover image and the title, then chooses which of four action
 * buttons to show from the order's state code. Each button, and the row itself, turns throttled
 * clicks into an event on the RxBus singleton that carries the order id. The adapter does not act
 * on those events; whatever subscribes to each event type handles it. setOrders replaces the list
 * and addOrders appends to it, and both redraw every row.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.Counter;
import com.veldazo.sunshine.bus.event.Deadline;
import com.veldazo.sunshine.bus.event.LongAmount;
import com.veldazo.sunshine.bus.event.LongValue;
import com.veldazo.sunshine.bus.event.Tick;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

class CashRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder. onBindViewHolder passes it to Glide, so it is
     * only set once a holder has been created.
     */
    private Context context;
    /**
     * Starts empty, so the count is 0 until data arrives. setOrders may swap in the caller's own
     * list object, and addOrders then appends to that object in place.
     */
    private List<OrderInfo> orders = new ArrayList<>();

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new RecordHolder(inflater.inflate(
                R.layout.item_cash_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderInfo order = orders.get(position);
        final RecordHolder viewHolder = (RecordHolder) holder;
        viewHolder.logisticsStatus.setText(order.getStateDesc());
        Glide.with(context)
                .load(order.getProductCoverImg())
                .into(viewHolder.goodCover);
        viewHolder.goodTitle.setText(order.getProductName());

        // State 1 shows only confirm receiving. State 2 shows check express and confirm receiving.
        // State 10 shows only delete, and state 11 shows only return goods. Any other state
        // changes no visibility, so the buttons keep whatever the recycled holder last showed.
        switch (order.getState()) {
            case 1:
                viewHolder.checkExpress.setVisibility(View.GONE);
                viewHolder.returnGoods.setVisibility(View.GONE);
                viewHolder.deleteOrder.setVisibility(View.GONE);
                viewHolder.confirmReceiving.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.checkExpress.setVisibility(View.VISIBLE);
                viewHolder.returnGoods.setVisibility(View.GONE);
                viewHolder.deleteOrder.setVisibility(View.GONE);
                viewHolder.confirmReceiving.setVisibility(View.VISIBLE);
                break;
            case 10:
                viewHolder.checkExpress.setVisibility(View.GONE);
                viewHolder.returnGoods.setVisibility(View.GONE);
                viewHolder.deleteOrder.setVisibility(View.VISIBLE);
                viewHolder.confirmReceiving.setVisibility(View.GONE);
                break;
            case 11:
                viewHolder.checkExpress.setVisibility(View.GONE);
                viewHolder.returnGoods.setVisibility(View.VISIBLE);
                viewHolder.deleteOrder.setVisibility(View.GONE);
                viewHolder.confirmReceiving.setVisibility(View.GONE);
                break;
        }
        // throttleFirst passes the first click and drops any more within the next 500 ms, so a
        // double tap posts one event.
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.orderItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> openOrderDetail(order, v));
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.checkExpress)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> openExpress(order, v));
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.confirmReceiving)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> confirmReceipt(order, v));
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.returnGoods)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> requestReturn(order, v));
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.deleteOrder)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> deleteOrderAt(order, holder, v));
    }

    /**
     * The constructor fills these fields with ButterKnife.bind from the ids in item_cash_record.
     */
    class RecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_item)
        LinearLayout orderItem;
        @BindView(R.id.goods_cover)
        ImageView goodCover;
        @BindView(R.id.goods_title)
        TextView goodTitle;
        @BindView(R.id.logistics_status)
        TextView logisticsStatus;
        @BindView(R.id.check_express)
        TextView checkExpress;
        @BindView(R.id.return_goods)
        TextView returnGoods;
        @BindView(R.id.delete_order)
        TextView deleteOrder;
        @BindView(R.id.confirm_receiving)
        TextView confirmReceiving;

        RecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOrders(List<OrderInfo> orders) {
        // A null argument keeps the current list and still triggers a redraw. Otherwise the given
        // list object itself is stored, not a copy.
        this.orders = orders == null ? this.orders : orders;
        notifyDataSetChanged();
    }

    public void addOrders(List<OrderInfo> orders) {
        // Appends to whichever list is stored, which may be the one passed to setOrders. It
        // redraws every row, not only the new range.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * Each of these posts one event type keyed by order id. Confirm receiving posts LongAmount,
     * return goods posts Tick, order detail posts LongValue and express posts Deadline. The unused
     * Void parameter matches the click stream's item, so each can serve as the subscriber lambda.
     */
    static void confirmReceipt(OrderInfo info, Void voi) {
        RxBus
                .getInstance()
                .post(new LongAmount(info.getOrderId()));
    }

    static void requestReturn(OrderInfo info, Void voi) {
        RxBus
                .getInstance()
                .post(new Tick(info.getOrderId()));
    }

    static void openOrderDetail(OrderInfo info, Void voi) {
        RxBus
                .getInstance()
                .post(new LongValue(info.getOrderId()));
    }

    static void openExpress(OrderInfo info, Void voi) {
        RxBus
                .getInstance()
                .post(new Deadline(info.getOrderId()));
    }

    /**
     * Counter carries the order id plus holder.getAdapterPosition(), evaluated at click time rather
     * than at bind time.
     */
    static void deleteOrderAt(OrderInfo info, RecyclerView.ViewHolder holder, Void voi) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder's position is
        // not known, for example while a data change is still pending.
        RxBus
                .getInstance()
                .post(new Counter(info.getOrderId(), holder.getAdapterPosition()));
    }
}
