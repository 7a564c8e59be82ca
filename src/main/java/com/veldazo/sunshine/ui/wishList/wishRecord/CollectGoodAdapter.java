/*
 * Lists goods with a cover, name, price and check box, and keeps at most one row checked by
 * tracking its adapter position. A click on a check box stores that row's position and redraws
 * every row so only that one shows as checked. It then posts a GoodsRecord carrying the whole
 * goods item on the RxBus singleton. A click on the row posts a Serial with the product id.
 * setGoods replaces the list and addGoods appends to it.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.GoodsRecord;
import com.veldazo.sunshine.bus.event.Serial;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class CollectGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsInfo> goods = new ArrayList<>();
    /**
     * -1 marks no checked row. Positions start at 0, so no row matches until a check box is
     * clicked.
     */
    private int checkedPosition = -1;


    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new GoodHolder(inflater.inflate(
                R.layout.item_collect_good, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsInfo good = goods.get(position);
        final GoodHolder viewHolder = (GoodHolder) holder;
        Glide.with(context)
                .load(good.getCoverImg())
                .into(viewHolder.goodCover);
        viewHolder.goodTitle.setText(good.getName());
        viewHolder.goodCost.setText(String.valueOf(good.getPrice()));
        // Every bind sets the check state, so a recycled check box never keeps the previous row's
        // state.
        if (position == checkedPosition) {
            viewHolder.goodCheck.setChecked(true);
        } else {
            viewHolder.goodCheck.setChecked(false);
        }
        // For one click, the position is stored first, then all rows are redrawn, and only then is
        // the event posted. The doOnNext steps run before the subscriber's action.
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.goodCheck)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .doOnNext((Void v) -> setCheckedPosition(holder, v))
                .doOnNext(this::refreshView)
                .subscribe(v -> addToWish(good, v));
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.goodsItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> collectGood(good, v));
    }

    class GoodHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_item)
        LinearLayout goodsItem;
        @BindView(R.id.good_check)
        CheckBox goodCheck;
        @BindView(R.id.goods_cover)
        ImageView goodCover;
        @BindView(R.id.goods_title)
        TextView goodTitle;
        @BindView(R.id.goods_cost)
        TextView goodCost;

        GoodHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setGoods(List<GoodsInfo> goods) {
        // A null argument keeps the current list. Otherwise the caller's list object is stored
        // directly.
        this.goods = goods == null ? this.goods : goods;
        notifyDataSetChanged();
    }

    public void addGoods(List<GoodsInfo> goods) {
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    void setCheckedPosition(RecyclerView.ViewHolder holder, Void aVoid) {
        // If the position is unknown this stores NO_POSITION (-1), which again means no row is
        // checked.
        checkedPosition = holder.getAdapterPosition();
    }

    void refreshView(Void aVoid) {
        notifyDataSetChanged();
    }

    static void addToWish(GoodsInfo goods, Void aVoid) {
        RxBus
                .getInstance()
                .post(new GoodsRecord(goods));
    }

    static void collectGood(GoodsInfo goods, Void aVoid) {
        RxBus
                .getInstance()
                .post(new Serial(goods.getProductId()));
    }
}
