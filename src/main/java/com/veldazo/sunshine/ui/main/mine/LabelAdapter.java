/*
 * Feeds one tag group's TagInfo list to a grid as a BaseAdapter, showing one text label per tag
 * and reusing holders through the view tag. InfoAdapter builds one of these per group and passes
 * in its showAdd flag and the group's tags. A label tap posts a Timeout with the tag's parent id,
 * but only while showAdd is true, throttled to one per 500 ms.
 */
package com.veldazo.sunshine.ui.main.mine;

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
import com.veldazo.sunshine.bus.event.Timeout;
import com.veldazo.sunshine.data.user.model.TagInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class LabelAdapter extends BaseAdapter {

    private List<TagInfo> tags = new ArrayList<>();
    private boolean showAdd;

    LabelAdapter(boolean showAdd, List<TagInfo> tags) {
        this.showAdd = showAdd;
        // Keeps the caller's list by reference. A null list leaves the empty ArrayList in place.
        this.tags = tags == null ? this.tags : tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the tag's name rather than the TagInfo itself.
        return tags.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LabelHolder holder;
        TagInfo tagInfo = tags.get(position);

        // Reuses a recycled view only when its tag is a LabelHolder. Any other view is replaced by
        // a newly inflated item_label.
        if (convertView != null && convertView.getTag() instanceof LabelHolder) {
            holder = (LabelHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_label, parent, false);
            holder = new LabelHolder(convertView);
            convertView.setTag(holder);
        }

        holder.label.setText(tagInfo.getName());

        // Subscribes again on each getView, for the tag now at this position.
        com.jakewharton.rxbinding.view.RxView.clicks(holder.label)
                .filter(this::isShowAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> postParentTagEvent(tagInfo, v));

        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the label view. This BaseAdapter stores it in
     * the view tag.
     */
    class LabelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label)
        TextView label;

        LabelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    final Boolean isShowAdd(Void Void) {
        return showAdd;
    }

    static void postParentTagEvent(TagInfo tagInfo, Void Void) {
        RxBus.getInstance().post(new Timeout(tagInfo.getParentId()));
    }

}
