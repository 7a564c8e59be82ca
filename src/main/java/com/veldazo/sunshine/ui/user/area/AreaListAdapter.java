/*
 * Backs the area ListView with a list of Area rows, each shown as one TextView. Rows are recycled
 * through a ViewHolder stored as the view's tag. Clicks on each bound row post its Area on RxBus
 * inside a WidgetHolder, where a subscribed presenter receives it.
 */
package com.veldazo.sunshine.ui.user.area;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.WidgetHolder;
import com.veldazo.sunshine.ui.widgets.area.Area;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

class AreaListAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before the first setAreas.
     */
    private List<Area> areas = Collections.emptyList();

    public void setAreas(List<Area> areas) {
        // A null list keeps the current data rather than clearing it. The given list is stored by
        // reference, so later changes to it appear on the next redraw.
        this.areas = areas != null ? areas : this.areas;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when ListView offers no recycled view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Area area = areas.get(position);
        viewHolder.itemArea.setText(area.getName());
        // Throttled the same way as the header, so clicks within 500 ms of the first post the area
        // once.
        com.jakewharton.rxbinding.view.RxView.clicks(viewHolder.itemArea)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(PostAreaItemAction.of(area));
        return convertView;
    }

    /**
     * ButterKnife fills itemArea from the itemView passed to the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.area_name) TextView itemArea;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reached through PostAreaItemAction; the click's Void value is not used.
     */
    static void postArea(Area area, Void aVoid) {
        // Create a widget holder to hold the area.
        WidgetHolder holder = new WidgetHolder(area);

        // Post 'holder' object with RxBus
        RxBus.getInstance().post(holder);
    }

}
