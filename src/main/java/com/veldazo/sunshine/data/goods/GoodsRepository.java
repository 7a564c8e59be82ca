/*
 * Routes every goods request through one injected GoodsDataSource. Each method passes its
 * arguments unchanged to the same-named method on source and returns that Observable, adding no
 * caching, mapping or error handling. A single repository is kept in a static field and created by
 * the first getInstance call, so the data source chosen at that call serves every later caller.
 */
package com.veldazo.sunshine.data.goods;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.goods.model.GoodsPage;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.util.Preconditions;

import rx.Observable;

public class GoodsRepository implements GoodsDataSource {
    /**
     * Set once by the first getInstance call; the repository is never rebuilt, even if a different
     * source is passed later.
     */
    private static GoodsRepository s_instance;

    /**
     * The only delegate, fixed at construction; every public method reads it and none replaces it.
     */
    private final GoodsDataSource source;

    private GoodsRepository(GoodsDataSource goodsSource) {
        source = Preconditions.checkNotNull(goodsSource);
    }

    /**
     * The first call wraps goodsSource in a new repository. Later calls return that same object
     * and ignore their argument, so a different source passed afterwards has no effect.
     */
    public static GoodsRepository getInstance(GoodsDataSource goodsSource) {
        if (s_instance == null) {
            s_instance = new GoodsRepository(goodsSource);
        }

        return s_instance;
    }

    /**
     * Like every method below, this returns the source's Observable untouched, so threading,
     * retries and errors are whatever the source provides.
     */
    @Override
    public Observable<ItemList<GoodsPage>> getGoodsPages() {
        return source.getGoodsPages();
    }

    @Override
    public Observable<ItemList<GoodsInfo>> getWishBill(int page) {
        return source.getWishBill(page);
    }

    @Override
    public Observable<OrderInfo> getOrderSummary(int status, int timeType) {
        return source.getOrderSummary(status, timeType);
    }

    @Override
    public Observable<GoodsInfo> getGoodsDetail(long goodsId) {
        return source.getGoodsDetail(goodsId);
    }

    /**
     * The seventh parameter is named receiverPhone here and remark in the interface; it is passed
     * through in the same position either way.
     */
    @Override
    public Observable<OrderInfo> createOrder(long goodsId, String goodsSpecs, int goodsCount, long addressId, String receiver, String receiverAddress, String receiverPhone) {
        return source.createOrder(goodsId, goodsSpecs, goodsCount, addressId, receiver, receiverAddress, receiverPhone);
    }

    @Override
    public Observable<ApiResponse> setGoodsFavorite(long goodsId, boolean isFavorite) {
        return source.setGoodsFavorite(goodsId, isFavorite);
    }

    @Override
    public Observable<ItemList<GoodsInfo>> getRecommendedGoods() {
        return source.getRecommendedGoods();
    }

    @Override
    public Observable<ItemList<GoodsInfo>> getCollectedGoods(int page) {
        return source.getCollectedGoods(page);
    }

    @Override
    public Observable<ApiResponse> addToWishBill(long goodsId) {
        return source.addToWishBill(goodsId);
    }

    @Override
    public Observable<ItemList<OrderInfo>> getOrderList(int page) {
        return source.getOrderList(page);
    }

    @Override
    public Observable<OrderInfo> getOrderDetail(long orderId) {
        return source.getOrderDetail(orderId);
    }

    @Override
    public Observable<ApiResponse> confirmReceipt(long orderId) {
        return source.confirmReceipt(orderId);
    }

    @Override
    public Observable<ApiResponse> removeFromWishBill(long goodsId) {
        return source.removeFromWishBill(goodsId);
    }
}
