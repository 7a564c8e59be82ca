/*
 * Lists TagInfo entries in a RecyclerView, using each tag's item type as the view type: 1 becomes
 * an add icon and anything else becomes a text label. Taps on either kind go through the enabled
 * flag and are throttled to one per 500 ms. Each accepted tap posts a Timeout on RxBus that
 * carries the tag's parent id. The list starts empty and the flag starts false, and nothing in
 * this class changes either of them.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

class InfoLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TagInfo> tags = new ArrayList<>();
    /**
     * Starts false, and while it is false both click filters drop every tap.
     */
    private boolean enabled;

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public int getItemViewType(int position) {
        return tags.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                View add = inflater.inflate(R.layout.item_icon, parent, false);
                holder = new AddHolder(add);
                break;
            default:
                View label = inflater.inflate(R.layout.item_label, parent, false);
                holder = new LabelHolder(label);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagInfo tagInfo = tags.get(position);
        // Reads the type through getItemViewType, so binding matches the holder class chosen in
        // onCreateViewHolder.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 1:
                final AddHolder addHolder = (AddHolder) holder;

                // Each bind makes a new click subscription that captures the tag now at this
                // position.
                com.jakewharton.rxbinding.view.RxView.clicks(addHolder.icon)
                        .filter(this::isAddEnabled)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(v -> postTagTappedEvent(tagInfo, v));
                break;
            default:
                final LabelHolder labelHolder = (LabelHolder) holder;
                labelHolder.label.setText(tagInfo.getName());
                com.jakewharton.rxbinding.view.RxView.clicks(labelHolder.label)
                        .filter(this::isLabelEnabled)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(v -> postTagSelectedEvent(tagInfo, v));
        }
    }

    class LabelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label)
        TextView label;

        LabelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        AddHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    Boolean isLabelEnabled(Void Void) {
        return enabled;
    }

    Boolean isAddEnabled(Void Void) {
        return enabled;
    }

    static void postTagSelectedEvent(TagInfo tagInfo, Void Void) {
        RxBus.getInstance().post(new Timeout(tagInfo.getParentId()));
    }

    /**
     * Posts the same event as postTagSelectedEvent; only the tapped view differs.
     */
    static void postTagTappedEvent(TagInfo tagInfo, Void Void) {
        RxBus.getInstance().post(new Timeout(tagInfo.getParentId()));
    }

}
