/*
 * Fills the two-column product grid inside each category row of SelectAdapter with GoodsInfo cells
 * showing a Glide-loaded cover, the name and the price. Clicks on a cell are throttled and handed
 * to an action built from that cell's GoodsInfo. The static helpers post a Serial carrying the
 * product id on RxBus, which other screens can subscribe to.
 */
package com.veldazo.sunshine.ui.main.wishList;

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

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.Serial;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.util.ImageUtils;
import com.veldazo.sunshine.util.ScreenUtils;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

class SelectGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the grid shows no cells until setItems runs.
     */
    private List<GoodsInfo> items = Collections.emptyList();

    static void onProductClick(GoodsInfo info, Void v) {
        postProductEvent(info, v);
    }

    private static void postProductEvent(GoodsInfo info, Void v) {
        RxBus.getInstance().post(new Serial(info.getProductId()));
    }

    private void assignItems(List<GoodsInfo> items) {
        // A null argument keeps the previous list rather than clearing it.
        this.items = items == null ? this.items : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for Glide in onBindViewHolder, which runs after a holder exists.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SelectHolder(inflater.inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectHolder selectHolder = (SelectHolder) holder;
        GoodsInfo goodsInfo = items.get(position);
        Glide.with(context).load(goodsInfo.getCoverImg()).into(selectHolder.selectImage);
        selectHolder.selectTitle.setText(goodsInfo.getName());
        selectHolder.selectCost.setText(String.valueOf(goodsInfo.getPrice()));
        // Only the first click in each 500 ms window goes through; later clicks within it are
        // dropped.
        com.jakewharton.rxbinding.view.RxView.clicks(selectHolder.productItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ClearGridAction.create(goodsInfo));
    }

    public void setItems(List<GoodsInfo> items) {
        assignItems(items);
        notifyDataSetChanged();
    }

    class SelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_image)
        ImageView selectImage;
        @BindView(R.id.select_title)
        TextView selectTitle;
        @BindView(R.id.select_cost)
        TextView selectCost;
        @BindView(R.id.product_item)
        LinearLayout productItem;

        SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Half the screen less two spacing_normal widths and 2 px, e.g. 1080 px with 16 px
            // spacing gives 540 - 32 - 2 = 506.
            int contentWidth = ScreenUtils.getScreenWidth() / 2 - App.getInstance().getResources().getDimensionPixelSize(R.dimen.spacing_normal) * 2 - 2;
            // Sets the image size from that width with ratio arguments 1 and 1.
            ImageUtils.setImageSizeByRatio(selectImage, contentWidth, 1, 1);
        }
    }
}
