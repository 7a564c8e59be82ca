package com.veldazo.sunshine.ui.misc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.IndexedCount;
import com.veldazo.sunshine.bus.event.UserHolder;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows UserInfo rows. An item tap posts a UserHolder and an add-friend tap posts an
 * IndexedCount on the RxBus.
 */
public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserInfo> users = new ArrayList<>();

    private Context context;

    private boolean showAddFriend;

    //obtain click event from RxView and dispatch it with rxBus
    static void postUserProfileEvent(UserInfo userInfo, Void aVoid) {
        RxBus.getInstance().post(new com.veldazo.sunshine.bus.event.UserHolder(userInfo));
    }

    static void postAddFriendEvent(UserInfo userInfo, RecyclerView.ViewHolder holder, Void aVoid) {
        // The event pairs the member id with holder.getAdapterPosition(), read when the click
        // happens rather than when the row was bound.
        RxBus.getInstance().post(new IndexedCount(userInfo.getMemberId(), holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is taken from the parent here, so it is set before any bind uses it for image
        // loading.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new UserHolder(inflater.inflate(R.layout.item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UserHolder userHolder = (UserHolder) holder;
        final UserInfo user = users.get(position);
        //load the avatar of user.getHeader with glide into userHolder.avatar
        Glide.with(context).load(user.getHeader()).dontAnimate().placeholder(R.drawable.ic_avatar).into(userHolder.avatar);
        userHolder.nickname.setText(user.getNickname());
        // Visibility is set both ways because holders are reused; otherwise a reused row would
        // keep its previous state.
        if (showAddFriend) {
            userHolder.addFriend.setVisibility(View.VISIBLE);
        } else {
            userHolder.addFriend.setVisibility(View.GONE);
        }
        //clicks on the user item, throttled to one per 500 ms
        com.jakewharton.rxbinding.view.RxView.clicks(userHolder.userItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(UserProfileAction.create(user));

        //get rxview of add_friend
        com.jakewharton.rxbinding.view.RxView.clicks(userHolder.addFriend)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                //call AddFriendAction to post an event
                .subscribe(AddFriendAction.create(user, holder));
    }

    public void setUsers(List<UserInfo> users) {
        // null becomes a new empty ArrayList, so addUsers can append to it afterwards.
        this.users = users == null ? new ArrayList<>() : users;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only when rows are next bound, since nothing is refreshed here.
     */
    public void setShowAddFriend(boolean showAddFriend) {
        this.showAddFriend = showAddFriend;
    }

    public void addUsers(List<UserInfo> users) {
        // users must be non-null. The held list is changed in place, so a list passed to setUsers
        // grows as well.
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    class UserHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        CircleImageView avatar;

        @BindView(R.id.nickname)
        TextView nickname;

        @BindView(R.id.add_friend)
        TextView addFriend;

        @BindView(R.id.user_item)
        RelativeLayout userItem;

        UserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
