/*
 * Drives the add-friend screen: on confirm it fetches the user's nickname and friend groups, and
 * on submit it sends a friend request for the chosen group. Each request runs on the host
 * scheduler, delivers on the cache scheduler, and is split by a success filter into a success path
 * and a failure path. Network errors become a message followed by an empty stream. All
 * subscriptions go into one composite that onCancel clears, and the state shared between calls is
 * the last loaded group list and the selected group ID.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.GroupInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

public class AddFriendPresenterImpl implements AddFriendContract.AddFriendPresenter {

    private long userId;

    /**
     * Used as the group ID when a request is sent before any group is loaded or picked.
     */
    private long selectedGroupId = 1L;

    /**
     * Collects every live subscription so that onCancel can stop them all together.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    private final UserRepositoryImpl userRepository;

    private final AddFriendContract.AddFriendView view;

    private final ServiceProvider schedulerProvider;

    /**
     * Starts empty, so loadGroups shows an empty list until a successful load replaces it.
     */
    private List<GroupInfo> groups = new ArrayList<>();

    public AddFriendPresenterImpl(AddFriendContract.AddFriendView  addFriendView,
                                  UserRepositoryImpl userRepository,
                                  ServiceProvider schedulerProvider,
                                  long userId) {
        this.view = Preconditions.checkNotNull(addFriendView, "add friend view cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository,
                "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.userId = userId;
        // Handing itself to the view here gives the view its presenter as soon as construction
        // ends, before any lifecycle callback can use it.
        this.view.onResult(this);
    }

    void showCheckFailure(ItemList response) {
        view.showErrorMessage(response.msg);
    }

    private void showNetworkError(Throwable error) {
        view.showNetworkError();
    }

    private void hideLoadingOnCheckResult(ItemList result) {
        view.showLoading(false);
    }

    void showNickname(UserInfo info) {
        view.showConfirmHint(info.getNickname());
    }

    private void hideLoadingOnError(Throwable throwable) {
        view.showLoading(false);
    }

    void hideLoadingOnComplete(List<GroupInfo> groupInfos) {
        this.view.showLoading(false);
    }

    private void showAddFriendSuccess(ApiResponse response) {
        this.view.showAddSuccess(response.msg);
    }

    private void showAddNetworkError(Throwable error) {
        this.view.showNetworkError();
    }

    private void hideLoadingOnAddResult(ApiResponse result) {
        this.view.showLoading(false);
    }

    private void showAddFriendFailure(ApiResponse response) {
        this.view.showErrorMessage(response.msg);
    }

    private void hideLoadingOnAddComplete(ApiResponse response) {
        this.view.showLoading(false);
    }

    final void setGroups(List<GroupInfo> groupInfos) {
        this.groups = groupInfos;
    }

    /**
     * Returns a boxed Boolean so it can serve as an Rx filter function.
     */
    static Boolean hasGroups(List<GroupInfo> list) {
        return list.size() > 0;
    }

    /**
     * The caller must pass a non-empty list; the hasGroups filter in loadData ensures that.
     */
    void showFirstGroupName(List<GroupInfo> groupInfos) {
        this.selectedGroupId = groupInfos.get(0).getGroupId();
        this.view.showGroupName(groupInfos.get(0).getName());
    }

    private void hideLoadingOnFailure(Throwable throwable) {
        this.view.showLoading(false);
    }

    @Override
    public void onConfirm() {
        this.loadData();
    }

    @Override
    public void selectGroup(int which) {
        // which must index the current groups list. Because loadGroups builds the names in the
        // same order, a dialog row maps straight to its group. With no groups loaded the list is
        // empty and any index is out of range.
        this.selectedGroupId = groups.get(which).getGroupId();
    }


    @Override
    public void onCancel() {
        // clear unsubscribes and empties the composite but leaves it usable, so a later onConfirm
        // can add new subscriptions to it.
        this.subscriptions.clear();
    }

    @Override
    public void addFriend(String nickname) {
        view.showLoading(true);
        // Errors hide the loading dialog and show a network message, then become an empty stream,
        // so the two branches below simply complete. share lets both branches read one upstream
        // request instead of each subscribing to its own.
        rx.Observable<ApiResponse> addFriend =
                userRepository.applyFriend(userId, nickname, selectedGroupId)
                        .subscribeOn(schedulerProvider.getHostService())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError(this::hideLoadingOnError)
                        .doOnError(this::showNetworkError)
                        .onErrorResumeNext(rx.Observable.empty())
                        .share();
        // Success path: hide loading, then report the server's message and leave the screen.
        this.subscriptions.add(addFriend.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnAddComplete)
                .subscribe(this::showAddFriendSuccess));

        // Any response that fails the success filter hides loading and shows its message, and the
        // screen stays open.
        this.subscriptions.add(addFriend.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnAddResult)
                .subscribe(this::showAddFriendFailure));
    }


    @Override
    public void loadGroups() {
        // The names keep the order of groups, so the index chosen in the dialog matches
        // selectGroup.
        List names = (List) com.annimon.stream.Stream.of(groups)
                .map(info -> ((GroupInfo) info).getName())
                .collect(com.annimon.stream.Collectors.toList());
        view.showGroups(names);
    }


    public void loadData() {
        view.showLoading(true);
        // Shared so that both filtered branches below read the same group response.
        rx.Observable<ItemList<GroupInfo>> checkNickname = userRepository.loadGroups()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnFailure)
                .doOnError(this::showAddNetworkError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // Runs independently of the group load and prefills the confirm text when it succeeds.
        this.subscriptions.add(userRepository.loadUserInfo()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(this::showNickname, this::showNetworkError));
        // Example: items [A with ID 5, B with ID 9] are stored, loading is hidden, ID 5 becomes
        // selected and A is shown. An empty list is also stored and hides loading, but it keeps
        // the previous selected ID and shows no name.
        this.subscriptions.add(checkNickname.filter(ApiResultPredicates.getSuccessFilter())
                .map(result -> result.getItems())
                .doOnNext(this::setGroups)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnComplete)
                .filter(AddFriendPresenterImpl::hasGroups)
                .subscribe(this::showFirstGroupName)
        );
        // A group response that fails the success filter hides loading and shows its message.
        this.subscriptions.add(checkNickname.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnCheckResult)
                .subscribe(this::showCheckFailure));
    }
}
