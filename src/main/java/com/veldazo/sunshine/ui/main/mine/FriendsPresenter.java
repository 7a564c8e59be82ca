/*
 * Presenter for the friend screen that calls UserRepositoryImpl and reports results to
 * MineContract.MineView. Each of selectTab, removeFriend, loadGroups and refresh subscribes on the
 * provider's host service, observes on its cache service and builds one shared observable. Errors
 * there run two view callbacks and then end the stream empty. Responses are split into a success
 * branch and a rejected branch by ApiResultPredicates. loadFriends stores the user from RxBus
 * events in userInfo, and loadGroups stores the group list in groups; the other methods read both
 * fields. All subscriptions go into disposables, which onCancel clears.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.UserHolder;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class FriendsPresenter implements MineContract.MinePresenter {

    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;
    private final MineContract.MineView view;
    /**
     * Collects every subscription made here; clear in onCancel unsubscribes them but leaves the
     * composite usable for later adds.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Set through setUserInfo, which loadFriends calls for each UserHolder event; selectTab,
     * refresh and addFriend dereference it, so it must be set before they run.
     */
    private UserInfo userInfo;
    /**
     * Starts empty and is replaced by each successful loadGroups result; selectTab indexes it by
     * position and deleteFriend maps it, both in the order loadFriendGroups delivered.
     */
    private List<FriendGroup> groups = new ArrayList<>();

    public FriendsPresenter(MineContract.MineView view, UserRepositoryImpl userRepository,
                            ServiceProvider schedulerProvider) {
        this.view = Preconditions.checkNotNull(view, "friends view can't be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.disposables = new rx.subscriptions.CompositeSubscription();
        // Hands the presenter to the view during construction, so the view can call back into it.
        this.view.onResult(this);
    }

    void showMessage(ApiResponse response) {
        view.setNotice(response.msg);
    }

    private void showResultMessage(ItemList infos) {
        view.setNotice(infos.msg);
    }

    private void hideLoadingOnError(Throwable error) {
        view.showEmpty();
    }

    /**
     * Wraps a tag in a CodedLabel with the fixed code 1 and the tag serialized to JSON by
     * fastjson.
     */
    static CodedLabel buildTagData(TagInfo tagInfo) {
        return new CodedLabel(1, JSON.toJSONString(tagInfo));
    }

    void showFailure(ApiResponse response) {
        view.setRefreshing(false);
    }

    private void hideLoadingOnResult(ItemList infos) {
        view.setLoading(false);
    }

    private void showUserInfoMessage(UserInfo response) {
        view.setNotice(response.msg);
    }

    void showErrorState(Throwable error) {
        view.setRefreshing(false);
    }

    /**
     * Reached only from loadGroups, and only for an empty group list.
     */
    private void hideEmptyView(List list) {
        view.hideProgress();
    }

    /**
     * size is never negative, so this matches only an empty list.
     */
    private static Boolean isEmptyList(List list) {
        return list.size() <= 0;
    }

    void reload(ApiResponse response) {
        loadGroups();
    }

    void showUserFailure(UserInfo response) {
        view.setRefreshing(false);
    }

    void hideLoadingOnFailure(Throwable error) {
        view.showEmpty();
    }

    /**
     * Turns each TagInfo of the user into a CodedLabel through buildTagData, keeping their order.
     */
    private static List<CodedLabel> extractTags(UserInfo userInfo) {
        return (List<CodedLabel>) com.annimon.stream.Stream.of(userInfo.getTagInfos())
                .map((Object tag) -> buildTagData((TagInfo) tag))
                .collect(com.annimon.stream.Collectors.toList());
    }

    void finishRefresh(ApiResponse response) {
        view.showError();
    }

    void showRefreshError(Throwable error) {
        view.setRefreshing(false);
    }

    void setGroups(List<FriendGroup> groups) {
        this.groups = groups;
    }

    void showResponseMessage(ApiResponse response) {
        view.setNotice(response.msg);
    }

    void showGroupFailure(UserInfo response) {
        view.setRefreshing(false);
    }

    private void hideLoadingOnGroupError(Throwable error) {
        view.showEmpty();
    }

    private void showEmptyView(List list) {
        view.setLoading(false);
    }

    void showFailureOnError(Throwable error) {
        view.setRefreshing(false);
    }

    void setUserInfo(UserInfo friend) {
        this.userInfo = friend;
    }

    void showFailureResult(ApiResponse response) {
        view.setRefreshing(false);
    }

    void hideLoadingOnGroupFailure(Throwable error) {
        view.showEmpty();
    }

    void showGroupMessage(ApiResponse response) {
        view.setNotice(response.msg);
    }

    void showHideError(Throwable error) {
        view.setLoading(false);
    }

    void showHideFailure(ApiResponse response) {
        view.setRefreshing(false);
    }

    final void reloadAfterMove(ApiResponse response) {
        loadGroups();
    }

    final void showMoveMessage(ApiResponse response) {
        view.setNotice(response.msg);
    }

    final void hideMoveRefreshing(ApiResponse response) {
        view.setRefreshing(false);
    }

    @Override
    public void onConfirm() {
        loadGroups();
    }

    /**
     * Sends userInfo's friend id and the id of groups at position to updateFriendGroup; position
     * must index the last loaded groups, or get throws.
     */
    @Override
    public void selectTab(int position) {
        view.setRefreshing(true);
        // One shared request feeds both the success and the failure subscription.
        rx.Observable observable = userRepository.updateFriendGroup(userInfo.getFriendId(),
                groups.get(position).getGroupId())
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError((Object error) -> showErrorState((Throwable) error))
                .doOnError((Object error) -> hideLoadingOnError((Throwable) error))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // Success: stop refreshing, show the response message, then reload the groups through
        // loadGroups.
        disposables.add(
                observable.filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext((Object response) -> hideMoveRefreshing((ApiResponse) response))
                        .doOnNext((Object response) -> showMoveMessage((ApiResponse) response))
                        .subscribe((Object response) -> reloadAfterMove((ApiResponse) response)));
        // Rejected responses stop refreshing and show their msg. Errors never reach either branch,
        // because showErrorState and hideLoadingOnError run first and onErrorResumeNext then
        // completes the stream.
        disposables.add(
                observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext((Object response) -> showFailure((ApiResponse) response))
                        .subscribe((Object response) -> showMessage((ApiResponse) response)));
    }

    /**
     * Loads the user with friendId. On success it stops refreshing, shows the user through
     * showUserInfo, and passes the user's tags as CodedLabels to a FriendListAction bound to the
     * view.
     */
    public void removeFriend(long friendId) {
        view.setRefreshing(true);
        // Errors run showFailureOnError and hideLoadingOnGroupError, then complete the stream
        // empty, so neither branch below fires.
        rx.Observable observable = userRepository.loadUserById(friendId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError((Object error) -> showFailureOnError((Throwable) error))
                .doOnError((Object error) -> hideLoadingOnGroupError((Throwable) error))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        disposables.add(observable.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext((Object user) -> showGroupFailure((UserInfo) user))
                .doOnNext((Object user) -> view.showUserInfo((UserInfo) user))
                .map((Object user) -> extractTags((UserInfo) user))
                .subscribe(FriendListAction.create(view)));
        // Rejected users stop refreshing and show their msg as a notice.
        disposables.add(observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext((Object user) -> showUserFailure((UserInfo) user))
                .subscribe((Object user) -> showUserInfoMessage((UserInfo) user)));
    }

    /**
     * Unsubscribes pending requests and the RxBus listener; after this, UserHolder events are
     * ignored until loadFriends is called again.
     */
    @Override
    public void onCancel() {
        disposables.clear();
    }

    /**
     * setUserInfo runs before the FriendIdFunc map, so userInfo already holds the new user when
     * UserIdAction, bound to this presenter, receives the mapped value.
     */
    @Override
    public void loadFriends() {
        disposables.add(
                RxBus.getInstance().toObservable(UserHolder.class)
                        .map((Object event) -> ((UserHolder) event).getUser())
                        .doOnNext((Object user) -> setUserInfo((UserInfo) user))
                        .map(FriendIdFunc.getInstance())
                        .subscribe(UserIdAction.create(this))
        );
    }

    /**
     * Success unwraps the list through ResponseUnwrapper, clears loading, hands the list to
     * ListConsumerAction and stores it in groups. hideProgress runs only for an empty list: an
     * empty result reaches it, while a list of three groups stops after setGroups.
     */
    @Override
    public void loadGroups() {
        view.setLoading(true);
        rx.Observable observable =
                userRepository.loadFriendGroups()
                        .subscribeOn(schedulerProvider.getHostService())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError((Object error) -> showHideError((Throwable) error))
                        .doOnError((Object error) -> hideLoadingOnGroupFailure((Throwable) error))
                        .onErrorResumeNext(rx.Observable.empty())
                        .share();
        disposables.add(observable.filter(ApiResultPredicates.getSuccessFilter())
                .map(ResponseUnwrapper.getInstance())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext((Object list) -> showEmptyView((List) list))
                .doOnNext(ListConsumerAction.create(view))
                .doOnNext((Object list) -> setGroups((List<FriendGroup>) list))
                .filter((Object list) -> isEmptyList((List) list))
                .subscribe((Object list) -> hideEmptyView((List) list)));
        // Rejected results clear loading; only those that also pass the unauthorized filter show
        // their msg, and each is cast to ItemList.
        disposables.add(observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext((Object result) -> hideLoadingOnResult((ItemList) result))
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe((Object result) -> showResultMessage((ItemList) result)));
    }

    /**
     * Calls the repository's removeFriend with userInfo's friend id. On success it stops
     * refreshing, shows the message, calls view.showError and then reloads the groups.
     */
    @Override
    public void refresh() {
        view.setRefreshing(true);
        rx.Observable observable = userRepository.removeFriend(userInfo.getFriendId())
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError((Object error) -> showRefreshError((Throwable) error))
                .doOnError((Object error) -> hideLoadingOnFailure((Throwable) error))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        disposables.add(observable.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext((Object response) -> showFailureResult((ApiResponse) response))
                .doOnNext((Object response) -> showResponseMessage((ApiResponse) response))
                .doOnNext((Object response) -> finishRefresh((ApiResponse) response))
                .subscribe((Object response) -> reload((ApiResponse) response)));
        // Rejected responses stop refreshing and show their msg.
        disposables.add(observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext((Object response) -> showHideFailure((ApiResponse) response))
                .subscribe((Object response) -> showGroupMessage((ApiResponse) response)));
    }

    /**
     * Passes the current userInfo's friend id and nickname to view.showFriendDetail.
     */
    @Override
    public void addFriend() {
        view.showFriendDetail(userInfo.getFriendId(), userInfo.getNickname());
    }

    /**
     * Maps each loaded group through GroupNameFunc and gives the results, in group order, to
     * view.showTags; with no groups loaded the list is empty.
     */
    @Override
    public void deleteFriend() {
        view.showTags((List) com.annimon.stream.Stream
                .of(groups)
                .map(GroupNameFunc.getInstance())
                .collect(com.annimon.stream.Collectors.toList()));
    }
}
