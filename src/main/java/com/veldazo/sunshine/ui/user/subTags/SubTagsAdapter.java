/*
 * RecyclerView adapter that shows each TagInfo as a checkbox and lets the user toggle it. Binding
 * copies the name and selected state onto the checkbox and subscribes to throttled clicks. A click
 * posts a RangedFlag on RxBus, flips the model's selected flag and redraws every row. setTags
 * replaces the backing list, addTags appends to it, and both refresh the whole list.
 */
package com.veldazo.sunshine.ui.user.subTags;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.RangedFlag;
import com.veldazo.sunshine.data.user.model.TagInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class SubTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setTags or addTags supplies data.
     */
    private List<TagInfo> tags = new ArrayList<>();

    SubTagsAdapter() {
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new TagsHolder(inflater.inflate(R.layout.item_sub_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TagInfo tagItem = tags.get(position);
        final TagsHolder tagHolder = (TagsHolder) holder;

        tagHolder.subTag.setText(tagItem.getName());
        tagHolder.subTag.setChecked(tagItem.isSelected());

        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // quick double tap toggles the tag only once.
        com.jakewharton.rxbinding.view.RxView.clicks(tagHolder.subTag)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe((ev) -> toggleSelection(tagItem, position, ev));
    }

    /**
     * 切换标签选择
     */
    private void toggleSelection(TagInfo tagItem, int position, Void v) {
        // The flag carries the state the tag is about to take: a tag with isSelected false posts
        // true, and the model is then set to true below.
        final RangedFlag rangedFlag = new RangedFlag(
                tagItem.getParentId(),
                tagItem.getTagId(),
                !tagItem.isSelected());

        RxBus.getInstance().post(rangedFlag);

        final TagInfo tag = tags.get(position);
        tag.setSelected(!tagItem.isSelected());

        notifyDataSetChanged();
    }

    public void setTags(List<TagInfo> tags) {
        // A null list keeps the current one. A non-null list is held by reference, not copied, so
        // later addTags calls append to the caller's list.
        this.tags = tags == null ? this.tags : tags;

        notifyDataSetChanged();
    }

    public void addTags(List<TagInfo> tags) {
        this.tags.addAll(tags);

        notifyDataSetChanged();
    }

    class TagsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sub_tag)
        CheckBox subTag;

        TagsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
