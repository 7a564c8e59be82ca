/*
 * Runs user searches for the search view and routes each result to it. search stores the keyword
 * and starts page 1; searchUsers issues one shared repository request and splits it into three
 * branches: first-page success hands users to showUsers, later-page success appends them, and a
 * non-success result shows its message, each hiding the loading dialog first. Every subscription,
 * including the RxBus friend-event one added by onConfirm, lives in one CompositeSubscription that
 * onCancel clears, so onConfirm and onCancel are meant to come in pairs. The small Action1 and
 * Func1 classes in this package are the callbacks these chains use.
 */
package com.veldazo.sunshine.ui.user.search;

import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.IndexedCount;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

/**
 * Search user presenter.
 *
 */
public class SearchUserPresenter implements UserSearchContract.SearchPresenter {

  private final ServiceProvider schedulerProvider;
  private final UserSearchContract.SearchView view;
  private final UserRepositoryImpl userRepository;

  /**
   * Uses clear() rather than unsubscribe(), so the composite stays usable and later searches can
   * still add to it.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;

  private String keyword;

  public SearchUserPresenter(UserSearchContract.SearchView addFriendView, UserRepositoryImpl userRepository,
      ServiceProvider schedulerProvider) {
    view = Preconditions.checkNotNull(addFriendView, "addFriendView cannot be null");
    this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    subscriptions = new rx.subscriptions.CompositeSubscription();
    // Called last, so the presenter is fully built when the view receives it.
    view.onResult(this);
  }

  @Override public void onConfirm() {
    subscribeFriendEvents();
  }

  void onAddFriendEvent(IndexedCount pager) {
    // The event's offset is used as the friend id.
    view.openAddUser(pager.offset);
  }

  @Override public void search(String key) {
    keyword = key;
    searchUsers(key, 1);
  }

  private void searchUsers(String key, final int page) {
    // Every path below hides this again: each of the three branches, or the first doOnError on
    // failure.
    view.showLoading(true);
    // onErrorResumeNext turns a failure into plain completion, so the subscribe calls below, which
    // pass no error handler, never see onError; share() lets the three branches use one upstream
    // subscription.
    rx.Observable api = userRepository.searchUsers(key, page)
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(HideLoadingErrorAction.create(this))
        .doOnError(SearchFailedAction.create(this))
        .onErrorResumeNext(rx.Observable.empty())
        .share();
    // Page 1 success: SinglePageFilter passes (1 <= 1) and the users go to showUsers.
    subscriptions.add(api
        .filter(SinglePageFilter.create(page))
        .filter(ApiResultPredicates.getSuccessFilter())
        .map(ExtractResultFunc.getInstance())
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(HideLoadingUsersAction.create(this))
        .subscribe(ShowUsersAction.create(view))
    );
    // Success with page 2 or more: MultiplePageFilter passes (2 > 1) and the users are appended.
    subscriptions.add(api
        .filter(ApiResultPredicates.getSuccessFilter())
        .filter(MultiplePageFilter.create(page))
        .map(ExtractDataFunc.getInstance())
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(UsersLoadedAction.create(this))
        .subscribe(AppendUsersAction.create(view))
    );
    // The page filters are exact opposites, and so are the success filter and its negation, so
    // each result reaches exactly one branch.
    subscriptions.add(api
        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(ResultMessageAction.create(this))
        .subscribe(ErrorMessageAction.create(this))
    );
  }

  @Override public void onCancel() {
    // Also removes the friend-event subscription, so onConfirm has to run again before bus events
    // are handled.
    subscriptions.clear();
  }

  void hideLoadingWithUsers(List<UserInfo> users) {
    view.showLoading(false);
  }

  void hideLoadingOnUsers(List<UserInfo> user) {
    view.showLoading(false);
  }

  void onSearchFailed(Throwable error) {
    view.dismissKeyboard();
  }

  void hideLoadingOnResult(ItemList item) {
    view.showLoading(false);
  }

  void hideLoadingOnError(Throwable error) {
    view.showLoading(false);
  }

  void showMessage(ItemList item) {
    view.showMessage(item.msg);
  }

  public void subscribeFriendEvents() {
    // Each call adds another subscription; two onConfirm calls without onCancel in between would
    // handle each event twice.
    subscriptions.add(
        RxBus.getInstance().toObservable(IndexedCount.class)
            .subscribe(FriendAddedAction.create(this)));
  }

  /**
   * Only page decides: 1 or less is single, so page 0 or 1 gives true and page 2 gives false;
   * itemList is not read.
   */
  static Boolean isSinglePage(int page, ItemList itemList) {
    return page <= 1;
  }

  static Boolean hasMultiplePages(int page, ItemList itemList) {
    return page > 1;
  }
}
