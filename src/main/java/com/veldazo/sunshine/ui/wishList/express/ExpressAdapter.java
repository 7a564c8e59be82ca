/*
 * Feeds a RecyclerView with one header row followed by one row per tracking node of an order.
 * setOrderInfo stores the order and its node list, sets the item count to the node count plus one
 * and refreshes the list. The view type is the position, so type 0 inflates the header and every
 * other type inflates a node row. Binding fills the header from the order's shipping and product
 * details, and fills each later row from the node at position minus one. Tapping the copy icon in
 * the header puts the tracking number on the clipboard and shows a toast.
 */
package com.veldazo.sunshine.ui.wishList.express;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.goods.model.ExpressNode;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

class ExpressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Zero until setOrderInfo runs, so the list shows no rows and nothing is bound before an order
     * is set.
     */
    private int itemCount;
    /**
     * Taken from the parent in onCreateViewHolder and reused by image loading and the clipboard
     * copy, so both only work after a holder has been created.
     */
    private Context context;
    private OrderInfo orderInfo;

    private List<ExpressNode> nodes = Collections.emptyList();

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes position 0 the only item of type 0, which
        // onCreateViewHolder turns into the header.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return viewType == 0 ? new HeadHolder(inflater.inflate(R.layout
                .head_express_detail, parent, false)) : new ExpressHolder(inflater
                .inflate(R.layout.item_express, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // head holder
            HeadHolder headHolder = (HeadHolder) holder;
            Glide.with(context)
                    .load(orderInfo.getExpressInfo().getIco())
                    .into(headHolder.expressCover);
            headHolder.expressCompany.setText(orderInfo.getExpressInfo().getCompany());
            headHolder.expressId.setText(orderInfo.getExpressInfo().getNu());
            // Each click emits a Void that is passed straight to copyExpressId.
            com.jakewharton.rxbinding.view.RxView.clicks(headHolder.expressCopy).subscribe(this::copyExpressId);
            Glide.with(context)
                    .load(orderInfo.getProductCoverImg())
                    .into(headHolder.goodsCover);
            headHolder.goodsTitle.setText(orderInfo.getProductName());
            headHolder.expressState.setText(orderInfo.getStateDesc());
        } else {
            // list holder
            ExpressHolder expressHolder = (ExpressHolder) holder;
            // Rows are shifted by the header: with three nodes, positions 1 to 3 read nodes 0 to
            // 2.
            ExpressNode node = nodes.get(position - 1);
            expressHolder.expressNode.setText(node.getContext());
            expressHolder.expressNodeTime.setText(node.getTime());
        }
    }

    private void copyExpressId(Void v) {
        ScreenUtils.copyToClipboard(context, "northwind", orderInfo.getExpressInfo()
                .getNu());
        ToastUtil.getInstance().showToast(R.string.msg_express_id_copied);
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // When the response has no node list, an empty list is used, so the order shows only the
        // header.
        nodes = orderInfo.getExpressInfo().getData() == null ?
                Collections.emptyList() : orderInfo.getExpressInfo().getData();
        // One extra slot for the header, so an order with no nodes still has one row.
        itemCount = nodes.size() + 1;
        notifyDataSetChanged();
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.express_cover)
        ImageView expressCover;
        @BindView(R.id.express_company)
        TextView expressCompany;
        @BindView(R.id.express_id)
        TextView expressId;
        @BindView(R.id.express_copy)
        ImageView expressCopy;
        @BindView(R.id.goods_cover)
        ImageView goodsCover;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.express_state)
        TextView expressState;

        HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ExpressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.express_node)
        TextView expressNode;
        @BindView(R.id.express_node_time)
        TextView expressNodeTime;

        ExpressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
