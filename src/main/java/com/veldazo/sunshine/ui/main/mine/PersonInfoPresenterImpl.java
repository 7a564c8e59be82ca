/*
 * Loads user info from UserRepository and feeds a PersonInfoView. loadInfo makes one cached
 * request on the host scheduler and splits its results with the success filter. Successes become a
 * list of CodedLabel rows for the view, while failures take a separate mapping and reload path.
 * subscribeEvents forwards four RxBus event types to matching view calls. All subscriptions go
 * into one CompositeSubscription; onConfirm starts loading and listening, and onCancel clears
 * them.
 */
package com.veldazo.sunshine.ui.main.mine;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepository;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.LoginEvent;
import com.veldazo.sunshine.bus.event.RefreshEvent;
import com.veldazo.sunshine.bus.event.Timeout;
import com.veldazo.sunshine.bus.event.UserRecord;
import com.veldazo.sunshine.ui.main.mine.PersonInfoContract.PersonInfoPresenter;
import com.veldazo.sunshine.ui.main.mine.PersonInfoContract.PersonInfoView;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class PersonInfoPresenterImpl implements PersonInfoPresenter {
  private final PersonInfoView view;
  private final UserRepository userRepository;
  private final ServiceProvider schedulerProvider;
  /**
   * Assigned only in the constructor, so every load and bus subscription ends up in this one
   * composite.
   */
  private CompositeSubscription subscriptions;

  public PersonInfoPresenterImpl(final PersonInfoView view,
                                 final UserRepository userRepository,
                                 final ServiceProvider schedulerProvider) {
    this.view = checkNotNull(view, "Person info view can't be null");
    this.userRepository = checkNotNull(userRepository, "userRepository cannot be null");
    this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    subscriptions = new CompositeSubscription();
    // The fields are set before the view receives the presenter, so a view that calls back at once
    // finds them ready.
    view.onResult(this);
  }

  void onRefreshEvent(final RefreshEvent event) {
    view.showRefresh();
  }

  void onLoginEvent(final LoginEvent event) {
    view.showLogin();
  }

  void onTimeoutEvent(final Timeout event) {
    view.showUserId(event.timeout);
  }

  void onUserRecord(final UserRecord event) {
    view.showUserInfo(event.user);
  }

  /**
   * The throwable is not shown here; only the loading state ends.
   */
  void onError(final Throwable error) {
    view.setLoading(false);
  }

  void onInfoLoaded(final List items) {
    view.setLoading(false);
  }

  /**
   * Each tag becomes a code 1 row holding the tag serialized as fastjson JSON.
   */
  static CodedLabel toTagItem(final TagInfo info) {
    return new CodedLabel(1, JSON.toJSONString(info));
  }

  void onTagsLoaded(final List items) {
    view.setLoading(false);
  }

  /**
   * Builds a one-element list: the code 0 row with the whole UserInfo as JSON, and no tag or code
   * 2 rows.
   */
  static List toInfoItems(final UserInfo info) {
    final List itemList = new ArrayList();
    itemList.add(new CodedLabel(0, JSON.toJSONString(info)));
    return itemList;
  }

  /**
   * Rows come in order: the code 0 info row, one code 1 row per getTagInfos entry, then a code 2
   * row with empty text. Three tags give five rows (0, 1, 1, 1, 2), and no tags give two.
   */
  static List toInfoItemsWithTags(final UserInfo info) {
    final List itemList = new ArrayList();
    itemList.add(new CodedLabel(0, JSON.toJSONString(info)));
    final com.annimon.stream.Stream tagStream = com.annimon.stream.Stream.of(info.getTagInfos());
    final com.annimon.stream.function.Function mapFunc = TagInfoMapFunc.getInstance();
    itemList.addAll((Collection) tagStream.map(mapFunc).collect(com.annimon.stream.Collectors.toList()));
    itemList.add(new CodedLabel(2, ""));
    return itemList;
  }

  /**
   * Every call starts a new load and adds four more bus subscriptions. Without onCancel between
   * calls, each bus event reaches the presenter once per call.
   */
  @Override public void onConfirm() {
    loadInfo();
    subscribeEvents();
  }

  @Override public void onCancel() {
    // The composite is cleared, not unsubscribed, so the loads and events that the next onConfirm
    // adds to it still run.
    subscriptions.clear();
  }

  /**
   * Also reached from swipe-to-refresh through RefreshListenerAction; every call adds two more
   * subscriptions to the composite.
   */
  @Override public void loadInfo() {
    view.setLoading(true);
    // One shared request; its result is split into a success and a failure branch below.
    final Observable info = userRepository.loadUserInfo()
            .subscribeOn(schedulerProvider.getHostService())
            .observeOn(schedulerProvider.getCacheService())
            .doOnError(ThrowableAction.create(this))
            .onErrorResumeNext(Observable.empty())
            .cache();
    // cache() lets both branches share one upstream call; onErrorResumeNext turns failures into
    // plain completion, so the subscribe calls below need no error handler.
    // Success results become the header, tag rows and trailer, then go to the view.
    final Observable successes = info.filter(ApiResultPredicates.getSuccessFilter())
            .map(UserInfoMapFunc.getInstance())
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(MineListConsumer.create(this));
    // This first subscribe starts the request; the failure branch then attaches to the result held
    // by cache().
    subscriptions.add(successes.subscribe(ContactListConsumer.create(view)));
    // The negated predicate puts each result in exactly one of the two branches.
    final Observable fails = info.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
            .map(UserInfoMapper.create())
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(MineReloadConsumer.create(this));
    subscriptions.add(fails.subscribe(ContactReloadConsumer.create(view)));
  }

  public void subscribeEvents() {
    subscriptions.add(RxBus.getInstance().toObservable(UserRecord.class)
            .subscribe(TagEventAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(RefreshEvent.class)
            .subscribe(RefreshEventAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(Timeout.class)
            .subscribe(UserInfoEventAction.create(this)));
    subscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class)
            .subscribe(LoginEventAction.create(this)));
  }
}
