/*
 * Drives the wish-list screen by loading ads, goods pages and recommended goods from the
 * repositories and pushing the results to the view. Refresh and confirm both go through
 * loadWishList. It combines ads with goods pages into a list of CodedLabel entries, then appends
 * the recommended goods as one more page. All subscriptions live in one CompositeSubscription that
 * onCancel clears. An error in any of the three sources ends the loading state, and a goods-page
 * error also shows the empty view.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.support.annotation.NonNull;

import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.goods.model.GoodsPage;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.task.TaskRepository;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * 接口 {@link WishListContract.Presenter} 的具体实现
 *
 */
public class WishListPresenterImpl implements WishListContract.Presenter {

  private final GoodsRepository goodsRepository;

  private final TaskRepository taskRepository;

  private final WishListContract.View2 view;

  /**
   * Supplies the two schedulers used below: getHostService for subscribing to sources and
   * getCacheService for observing their results.
   */
  private final ServiceProvider schedulerProvider;

  /**
   * Holds every subscription made by loadWishList. onCancel calls clear rather than unsubscribe,
   * so the composite can still accept subscriptions from later loads.
   */
  @NonNull
  private CompositeSubscription subscriptions;

  /**
   * onResult runs only after every field is assigned, so the view never gets a presenter with
   * null collaborators.
   */
  public WishListPresenterImpl(@NonNull final WishListContract.View2 selectView,
                               @NonNull final GoodsRepository goodsRepository,
                               @NonNull final TaskRepository taskRepository,
                               @NonNull final ServiceProvider schedulerProvider) {

    this.view = Preconditions.checkNotNull(selectView, "selectView cannot be null");
    this.goodsRepository = Preconditions.checkNotNull(goodsRepository, "goodRepository cannot be null");
    this.taskRepository = Preconditions.checkNotNull(taskRepository, "taskRepository cannot be null");
    this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    this.subscriptions = new CompositeSubscription();
    this.view.onResult(this);
  }

  @Override
  public void onConfirm() {
    // Confirming simply reloads and does not clear the earlier subscriptions first.
    onRefreshRequested();
  }

  @Override
  public void onCancel() {
    // Unsubscribes all pending load chains, so in-flight results are dropped and the loading state
    // is left as it is.
    subscriptions.clear();
  }

  @Override
  public void onRefreshRequested() {
    loadWishList();
  }

  /**
   * Each call adds five more subscriptions to the same composite. Earlier ones stay until onCancel
   * clears them.
   */
  private void loadWishList() {
    // Turned off again by the handlers below, both on results and on errors.
    view.setLoading(true);

    // Each source subscribes on the host scheduler, reports its error to a handler and then
    // swallows it by switching to an empty stream, so nothing downstream ever receives onError.
    // share() lets the chains that are subscribed at the same time reuse one upstream
    // subscription.
    Observable<ItemList<Ad>> ads =
            taskRepository.loadAds(2)
                    .subscribeOn(schedulerProvider.getHostService())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnError(t -> onWishFailed(t))
                    .onErrorResumeNext(Observable.empty())
                    .share();

    Observable<ItemList<GoodsInfo>> goodsInfos =
            goodsRepository.getRecommendedGoods()
                    .subscribeOn(schedulerProvider.getHostService())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnError(t -> onTaskFailed(t))
                    .onErrorResumeNext(Observable.empty())
                    .share();

    // Both error handlers run in order: loading ends first, then the view shows its empty state.
    Observable<ItemList<GoodsPage>> goodsPages =
            goodsRepository.getGoodsPages()
                    .subscribeOn(schedulerProvider.getHostService())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnError(t -> onGoodsLoadFailed(t))
                    .doOnError(t -> onLoadFailed(t))
                    .onErrorResumeNext(Observable.empty())
                    .share();

    // combineLatest emits only after both filtered sources have produced a success result. If
    // either source fails, and so completes empty, or yields only non-success results, no merged
    // list appears and neither showItems nor showEmptyState runs.
    Observable<List<CodedLabel>> wishList =
            Observable.combineLatest(
                    ads.filter(ApiResultPredicates.getSuccessFilter()),
                    goodsPages.filter(ApiResultPredicates.getSuccessFilter()),
                    WishListPresenterImpl::mergeWishList
            ).subscribeOn(schedulerProvider.getHostService())
                    .share();

    // after the wish list has been combined, the recommended goods follow as one page
    Observable<CodedLabel> swedFiltered = wishList
            .flatMap(labels -> goodsInfos)
            .filter(ApiResultPredicates.getSuccessFilter())
            .observeOn(schedulerProvider.getCacheService())
            .map(ItemList::getItems)
            .map(WishListPresenterImpl::buildGoodsPage)
            .map(WishListPresenterImpl::toGoodsJson);

    // Recommended goods reach the view through showItem as a single code-2 label, and only after
    // the merged list has emitted.
    subscriptions.add(
            swedFiltered.subscribe(view::showItem));


    // This subscription and the next both observe wishList and both end the loading state. Exactly
    // one of them then passes the list on, because hasItems and isEmptyList are complementary.
    subscriptions.add(
            wishList.observeOn(schedulerProvider.getCacheService())
                    .doOnNext(this::onFilteredLoaded)
                    .filter(WishListPresenterImpl::hasItems)
                    .subscribe(view::showItems));

    subscriptions.add(
            wishList.observeOn(schedulerProvider.getCacheService())
                    .doOnNext(this::onPartialLoaded)
                    .filter(WishListPresenterImpl::isEmptyList)
                    .subscribe(this::showEmptyState));

    // Goods pages that arrive but fail the success check only end the loading state.
    subscriptions.add(
            goodsPages.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .subscribe(this::onWishListLoaded));

    // A non-success ads result only ends the loading state. Nothing is shown for it.
    subscriptions.add(
            ads.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .subscribe(adItemList -> view.setLoading(false)));

  }

  private void onLoadFailed(Throwable throwable) {
    view.showEmpty();
  }


  private void onWishListLoaded(ItemList<GoodsPage> goodsPageItemList) {
    view.setLoading(false);
  }


  private void onTaskFailed(Throwable throwable) {
    view.setLoading(false);
  }

  private void onWishFailed(Throwable throwable) {
    view.setLoading(false);
  }


  private void onGoodsLoadFailed(Throwable throwable) {
    view.setLoading(false);
  }

  /**
   * Serializes the page with fastjson and labels it with code 2, the same code that mergeWishList
   * gives each goods page.
   */
  private static CodedLabel toGoodsJson(GoodsPage goodsPage) {
    return new CodedLabel(2, JSON.toJSONString(goodsPage));
  }

  private static CodedLabel toGoodsPageJson(GoodsPage goodsPage) {
    return new CodedLabel(2, JSON.toJSONString(goodsPage));
  }

  /**
   * Wraps all recommended goods in one GoodsPage under a fixed title.
   */
  static GoodsPage buildGoodsPage(List<GoodsInfo> items) {
    return new GoodsPage("猜你喜欢", items);
  }

  private void onFilteredLoaded(List<CodedLabel> codedLabels) {
    view.setLoading(false);
  }

  /**
   * True for any list with at least one label, which is the complement of isEmptyList.
   */
  static Boolean hasItems(List<CodedLabel> codedLabels) {
    return codedLabels.size() > 0;
  }

  /**
   * Builds the merged list: first at most one code-1 label holding all ads as a single JSON array,
   * then one code-2 label per goods page in source order. For example, 3 ads and 2 pages give 3
   * labels, and 0 ads with 2 pages give 2 labels.
   */
  private static List<CodedLabel> mergeWishList(ItemList<Ad> ads, ItemList<GoodsPage> goodsPages) {
    List<CodedLabel> result = new ArrayList<>();
    List<Ad> items = ads.getItems();
    int size = items.size();
    if (size > 0) {
      result.add(new CodedLabel(1, JSON.toJSONString(items)));
    }

    List<CodedLabel> collect = Stream.of(goodsPages.getItems())
            .map(WishListPresenterImpl::toGoodsPageJson)
            .collect(Collectors.toList());
    result.addAll(collect);

    return result;
  }

  private void onPartialLoaded(List<CodedLabel> codedLabels) {
    view.setLoading(false);
  }

  /**
   * Reached only for an empty merged list, which happens only when there are no ads and no goods
   * pages.
   */
  private void showEmptyState(List<CodedLabel> codedLabels) {
    view.hideContent();
  }

  /**
   * size() is never negative, so this is true exactly when the list is empty.
   */
  static Boolean isEmptyList(List<CodedLabel> codedLabels) {
    return codedLabels.size() <= 0;
  }
}
