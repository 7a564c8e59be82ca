/*
 * Drives a notice screen: it loads paged message groups and a group list, marks a selected
 * message, and replies to a friend request into a chosen group, reporting through NoticeView. Each
 * request is an RxJava Observable subscribed on the host scheduler, observed on the cache
 * scheduler, and shared between success and failure branches. Every branch is added to one
 * CompositeSubscription that onCancel clears. Small Func1 and Action1 classes cast each emitted
 * value and call back into package-private presenter methods, which toggle view indicators or
 * update the messages, groups and selectedPosition state. Any action on one message reads
 * selectedPosition, so it must index messages before that action runs.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.GroupInfo;
import com.veldazo.sunshine.data.user.model.MsgGroup;
import com.veldazo.sunshine.data.user.model.MsgInfo;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.IndexedCount;
import com.veldazo.sunshine.bus.event.ScoredIndex;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

public class NoticePresenter implements NoticeContract.Presenter {
    // 状态的描述
    private static final int STATE_SUBMITTED = 1;
    /**
     * isPendingState counts a message as pending when its state equals either of these two values.
     */
    private static final int STATE_REFUSED = 0;

    private final NoticeContract.NoticeView view;
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;

    /**
     * Holds every Rx subscription the presenter starts. onCancel clears it, which unsubscribes
     * them all but leaves the composite usable for later loads.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Last page number requested by loadNextPage or set by refresh. It starts at 0, so a first
     * loadNextPage with no prior refresh requests page 1.
     */
    private int page;
    /**
     * Index into messages for the message being acted on. markAsRead, selectTab,
     * removeSelectedItem and buildMarkReadRequest all call get with it directly.
     */
    private int selectedPosition;
    /**
     * Null until setMessages runs. appendMessages and removeSelectedItem change it in place, so it
     * must be a modifiable list.
     */
    private List<MsgInfo> messages;
    /**
     * Filled by GroupsListConsumer after loadGroupsAndMessages succeeds. selectTab reads the group
     * at its position argument.
     */
    private List<GroupInfo> groups;

    public NoticePresenter(NoticeContract.NoticeView noticeView, UserRepositoryImpl userRepositoryImpl, ServiceProvider serviceProvider) {
        this.view = Preconditions.checkNotNull(noticeView, "notice view can't be null");
        this.userRepository = Preconditions.checkNotNull(userRepositoryImpl, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(serviceProvider, "schedulerProvider cannot be null");

        subscriptions = new rx.subscriptions.CompositeSubscription();
        // The view receives this presenter only after all fields are assigned.
        view.onResult(this);
    }

    /*
    * onCancel: void
    * */
    @Override
    public void onCancel () {
        // Pending requests are unsubscribed, so their view callbacks stop.
        subscriptions.clear();
    }

    /*
    * loadFirstPage: void
    * getInstance (): RxBus
    * 1. RxBus.getInstance().toObservable(IndexedCount.class):
    *     rxbus的toObservable, 返回一个observable
    * 2. map(RequestResultFunc.instance()):
    *     通过RequestResultFunc的call方法, 处理所有包裹在IndexedCount里面的对象: 返回int
    * 3. doOnNext(PositionConsumer.create(this)):
    *     跟随Observable返回的值, 并执行相应的消费, selectMessageToIgnore(Integer)
    * */
    @Override
    public void loadFirstPage() {
        // Both bus listeners go into subscriptions, so onCancel stops them. Each call adds another
        // pair of listeners, and repeated calls would handle every event more than once.
        subscriptions.add(RxBus.getInstance().toObservable(IndexedCount.class)
                .map(RequestResultFunc.instance())
                .doOnNext(PositionConsumer.create(this))
                .subscribe(NoticeCountAction.create(this))
        );

        // ScoredIndex events take a parallel path, with their own unwrap function and two
        // presenter actions.
        subscriptions.add(RxBus.getInstance().toObservable(ScoredIndex.class)
            .map(ResultUnwrapFunc.getInstance())
            .doOnNext(UnreadCountAction.create(this))
            .subscribe(PositionAction.create(this))
        );
    }

    /**
     * ErrorDialogConsumer routes both the reply error and the follow-up update error here. The
     * throwable is not read.
     */
    void onFetchError(Throwable throwable) {
        // 对错误进行处理
        view.dismissDialog();
    }

    /**
     * PositionConsumer passes the count unwrapped by RequestResultFunc, so the bus event's count
     * becomes the selected message index.
     */
    void selectMessageToIgnore(Integer position) {
        selectedPosition = position;
    }

    /**
     * pageInfo goes straight to fetchMsgGroups along with a fixed first argument. Nothing here
     * reads the page field.
     */
    private void loadMessages(int pageInfo) {
        view.setRefreshing(true);
        // the shared request feeds the success and failure subscriptions below
        final rx.Observable requestObservable = userRepository
                .fetchMsgGroups(3, pageInfo)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(ErrorAction.create(this))
                .doOnError(NoticeFailAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // First success branch, gated by a filter built from pageInfo, so which success branch
        // handles a response depends on the page number.
        subscriptions.add(requestObservable
                .filter(NoticeGroupMapper.create(pageInfo))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(NoticeGroupInfosFunction.get())
                .map(NoticeListFlattenFunction.get())
                .doOnNext(NoticeListConsumer.create(this))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(NoticeSetListAction.create(this))
                .doOnNext(PresenterListConsumer.create(view))
                .filter(NoticeListFunc.getInstance())
                .subscribe(NoticeListLoadAction.create(this))
        );
        // Second success branch, gated by its own pageInfo-based filter. It handles the same
        // shared response independently of the first branch.
        subscriptions.add(requestObservable
                .filter(GroupMsgFunc.create(pageInfo))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(MsgInfosFunc.getInstance())
                .doOnNext(NoticeListRefreshAction.create(this))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(NoticeListAppendAction.create(this))
                .doOnNext(PresenterListSetConsumer.create(view))
                .filter(NoticeListTransformFunc.getInstance())
                .subscribe(NoticeListShowAction.create(this))
        );
        // Failure branch for responses the success filter rejects. A request error does not arrive
        // here as a response, because onErrorResumeNext ends the shared stream empty instead.
        subscriptions.add(requestObservable
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(GroupUpdateAction.create(this))
                .subscribe(GroupRemoveAction.create(this))
        );
    }

    /**
     * ResultLoadingFinisher calls this for a rejected group-list response. The response itself is
     * not read.
     */
    void hideLoadingForResult(ItemList response) {
        view.setLoadingMore(false);
    }

    final void hideListLoadingIndicator(List<MsgInfo> messageInfos) {
        view.setRefreshing(false);
    }

    void setSelectedPosition(Integer position) {
        selectedPosition = position;
    }

    final void setMessages(List<MsgInfo> list) {
        messages = list;
    }

    final void setGroups(List<GroupInfo> list) {
        groups = list;
    }

    /**
     * LoadedListConsumer calls this for every successful group list, empty ones included, because
     * it runs before NonEmptyListFilter.
     */
    final void hideLoading(List<GroupInfo> list) {
        view.setLoadingMore(false);
    }

    /**
     * Throws NullPointerException if setMessages has not run yet.
     */
    void appendMessages(List<MsgInfo> infoList) {
        messages.addAll(infoList);
    }

    /**
     * Loads the group list with no page argument. It turns on the load-more indicator, which the
     * success branch and the failure branch each turn off.
     */
    private void loadGroupsAndMessages() {
        view.setLoadingMore(true);
        final rx.Observable requestObservable = userRepository
                .loadGroups()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(NoticeCancelAction.create(this))
                .doOnError(LoadErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Success path: unwrap, store as groups, end loading, drop empty lists, map through
        // selectMessageIds, then show the result in the view. Storing happens before the empty
        // check, so an empty list still replaces groups.
        subscriptions.add(requestObservable
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(DataUnwrapFunc.getInstance())
                .doOnNext(GroupsListConsumer.create(this))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(LoadedListConsumer.create(this))
                .filter(NonEmptyListFilter.instance())
                .map(MessageSelector.instance())
                .subscribe(MessagesShower.create(view))
        );
        // Rejected responses end loading through ResultLoadingFinisher, then ResultMessageConsumer
        // shows the response's msg as a toast.
        subscriptions.add(requestObservable
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ResultLoadingFinisher.create(this))
                .subscribe(ResultMessageConsumer.create(this))
        );
    }

    @Override
    public void loadNextPage() {
        // The pre-increment advances the page before the request: after refresh sets page to 1,
        // the next call requests page 2, then 3.
        loadMessages(++page);
    }

    /**
     * Maps each GroupInfo through GroupNameFunc, keeping their order, and returns the result as a
     * raw List for MessagesShower. An empty list gives an empty list.
     */
    static List selectMessageIds(List<GroupInfo> groups) {
        return (List) com.annimon.stream.Stream
                .of(groups)
                // map
                .map(GroupNameFunc.getInstance())
                .collect(com.annimon.stream.Collectors.toList());
    }

    /**
     * ErrorLoadingFinisher calls this when the reply request or its follow-up update fails.
     */
    void hideLoadingForMarkError(Throwable throwable) {
        view.setLoadingMore(false);
    }

    void hideLoadingMoreOnError(Throwable throwable) {
        view.setLoadingMore(false);
    }

    void hideListLoading(List<MsgGroup> list) {
        view.setRefreshing(false);
    }

    void hideRefreshForGroup(MsgGroup group) {
        view.setRefreshing(false);
    }

    void hideLoadingForError(Throwable throwable) {
        view.setRefreshing(false);
    }

    void hideRefreshOnError(Throwable throwable) {
        view.setRefreshing(false);
    }

    /**
     * messages must be set and selectedPosition must be within it, or get throws. updateMessageState gets 2
     * here and 3 in buildMarkReadRequest.
     */
    public void markAsRead() {
        view.setLoadingMore(true);
        final rx.Observable markReadRequest = userRepository
                .updateMessageState(messages.get(selectedPosition).getMessageId(), 2)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(NoticeStopAction.create(this))
                .doOnError(NoticeErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Both branches read markReadRequest, so the state update is sent once and then split by
        // the success filter.
        subscriptions.add(markReadRequest
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(NoticeDeleteAction.create(this))
                .doOnNext(NoticeStartAction.create(this))
                .subscribe(NoticeMarkAction.create(this))
        );
        subscriptions.add(markReadRequest
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(NoticeLoadAction.create(this))
                .subscribe(NoticeResultAction.create(this))
        );
    }

    /**
     * The count is not read; every call starts a fresh loadGroupsAndMessages.
     */
    void loadGroups(Integer count) {
        loadGroupsAndMessages(); // 直接刷新
    }

    void showEmptyError(List<MsgGroup> list) {
        view.showEmpty();
    }

    /**
     * Removes the view row at selectedPosition and leaves the messages list unchanged.
     */
    void showMessagesAtPosition(ApiResponse response) {
        view.removeItem(selectedPosition);
    }

    void onGeneralError(Throwable throwable) {
        view.dismissDialog();
    }

    /**
     * True only for a size of 0, since size never goes negative. A null list throws.
     */
    static Boolean isEmptyResult(List<MsgGroup> data) {
        return data.size() <= 0;
    }

    void hideLoadingForNext(ApiResponse response) {
        view.setLoadingMore(false);
    }

    /**
     * Compares the state against the two constants above; any other state value returns false.
     */
    static Boolean isPendingState(MsgInfo messageInfo) {
        return messageInfo.getState() == STATE_SUBMITTED || messageInfo.getState() == STATE_REFUSED;
    }

    @Override
    public void selectTab(int position) {
        // position picks the target group and selectedPosition picks the message. Both must be in
        // range of groups and messages, or get throws before any request is built.
        view.setLoadingMore(true);
        // The fixed 1 and the chosen group's id are sent with the selected message's message id
        // and apply id in one reply request.
        final rx.Observable rateRequest = userRepository.replyFriendApply(messages.get(selectedPosition).getMessageId(),
            messages.get(selectedPosition).getApplyId(), 1, groups.get(position).getGroupId())
            .subscribeOn(schedulerProvider.getHostService())
            .observeOn(schedulerProvider.getCacheService())
            .doOnError(ErrorLoadingFinisher.create(this))
            .doOnError(ErrorDialogConsumer.create(this))
            .onErrorResumeNext(rx.Observable.empty())
            .share();

        // DeleteRequestMapper turns each successful response into a further updateMessageState request for
        // the selected message.
        subscriptions.add(rateRequest
                .filter(ApiResultPredicates.getSuccessFilter())
                .flatMap(DeleteRequestMapper.create(this))
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(ErrorLoadingFinisher.create(this))
                .doOnError(ErrorDialogConsumer.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .doOnNext(ItemRemover.create(this))
                .doOnNext(ResponseLoadingFinisher.create(this))
                .subscribe(NoticeUpdateAction.create(this))
        );
        // Rejected reply responses skip the follow-up update and go to two other presenter
        // actions.
        subscriptions.add(rateRequest
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(NoticeRefreshAction.create(this))
                .subscribe(NoticeLoadAction.create(this))
        );
    }

    @Override
    public void refresh() {
        loadMessages(1);
        // Set after loadMessages(1) starts. loadMessages reads only its argument, so this order
        // does not change the request, and the next loadNextPage asks for page 2.
        page = 1;
    }

    void removeSelectedItem(ApiResponse response) {
        // remove(Object) drops the first element equal to the selected message. That is the one at
        // selectedPosition unless an equal element comes earlier in the list.
        messages.remove(messages.get(selectedPosition));
    }

    /**
     * data is not read. Pages 0 and 1 both count as first, and isAfterFirstPage returns the exact
     * complement.
     */
    static Boolean isFirstPage(int page, MsgGroup data) {
        return page <= 1;
    }

    void onGroupsError(Throwable throwable) {
        view.dismissDialog();
    }

    void showResponseToast(ApiResponse response) {
        view.showToast(response.msg);
    }

    void showGroupMessage(MsgGroup group) {
        view.showToast(group.msg);
    }

    void showEmptyView(List<MsgInfo> messageInfos) {
        view.hideRefresh();
    }

    void hideLoadingForResponse(ApiResponse response) {
        view.setLoadingMore(false);
    }

    void hideLoadingForDelete(ApiResponse response) {
        view.setLoadingMore(false);
    }

    void showResponseMessage(ApiResponse response) {
        view.showToast(response.msg);
    }

    /**
     * Called through DeleteRequestMapper after a successful reply, without reading the response.
     * The update targets whatever selectedPosition holds at that moment, not its value when
     * selectTab started.
     */
    rx.Observable buildMarkReadRequest(ApiResponse response) {
        return userRepository.updateMessageState(messages.get(selectedPosition).getMessageId(), 3);
    }

    /**
     * The integer is not read; each call starts markAsRead with the current selectedPosition.
     */
    void onCountResult(Integer integer) {
        markAsRead();
    }

    void showResultMessage(ItemList rateResponse) {
        view.showToast(rateResponse.msg);
    }

    static Boolean isAfterFirstPage(int page, MsgGroup data) {
        return page > 1;
    }

    /**
     * Keeps only the groups MsgInfoFilter accepts, in their original order, and returns them as a
     * raw List.
     */
    static List selectGroupIds(List<MsgGroup> data) {
        return (List) com.annimon.stream.Stream
                .of(data).filter(MsgInfoFilter.getInstance())
                .collect(com.annimon.stream.Collectors.toList());
    }

    /**
     * True for a size of 1 or more; NonEmptyListFilter relies on this check.
     */
    static Boolean hasItems(List<GroupInfo> data) {
        return data.size() > 0;
    }

    void showSelectedMessage(ApiResponse response) {
        // The badge index comes from selectedPosition, not from the response.
        view.showBadge(selectedPosition);
    }

    static Boolean isEmptyList(List<MsgInfo> data) {
        return data.size() <= 0;
    }

    void hideLoadingForMark(ApiResponse response) {
        view.setLoadingMore(false);
    }

    void onGeneralErrorNoRetry(Throwable throwable) {
        view.dismissDialog();
    }

    @Override
    public void onConfirm() {
        // Confirming reloads from page 1 through refresh.
        refresh();
    }
}
