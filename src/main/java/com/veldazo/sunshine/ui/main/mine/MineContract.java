package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.data.user.model.UserInfo;

import java.util.List;

/**
 * Contract between the mine screen's view and presenter. The view gets loading, refresh, error and
 * empty states plus content (user info, friends, groups, tags, notice, friend detail), and it
 * receives its presenter through the ValueCallback it extends. The presenter is also a
 * ConfirmListener and offers refresh, tab selection, friend and group loading, and adding or
 * deleting a friend.
 */
public interface MineContract {
    interface MineView extends ValueCallback<MinePresenter> {
        void setLoading(boolean loading);

        void setRefreshing(boolean refreshing);

        void hideProgress();

        void showError();

        void showUserInfo(UserInfo userInfo);

        void showFriends(List<CodedLabel> customers);

        void showGroups(List<FriendGroup> groups);

        void showEmpty();

        void showFriendDetail(long groupId, String friendName);

        void showTags(List<String> tags);

        void setNotice(String notice);
    }

    interface MinePresenter extends ConfirmListener {
        void refresh();

        void selectTab(int tabIndex);

        void loadFriends();

        void loadGroups();

        void addFriend();

        void deleteFriend();
    }
}
