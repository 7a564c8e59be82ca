/*
 * Runs the wish-wall screen: it loads pages of help items together with the current user, sends
 * rewards and comments, and runs a two-entry code confirmation that ends in
 * userRepository.changePassword, reporting each outcome to the view. Each request is a shared
 * observable subscribed on the host service and observed on the cache service, and it feeds one
 * branch for success responses and one for the rest. All subscriptions go into one
 * CompositeSubscription that onCancel clears. RxBus events set the wishId, helpId, pageNumber and
 * cursorTime fields that later requests send, so submitReward uses the last ItemPositionEvent and
 * submitComment the last KeyedEntry. Successful rewards and comments are written into the local
 * helpInfos list instead of reloading it.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.ItemPositionEvent;
import com.veldazo.sunshine.bus.event.KeyedEntry;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.CommentInfo;
import com.veldazo.sunshine.data.square.model.RewardInfo;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

public class WishWallPresenter2 implements SunHelpContract.Presenter {
    
    private final SunHelpContract.View2 view;
    
    private final SquareServiceProxy squareRepository;
    
    private final UserRepositoryImpl userRepository;
    
    private final AppSettingsRouter settingRepository;
    
    private final ServiceProvider schedulerProvider;
    
    /**
     * Holds every subscription made here; onCancel clears it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    
    /**
     * Set from each ItemPositionEvent id; sent with rewards and matched against help ids in
     * publishHelps.
     */
    private long wishId;
    
    /**
     * Set from each KeyedEntry key; selects which loaded help receives a comment.
     */
    private long helpId;
    
    /**
     * Set from the KeyedEntry's secondary key and sent unchanged with each comment.
     */
    private long cursorTime;
    
    private int rewardAmount;
    
    /**
     * Set from the KeyedEntry's kind and sent unchanged with each comment.
     */
    private int pageNumber;
    
    /**
     * Null while waiting for the first entry of the code; otherwise holds that entry for
     * comparison.
     */
    private String verifyCode;
    
    /**
     * The page last asked for; loadNextPage raises it first. A result replaces the list when it
     * answers page 1 and appends to it otherwise.
     */
    private int currentPage;
    
    /**
     * Local copy of the loaded help items, edited in place after successful comments and rewards.
     */
    private List<SunHelpInfo> helpInfos = new ArrayList<>();
    
    /**
     * Null until loadHelps receives user info.
     */
    private UserInfo currentUser;
    
    /**
     * Rejects a null dependency with the given message, then hands this presenter to the view
     * through onResult; no loading starts until onConfirm.
     */
    public WishWallPresenter2(SunHelpContract.View2 view,
            SquareServiceProxy squareRepository,
            UserRepositoryImpl userRepository,
            AppSettingsRouter settingRepository,
            ServiceProvider schedulerProvider) {
        this.view = com.jakewharton.rxbinding.internal.Preconditions.checkNotNull(view, "Task sun help view can't be null");
        this.squareRepository = com.jakewharton.rxbinding.internal.Preconditions.checkNotNull(squareRepository, "squareRepository cannot be null");
        this.userRepository = com.jakewharton.rxbinding.internal.Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.settingRepository = com.jakewharton.rxbinding.internal.Preconditions.checkNotNull(settingRepository, "settingRepository cannot be null");
        this.schedulerProvider = com.jakewharton.rxbinding.internal.Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.view.onResult(this);
    }
    
    /**
     * Starts all work: the first page load, the RxBus listeners and the guide setting check.
     * Calling it again after onCancel subscribes again, since clear leaves the
     * CompositeSubscription usable.
     */
    @Override
    public void onConfirm() {
        loadFirstPage();
        subscribeEvents();
        subscribeSettings();
    }
    
    /**
     * The amount is read only when the reward chain runs in queryHelps and addReward, so it must
     * be set before submitReward.
     */
    @Override
    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        view.showInputPasswd();
    }
    
    @Override
    public void submitReward(String rewardName) {
        view.setLoading(true);
        // Stage one: errors turn loading off, show a network error and are swallowed into an empty
        // stream, so the chain completes without a value. share lets rewardObservable and the
        // failure branch below reuse one call instead of each starting its own.
        rx.Observable observable = userRepository.checkNickname(rewardName)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(o -> stopOnError((Throwable) o))
                .doOnError(o -> showLoadError((Throwable) o))
                .onErrorResumeNext(rx.Observable.empty())
                .observeOn(schedulerProvider.getHostService())
                .share();
        // Stage two runs only for a successful first response: the verify string read from its
        // data goes with wishId and rewardAmount through queryHelps, with the same error handling
        // as stage one, and is shared by the two branches below.
        rx.Observable rewardObservable = observable.filter(ApiResultPredicates.getSuccessFilter())
                .map(o -> parseVerifyCode((ApiResponse) o))
                .flatMap(o -> queryHelps((String) o)
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError(e -> stopOnError((Throwable) e))
                        .doOnError(e -> showLoadError((Throwable) e))
                        .onErrorResumeNext(rx.Observable.empty()))
                .share();
        // On success, publishHelps marks the matching local help items rewarded and adds a
        // RewardInfo to each before the server message is shown as a tip.
        subscriptions.add(rewardObservable.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> stopLoadingAfterResult((ApiResponse) o))
                .doOnNext(o -> refreshOnEvent((ApiResponse) o))
                .subscribe(o -> showInfoMessage((ApiResponse) o)));
        // Any non-success response turns loading off, but a message is shown only when the
        // unauthorized filter also passes; otherwise the failure ends with no message.
        subscriptions.add(rewardObservable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> stopLoadingAfterSend((ApiResponse) o))
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe(o -> showError((ApiResponse) o)));
        // Failures of stage one never reach stage two, so they need their own branch with the same
        // handling.
        subscriptions
                .add(observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(o -> stopLoadingAfterSend((ApiResponse) o))
                        .filter(ApiResultPredicates.getUnauthorizedFilter())
                        .subscribe(o -> showError((ApiResponse) o)));
    }
    
    @Override
    public void submitComment(String comment, final String replyName) {
        view.setLoading(true);
        // helpId, pageNumber and cursorTime come from the last KeyedEntry on the bus; until one
        // arrives they are still 0.
        rx.Observable observable = squareRepository
                .commentOnSunHelp(helpId, comment, pageNumber, cursorTime)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(o -> stopOnLoadError((Throwable) o))
                .doOnError(o -> showNetworkError((Throwable) o))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // After a successful post the comment is added to the local copy of the selected help and
        // the input is cleared, with no list reload.
        subscriptions
                .add(observable
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(o -> stopLoadingAfterSave((ApiResponse) o))
                        .doOnNext(o -> sendComment(comment, replyName, (ApiResponse) o))
                        .subscribe(o -> showWarning((ApiResponse) o)));
        // Failures are handled as for rewards: loading off, and a message only when the
        // unauthorized filter passes.
        subscriptions
                .add(observable
                        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(o -> stopLoadingAfterLoad((ApiResponse) o))
                        .filter(ApiResultPredicates.getUnauthorizedFilter())
                        .subscribe(o -> showServerError((ApiResponse) o)));
    }
    
    /**
     * Unsubscribes every pending request and bus listener without calling the view.
     */
    @Override
    public void onCancel() {
        subscriptions.clear();
    }
    
    /**
     * The first call stores the code and asks for confirmation. A matching second call starts
     * loadUserData, and a differing one clears the stored code so the next call counts as a first
     * entry again. Example: 1234 then 1234 submits; 1234 then 4321 resets.
     */
    @Override
    public void onVerifyCodeChanged(String rewardName) {
        if (this.verifyCode == null) {
            verifyCode = rewardName;
            view.showConfirmPasswd();
        } else if (!this.verifyCode.equals(rewardName)) {
            this.verifyCode = null;
            view.showPasswdUnequal();
            view.showSetPasswd();
        } else {
            loadUserData();
        }
    }
    
    @Override
    public void loadFirstPage() {
        // loadHelps(1) runs before currentPage is set to 1. Results are sorted by the page they
        // answer, whatever currentPage holds when they arrive.
        loadHelps(1);
        currentPage = 1;
    }
    
    /**
     * Raises currentPage before loading, so from page 1 this requests page 2, whose result is
     * appended.
     */
    @Override
    public void loadNextPage() {
        currentPage++;
        loadHelps(currentPage);
    }
    
    /**
     * Only verifyCode is sent to changePassword. The account is reloaded only after that change
     * succeeds, because accountObservable is subscribed from inside the flatMap.
     */
    private void loadUserData() {
        view.setLoading(true);
        
        rx.Observable<AccountInfo> accountObservable = userRepository.loadAccount()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(o -> stopLoadingOnError((Throwable) o))
                .doOnError(o -> showRetry((Throwable) o))
                .onErrorResumeNext(rx.Observable.empty())
                .share();      
        rx.Observable responseObservable = userRepository
                .changePassword("", verifyCode)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(o -> stopLoadingOnError((Throwable) o))
                .doOnError(o -> showRetry((Throwable) o))
                .onErrorResumeNext(rx.Observable.empty())
                .share();     
        // A successful change followed by a successful account load turns loading off, shows the
        // balance and then the set-password tip.
        subscriptions
                .add(responseObservable.filter(ApiResultPredicates.getSuccessFilter())
                        .flatMap(o -> keepObservable(accountObservable, (ApiResponse) o))
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(o -> stopLoadingAfterRefresh((AccountInfo) o))
                        .doOnNext(o -> showBalanceValue((AccountInfo) o))
                        .subscribe(o -> showRefreshDone((AccountInfo) o)));           
        // On failure verifyCode is reset, so the user starts the two-entry confirmation over.
        subscriptions
                .add(responseObservable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(o -> verifyCode = null)
                        .doOnNext(o -> stopRefreshing((ApiResponse) o))
                        .subscribe(o -> showErrorAfterRefresh((ApiResponse) o)));
    }
    
    /**
     * Adds the comment to each loaded help whose helpId equals the one from the last KeyedEntry,
     * then clears the input.
     */
    private void saveComment(String comment, String replyName) {
        Stream.of(helpInfos)
                .filter(o -> isSelectedHelp((SunHelpInfo) o))
                .forEach(o -> addComment(replyName, comment, (SunHelpInfo) o));
        view.clearInput();
    }
    
    // A non-empty reply name stores the comment as type 2, otherwise as type 1.
    void addComment(String replyName, String comment, SunHelpInfo sunHelpInfo) {
        // Requires currentUser, which only loadHelps sets, to be non-null; its nickname is stored
        // with the comment.
        if (!TextUtils.isEmpty(replyName)) {
            sunHelpInfo.getCommentInfos().add(new CommentInfo(comment, currentUser.getNickname(), replyName, 2));
        } else {
            sunHelpInfo.getCommentInfos().add(new CommentInfo(comment, currentUser.getNickname(), replyName, 1));
        }
    }
    
    /**
     * Ignores the event and returns the given stream, so flatMap subscribes to the shared account
     * stream again for each event.
     */
    static rx.Observable passThroughObservable(rx.Observable observable, ItemPositionEvent event) {
        return observable;
    }
    
    /**
     * Sends the reward for the current wishId with the stored amount and the given verify code.
     */
    rx.Observable queryHelps(String verify) {
        return squareRepository.addComment(wishId, rewardAmount, verify);
    }
    
    public void subscribeEvents() {
        // One shared account load feeds both filters below; errors end it without a value.
        rx.Observable<AccountInfo> accountObservable = userRepository.loadAccount()
                .subscribeOn(schedulerProvider.getHostService())
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // Accounts passing both the success filter and PayPasswordMapper lead to showBalance;
        // those passing success but failing PayPasswordStatusMapper lead to showSetPasswd.
        rx.Observable<AccountInfo> payPasswordObservable = accountObservable
                .filter(ApiResultPredicates.getSuccessFilter())
                .filter(PayPasswordMapper.instance());
        rx.Observable<AccountInfo> payStatusObservable = accountObservable
                .filter(ApiResultPredicates.getSuccessFilter())
                .filter(Predicates.negate(PayPasswordStatusMapper.instance()));

        // share makes setWishId and onLoadingChanged run once per event, although two
        // subscriptions below consume it.
        rx.Observable eventObservable = RxBus.getInstance()
                .toObservable(ItemPositionEvent.class)
                .doOnNext(o -> setWishId((ItemPositionEvent) o))
                .doOnNext(o -> onLoadingChanged((ItemPositionEvent) o))
                .share();
        // Each ItemPositionEvent reloads the account; both flatMaps subscribe to the same shared
        // source, so a load in flight serves both branches.
        subscriptions.add(eventObservable
                .flatMap(o -> passThroughObservable(payPasswordObservable, (ItemPositionEvent) o))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> hideLoading((AccountInfo) o))
                .subscribe(o -> showBalance((AccountInfo) o)));
        subscriptions.add(eventObservable
                .flatMap(o -> forwardObservable(payStatusObservable, (ItemPositionEvent) o))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> stopLoadingAccount((AccountInfo) o))
                .subscribe(o -> showBalanceEmpty((AccountInfo) o)));
        // A KeyedEntry stores the helpId, pageNumber and cursorTime that submitComment sends, then
        // opens the comment dialog with the entry's label.
        subscriptions
                .add(RxBus.getInstance()
                        .toObservable(KeyedEntry.class)
                        .doOnNext(o -> setHelpId((KeyedEntry) o))
                        .doOnNext(o -> setPageSize((KeyedEntry) o))
                        .doOnNext(o -> setCursorTime((KeyedEntry) o))
                        .subscribe(o -> onPageLoaded((KeyedEntry) o)));
    }
    
    private void subscribeSettings() {
        // Only a true setting value passes, and it opens the main screen.
        subscriptions.add(settingRepository.isSquareGuideEnabled()
                .subscribeOn(schedulerProvider.getHostService())
                .filter(o -> ((Boolean) o).booleanValue())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(o -> onSubmitFinished((Boolean) o)));
    }
    
    /**
     * Compares each help's helpId with wishId; matches are marked rewarded and get a RewardInfo
     * with the current user's nickname and rewardAmount, so currentUser must already be set.
     */
    private void publishHelps() {
        Stream.of(helpInfos).filter(o -> isWishMatched((SunHelpInfo) o))
                .peek(o -> markRewarded((SunHelpInfo) o))
                .forEach(o -> addReward((SunHelpInfo) o));
        view.clearInput();
    }
    
    private void onListEmpty(List<SunHelpInfo> list) {
        view.showEmpty();
    }
    
    void onLoadingChanged(ItemPositionEvent configMessage) {
        view.setLoading(true);
    }
    
    void hideList(List<SunHelpInfo> helps) {
        view.clearInput();
    }
    
    void stopOnError(Throwable throwable) {
        view.setLoading(false);
    }
    
    void onSubmitFinished(Boolean aBoolean) {
        view.openMain();
    }
    
    void hideLoadingOnError(Throwable throwable) {
        view.setListVisible(false);
    }
    
    void stopLoadingAfterResult(ApiResponse apiResponse) {
        view.setLoading(false);
    }
    
    private void refreshOnEvent(ApiResponse response) {
        publishHelps();
    }
    
    void stopLoadingAfterSend(ApiResponse apiResponse) {
        view.setLoading(false);
    }
    
    void addReward(SunHelpInfo sunHelpInfo) {
        sunHelpInfo.getRewardInfos()
                .add(new RewardInfo(currentUser.getNickname(), rewardAmount));
    }
    
    /**
     * Marks only items whose memberId equals the user's.
     */
    static void markRewardedIfOwner(UserInfo userInfo, SunHelpInfo sunHelpInfo) {
        if (sunHelpInfo.getMemberId() == userInfo.getMemberId()) {
            sunHelpInfo.setRewarded(true);
        }
    }
    
    /**
     * No item is removed: every item is kept in order, and the current user's own items are marked
     * rewarded.
     */
    static List filterHelpsForUser(UserInfo userInfo, ItemList wishList) {
        return (List) Stream
                .of(wishList.getItems()).peek(o -> markRewardedIfOwner(userInfo, (SunHelpInfo) o)).collect(com.annimon.stream.Collectors.toList());
    }
    
    private void stopLoadingAfterSave(ApiResponse apiResponse) {
        view.setLoading(false);
    }
    
    void onLoadFailed(Throwable throwable) {
        view.showNetworkError();
    }
    
    private void stopLoadingAfterLoad(ApiResponse apiResponse) {
        view.setLoading(false);
    }
    
    private void stopLoadingAfterRefresh(AccountInfo accountInfo) {
        view.setLoading(false);
    }
    
    void stopLoadingList(List<SunHelpInfo> list) {
        view.setListVisible(false);
    }
    
    void showLoadError(Throwable throwable) {
        view.showNetworkError();
    }
    
    void setCurrentUser(UserInfo userInfo) {
        this.currentUser = userInfo;
    }
    
    /**
     * Grows the list in place; used for pages after the first.
     */
    void appendHelps(List<SunHelpInfo> helpInfoList) {
        helpInfos.addAll(helpInfoList);
    }
    
    void sendComment(String comment, String replyName, ApiResponse apiResponse) {
        saveComment(comment, replyName);
    }
    
    /**
     * Ignores its argument and returns the stored list, which setHelps has just replaced.
     */
    List getHelps(List list) {
        return helpInfos;
    }
    
    void clearList(List<SunHelpInfo> list) {
        view.showPasswdError();
    }
    
    void stopOnLoadError(Throwable throwable) {
        view.setLoading(false);
    }
    
    void showBalanceValue(AccountInfo accountInfo) {
        view.showBalance(accountInfo.getBalance());
    }
    
    void hideEmptyList(List<SunHelpInfo> list) {
        view.setListVisible(false);
    }
    
    /**
     * Replaces the list reference, so a page 1 result drops earlier pages along with local comment
     * and reward edits.
     */
    void setHelps(List<SunHelpInfo> sunHelpInfoList) {
        helpInfos = sunHelpInfoList;
    }
    
    void stopLoadingOnError(Throwable throwable) {
        view.setLoading(false);
    }
    
    /**
     * helpId comes from the last KeyedEntry.
     */
    boolean isSelectedHelp(SunHelpInfo sunHelpInfo) {
        return sunHelpInfo.getHelpId() == helpId;
    }
    
    /**
     * Like passThroughObservable, returns the stream unchanged so each event subscribes to it
     * again.
     */
    static rx.Observable forwardObservable(rx.Observable observable, ItemPositionEvent configMessage) {
        return observable;
    }
    
    static void markRewarded(SunHelpInfo sunHelpInfo) {
        sunHelpInfo.setRewarded(true);
    }
    
    void showServerError(ApiResponse apiResponse) {
        view.showMessage(apiResponse.msg);
    }
    
    void showError(ApiResponse apiResponse) {
        view.showMessage(apiResponse.msg);
    }
    
    void showNetworkError(Throwable throwable) {
        view.showNetworkError();
    }
    
    void hideLoading(ItemList wishList) {
        view.setListVisible(false);
    }
    
    void showInfoMessage(ApiResponse apiResponse) {
        view.showTip(apiResponse.msg);
    }
    
    void showErrorAfterRefresh(ApiResponse apiResponse) {
        view.showMessage(apiResponse.msg);
    }
    
    private void setCursorTime(KeyedEntry messageConfig) {
        cursorTime = messageConfig.getSecondaryKey();
    }
    
    private void setHelpId(KeyedEntry messageConfig) {
        helpId = messageConfig.getKey();
    }
    
    private void showRetry(Throwable throwable) {
        view.showNetworkError();
    }
    
    private void setWishId(ItemPositionEvent configMessage) {
        wishId = configMessage.getId();
    }
    
    void onPageLoaded(KeyedEntry messageConfig) {
        view.showCommentDialog(messageConfig.getLabel());
    }
    
    private void stopLoadingAccount(AccountInfo accountInfo) {
        view.setLoading(false);
    }
    
    void showWarning(ApiResponse apiResponse) {
        view.showTip(apiResponse.msg);
    }
    
    void showBalance(AccountInfo accountInfo) {
        view.showBalance(accountInfo.getBalance());
    }
    
    boolean isWishMatched(SunHelpInfo sunHelpInfo) {
        return sunHelpInfo.getHelpId() == wishId;
    }
    
    void showRefreshDone(AccountInfo accountInfo) {
        view.showSetPasswdTip();
    }
    
    private void setPageSize(KeyedEntry messageConfig) {
        pageNumber = messageConfig.getKind();
    }
    
    void showErrorMessage(ItemList wishList) {
        view.showMessage(wishList.msg);
    }
    
    private void showBalanceEmpty(AccountInfo accountInfo) {
        view.showSetPasswd();
    }
    
    private void hideLoading(AccountInfo accountInfo) {
        view.setLoading(false);
    }
    
    /**
     * Reads currentPage, not the list; true while currentPage is at most 1.
     */
    final Boolean isFirstPage(List list) {
        return currentPage <= 1;
    }
    
    /**
     * True only for an empty list; isEmpty below computes the same.
     */
    static Boolean isListEmpty(List list) {
        return list.size() <= 0;
    }
    
    static Boolean isEmpty(List list) {
        return list.size() <= 0;
    }
    
    /**
     * Reads the verify string from the JSON object in response.data; it becomes the code passed to
     * queryHelps.
     */
    static String parseVerifyCode(ApiResponse response) {
        return JSON.parseObject(response.data).getString("verify");
    }
    
    /**
     * Reads currentPage only: true once loadNextPage has raised it past 1.
     */
    Boolean hasMorePages(List list) {
        return currentPage > 1;
    }
    
    /**
     * Returns the account stream unchanged, so flatMap subscribes to it only after a successful
     * password change.
     */
    static rx.Observable keepObservable(rx.Observable observable, ApiResponse response) {
        return observable;
    }

    void stopRefreshing(final ApiResponse response) {
        view.setLoading(false);
    }

    /**
     * page is captured by the branch filters below, so a result is routed by the page it answers;
     * for example, loadNextPage from page 2 calls loadHelps(3), and only the append branch passes.
     */
    private void loadHelps(int page) {
        view.setListVisible(true);
        // Every UserInfo emitted, before any success filter, is stored as currentUser for later
        // comments and rewards. Errors move to the cache service to hide the list and show a
        // network error, then are swallowed.
        rx.Observable<UserInfo> userInfoObservable = userRepository
                .loadUserInfo()
                .doOnNext(o -> setCurrentUser((UserInfo) o))
                .subscribeOn(schedulerProvider.getHostService())
                .onErrorResumeNext(e -> rx.Observable.<UserInfo>error(e)
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError(o -> hideLoadingOnError((Throwable) o))
                        .doOnError(o -> onLoadFailed((Throwable) o))
                        .onErrorResumeNext(rx.Observable.empty()))
                .share();
        // The help list gets the same error handling; it is shared so the zip and the failure
        // branch reuse one call.
        rx.Observable helpsObservable = squareRepository.getSunHelpList(page)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(o -> hideLoadingOnError((Throwable) o))
                .doOnError(o -> onLoadFailed((Throwable) o))
                .onErrorResumeNext(rx.Observable.empty())
                .observeOn(schedulerProvider.getHostService())
                .share();
        // Successful user info also goes through UserHeaderMapper to WishTitleConsumer.
        subscriptions.add(userInfoObservable.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .map(UserHeaderMapper.instance())
                .subscribe(WishTitleConsumer.create(view)));
        rx.Observable result = userInfoObservable.filter(ApiResultPredicates.getSuccessFilter());
        rx.Observable success = helpsObservable.filter(ApiResultPredicates.getSuccessFilter());
        // zip pairs the n-th successful user info with the n-th successful list; if either is
        // filtered out or fails, nothing is emitted and helpInfos stays as it was.
        rx.Observable combination = rx.Observable.zip(result, success,
                        (userInfo, wishList) -> filterHelpsForUser((UserInfo) userInfo, (ItemList) wishList))
                .subscribeOn(schedulerProvider.getCacheService())
                .share();
        // Page 1 replaces helpInfos, calls setListVisible(false), passes the list to
        // SquareListViewAction and calls showEmpty when it has no items.
        subscriptions
                .add(combination.filter(o -> page <= 1)
                        .doOnNext(o -> setHelps((List) o))
                        .map(o -> getHelps((List) o))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(o -> hideEmptyList((List) o))
                        .doOnNext(SquareListViewAction.create(view))
                        .filter(o -> isEmpty((List) o))
                        .subscribe(o -> onListEmpty((List) o)));
        // Later pages append to helpInfos, call setListVisible(false) and clear the input; an
        // empty page goes to clearList, which calls view.showPasswdError.
        subscriptions
                .add(combination.filter(o -> page > 1)
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(o -> appendHelps((List) o))
                        .doOnNext(o -> stopLoadingList((List) o))
                        .doOnNext(o -> hideList((List) o))
                        .filter(o -> isListEmpty((List) o))
                        .subscribe(o -> clearList((List) o)));
        // A non-success list response calls setListVisible(false); its message is shown only when
        // the unauthorized filter passes.
        subscriptions.add(helpsObservable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> hideLoading((ItemList) o))
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe(o -> showErrorMessage((ItemList) o)));
    }
}
