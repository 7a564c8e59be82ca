/*
 * Shows one row per FriendGroup, each with the group's name as a header over a nested vertical
 * list of that group's friends, fed by the holder's own UserListAdapter. setFriendGroups replaces
 * the data and redraws every row, and onBindViewHolder pushes one group's name and friends into a
 * holder. Each holder also subscribes to taps on its header; setCollapsed hides or shows the
 * nested list and turns the icon, and isListVisible reports whether the list is open.
 */
package com.veldazo.sunshine.ui.main.mine;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.ui.misc.UserListAdapter;

import java.util.Collections;
import java.util.List;

class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an immutable empty list, so the adapter shows no rows until setFriendGroups
     * supplies one.
     */
    private List<FriendGroup> friendGroups = Collections.emptyList();

    @Override
    public int getItemCount() {
        return friendGroups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_contact, parent, false);
        return new ContactHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContactHolder, whatever the
        // view type.
        ContactAdapter.ContactHolder contactHolder = (ContactAdapter.ContactHolder) holder;
        FriendGroup friendGroup = friendGroups.get(position);
        contactHolder.groupTitle.setText(friendGroup.getName());
        // The nested adapter stays with the holder when it is recycled, so it is refilled with
        // this group's friends on every bind.
        contactHolder.userAdapter.setUsers(friendGroup.getFriendInfos());
    }

    public void setFriendGroups(List<FriendGroup> friendGroups) {
        // A null list keeps the current groups but still redraws; a non-null list is stored as
        // given, not copied.
        this.friendGroups = friendGroups == null ? this.friendGroups : friendGroups;
        notifyDataSetChanged();
    }

    class ContactHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_item)
        LinearLayout groupItem;
        @BindView(R.id.group_title)
        TextView groupTitle;
        @BindView(R.id.group_icon)
        ImageView groupIcon;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        UserListAdapter userAdapter;

        ContactHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            // Must run before recyclerView and groupItem are used below, since it assigns those
            // fields.
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            userAdapter = new UserListAdapter();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(userAdapter);

            // Clicking the group header expands or collapses its friend list
            com.jakewharton.rxbinding.view.RxView.clicks(groupItem)
                    .map(ContactHolderClickFunc.create(this))
                    .subscribe(ContactCheckedAction.create(this));
        }

        void setCollapsed(Boolean aBoolean) {
            // A null value throws NullPointerException on unboxing; true hides the list with
            // groupIcon at 0 degrees, false shows it with the icon at 90 degrees.
            if (aBoolean) {
                recyclerView.setVisibility(View.GONE);
                groupIcon.setRotation(0);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                groupIcon.setRotation(90);
            }
        }

        /**
         * Ignores its argument; only VISIBLE counts, so a GONE or INVISIBLE list reports false.
         */
        Boolean isListVisible(Void aVoid) {
            return recyclerView.getVisibility() == View.VISIBLE;
        }
    }
}
