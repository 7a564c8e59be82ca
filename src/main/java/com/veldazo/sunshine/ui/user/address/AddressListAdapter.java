/*
 * Binds a list of AddressInfo to RecyclerView rows and turns row taps into RxBus events or
 * RxBinding click chains. Data enters through setAddresses or appendAddresses, and both refresh
 * every row. onCreateViewHolder inflates item_address and captures the Context that
 * onBindViewHolder later uses for the default label. Binding fills the contact name, phone,
 * default checkbox and street, then wires the clicks: the edit area is shown only when the adapter
 * is editable, and otherwise the whole row becomes a throttled tap. The static helpers set or
 * clear the default flag, compare ids, and post bus events carrying the address, its id or the
 * holder's position.
 */
package com.veldazo.sunshine.ui.user.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.AddressHolder;
import com.veldazo.sunshine.bus.event.AddressRecord;
import com.veldazo.sunshine.bus.event.IndexedTime;
import com.veldazo.sunshine.bus.event.Snapshot;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.util.TextHighlighter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 收货地址列表的适配器
 */
public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. After setAddresses it is the
     * caller's own list object, so appendAddresses adds into that same list.
     */
    private List<AddressInfo> addresses = new ArrayList<AddressInfo>();
    /**
     * Fixed in the constructor. When true, each row's edit area is visible. When false, the edit
     * area is hidden and a tap on the row goes to AddressRemoveAction.
     */
    private boolean editable;
    /**
     * Taken from the parent in onCreateViewHolder and read in onBindViewHolder for the default
     * label. Binding therefore relies on a holder having been created first.
     */
    private Context context;

    public AddressListAdapter(boolean editable) {
        this.editable = editable;
    }

    static void markDefault(AddressInfo address) {
        address.setDefault(true);
    }

    /**
     * Matches two addresses by id alone, so their other fields may differ.
     */
    static Boolean isSameAddress(AddressInfo address, AddressInfo other) {
        return other.getAddressId() == address.getAddressId();
    }

    static void unmarkDefault(AddressInfo address) {
        address.setDefault(false);
    }

    /**
     * The Void parameter fits the click callback shape and is not read. The event carries the
     * address id and holder.getAdapterPosition().
     */
    static void postSelectEvent(AddressInfo address, RecyclerView.ViewHolder holder, Void aVoid) {
        RxBus.getInstance().post(new Snapshot(address.getAddressId(), holder.getAdapterPosition()));
    }

    static void postEditEvent(AddressInfo address, Void aVoid) {
        RxBus.getInstance().post(new AddressRecord(address));
    }

    static void postDefaultEvent(AddressInfo address, Void aVoid) {
        RxBus.getInstance().post(new com.veldazo.sunshine.bus.event.AddressHolder(address));
    }

    static void postAddressEvent(RecyclerView.ViewHolder holder, AddressInfo address) {
        // getAdapterPosition is read when the event is posted, not when the row was bound. It is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        RxBus.getInstance().post(new IndexedTime(holder.getAdapterPosition(), address.getAddressId()));
    }

    /**
     * Redraws every row through notifyDataSetChanged. The address argument is not read.
     */
    void refreshAddress(AddressInfo address) {
        notifyDataSetChanged();
    }

    rx.Observable listAddresses(Void aVoid) {
        // Emits each address of the list held at call time, in order. With an empty list the
        // Observable completes without items.
        return rx.Observable.from(addresses);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new AddressHolder(inflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AddressHolder addressHolder = ((AddressHolder) holder);
        AddressInfo addressInfo = this.addresses.get(position);

        addressHolder.consignee.setText(addressInfo.getContactsName());
        addressHolder.mobile.setText(addressInfo.getContactsPhone());
        addressHolder.setDefault.setChecked(addressInfo.isDefault());

        // For a default address, the localized default label is wrapped in square brackets and
        // placed before the street. For other addresses the street is shown alone. The result goes
        // to highlightBrackets with holo_red_light.
        String streetStr = addressInfo.isDefault()
                ? "[" + context.getString(R.string.default_address) + "]" + addressInfo.getStreet()
                : addressInfo.getStreet();
        CharSequence address = TextHighlighter.getInstance().highlightBrackets(context, streetStr, android.R.color.holo_red_light);
        addressHolder.address.setText(address);

        if (this.editable) {
            addressHolder.editItem.setVisibility(View.VISIBLE);
        } else {
            addressHolder.editItem.setVisibility(View.GONE);
            /*点击事件带防抖功能，设置500毫秒防抖延迟*/
            RxView.clicks(addressHolder.addressItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(AddressRemoveAction.create(addressInfo));
        }

        // Checkbox clicks pass through AddressAdapterCallback via flatMap, then
        // AddressAdapterDeleteCallback, then the SelectAddressFunc filter built for this row's
        // address. Only items that pass the filter reach DeleteAddressAction, BindAddressAction
        // for this holder, and NotifyAddressAction for this adapter.
        RxView.clicks(addressHolder.setDefault)
                .flatMap(AddressAdapterCallback.create(this))
                .doOnNext(AddressAdapterDeleteCallback.getInstance())
                .filter(SelectAddressFunc.of(addressInfo))
                .doOnNext(DeleteAddressAction.instance())
                .doOnNext(BindAddressAction.of(holder))
                .subscribe(NotifyAddressAction.of(this));

        // Edit and delete taps are each limited to one per 500 ms by throttleFirst. The delete
        // action also receives the holder.
        RxView.clicks(addressHolder.edit)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ConfirmAddressAction.of(addressInfo));
        RxView.clicks(addressHolder.delete)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ConfirmHolderAction.of(addressInfo, holder));

    }

    public void setAddresses(List<AddressInfo> addresses) {
        // A null list keeps the current rows instead of clearing them. The view is refreshed in
        // both cases.
        this.addresses = addresses == null ? this.addresses : addresses;
        notifyDataSetChanged();
    }

    public void appendAddresses(List<AddressInfo> addresses) {
        // Adds in place to the list currently held, so a null argument throws NullPointerException
        // from addAll.
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_item)
        RelativeLayout addressItem;
        @BindView(R.id.consignee)
        TextView consignee;
        @BindView(R.id.mobile)
        TextView mobile;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.set_default)
        CheckBox setDefault;
        @BindView(R.id.edit_item)
        RelativeLayout editItem;
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.delete)
        TextView delete;

        AddressHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they can be used as soon as the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
