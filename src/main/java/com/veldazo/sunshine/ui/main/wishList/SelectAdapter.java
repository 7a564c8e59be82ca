/*
 * Renders a vertical list of CodedLabel rows in which each label's code picks the row type and its
 * label string is JSON parsed with fastjson. Code 1 rows decode a list of Ad into fragments shown
 * in a 16:9 ViewPager with a tab indicator; code 2 rows decode a GoodsPage whose title fills a
 * header and whose products feed a nested two-column SelectGridAdapter. The context stored in
 * onCreateViewHolder is read later by CategoryHolder, and jsonCache pins each position's JSON
 * until setItems clears it.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.goods.model.GoodsPage;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.ui.misc.ImageFragment;
import com.veldazo.sunshine.ui.misc.IndicatorPagerAdapter;
import com.veldazo.sunshine.util.ScreenUtils;
import com.alibaba.fastjson.JSON;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CodedLabel> items = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Position to JSON string; filled on first bind of an image row and emptied by setItems.
     */
    private Map<Integer, String> jsonCache = new HashMap<>();

    SelectAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Builds an ImageFragment of the given size from the ad's cover image.
     */
    static ImageFragment createImageFragment(int width, int height, Ad ad) {
        return ImageFragment.newRoundedInstance(width, height, 0, ad.getCoverImg());
    }

    private void bindImageHolder(RecyclerView.ViewHolder viewHolder, int position, String json) {
        ImageHolder holder = (ImageHolder) viewHolder;
        // The first JSON bound at a position wins, and later binds reuse it until setItems clears
        // the cache.
        if (jsonCache.get(position) == null) {
            jsonCache.put(position, json);
        } else {
            json = jsonCache.get(position);
        }
        int width = ScreenUtils.getScreenWidth();
        // Integer 16:9 height, e.g. a 1080 px screen gives 1080 * 9 / 16 = 607.
        int height = width * 9 / 16;
        List<Ad> adList = JSON.parseArray(json, Ad.class);
        //noinspection unchecked
        List<Fragment> images = (List<Fragment>) com.annimon.stream.Stream.of(adList).map(SelectAdCallback.create(width, height)).collect(com.annimon.stream.Collectors.toList());
        holder.pagerAdapter.setFragments(images);
        // With zero or one ad the indicator is hidden; two or more show it.
        if (adList.size() < 2) {
            holder.indicator.setVisibility(View.GONE);
        } else {
            holder.indicator.setVisibility(View.VISIBLE);
        }
        // The indicator is attached every bind, whatever its visibility.
        holder.indicator.setViewPager(holder.viewPager);
    }

    private void bindCategoryHolder(RecyclerView.ViewHolder viewHolder, String json) {
        CategoryHolder holder = (CategoryHolder) viewHolder;
        GoodsPage goodsPage = JSON.parseObject(json, GoodsPage.class);
        holder.categoryTitle.setText(goodsPage.getName());
        holder.gridAdapter.setItems(goodsPage.getProductInfos());
    }

    private void assignItems(List<CodedLabel> items) {
        // A null argument keeps the current list; otherwise the caller's list object itself is
        // stored.
        this.items = items == null ? this.items : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the label's numeric code, so codes 1 and 2 select the image and
        // category rows.
        return position == items.size() ? -1 : items.get(position).getCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for CategoryHolder's GridLayoutManager, so holders must be built through this
        // method.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder result;
        // Code 1 gives an image pager, code 2 a category grid, and every other code a HeadHolder.
        switch (viewType) {
            case 1:
                result = new ImageHolder(inflater.inflate(R.layout.item_image_pager, parent, false));
                break;
            case 2:
                result = new CategoryHolder(inflater.inflate(R.layout.item_select_grid, parent, false));
                break;
            default:
                result = new HeadHolder(inflater.inflate(R.layout.item_tran, parent, false));
                break;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == items.size()) {
            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.headContent.setVisibility(View.VISIBLE);
            return;
        }
        CodedLabel label = items.get(position);
        String json = label.getLabel();
        // Types other than 1 and 2 get no binding beyond their inflated layout.
        switch (getItemViewType(position)) {
            case 1:
                bindImageHolder(holder, position, json);
                break;
            case 2:
                bindCategoryHolder(holder, json);
                break;
        }
    }

    void addItem(CodedLabel item) {
        // Appends to the stored list, which after setItems is the caller's own list object.
        items.add(item);
        notifyDataSetChanged();
    }

    public void setItems(List<CodedLabel> items) {
        // Cleared first because positions now belong to new labels and stale JSON would otherwise
        // be shown.
        jsonCache.clear();
        assignItems(items);
        notifyDataSetChanged();
    }

    private class HeadHolder extends RecyclerView.ViewHolder {

        View headContent;

        HeadHolder(View itemView) {
            super(itemView);
            headContent = itemView.findViewById(R.id.head_content_ver);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_pager)
        ViewPager viewPager;
        @BindView(R.id.view_pager_tab)
        SmartTabLayout indicator;
        IndicatorPagerAdapter pagerAdapter;

        ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The pager's size is fixed once per holder at screen width and 9/16 of it, the same
            // size bindImageHolder uses for its fragments.
            int width = ScreenUtils.getScreenWidth();
            int height = width * 9 / 16;
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.width = width;
            params.height = height;
            viewPager.setLayoutParams(params);

            // Fragments are managed by the FragmentManager given to the adapter's constructor.
            pagerAdapter = new IndicatorPagerAdapter(fragmentManager);
            viewPager.setAdapter(pagerAdapter);
        }
    }

    class CategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_title)
        TextView categoryTitle;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        SelectGridAdapter gridAdapter;
        RecyclerView.LayoutManager layoutManager;

        CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Two columns, built with the context stored by onCreateViewHolder before this
            // constructor runs.
            layoutManager = new GridLayoutManager(context, 2);
            gridAdapter = new SelectGridAdapter();
            recyclerView.setLayoutManager(layoutManager);
            // 设置固定大小
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(gridAdapter);
        }
    }
}
