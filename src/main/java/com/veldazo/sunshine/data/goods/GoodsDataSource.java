/*
 * Declares the goods, wish-bill, favorite and order operations, each returning an rx Observable.
 * GoodsRepository forwards them to an implementation such as GoodsRemoteSource, which answers them
 * over the network.
 */
package com.veldazo.sunshine.data.goods;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.goods.model.GoodsPage;
import com.veldazo.sunshine.data.goods.model.OrderInfo;

import rx.Observable;

public interface GoodsDataSource {
    Observable<ItemList<GoodsPage>> getGoodsPages();
    Observable<ItemList<GoodsInfo>> getWishBill(int page);
    /**
     * GoodsRemoteSource sends status multiplied by 100 and timeType unchanged; for example, status
     * 3 goes out as 300.
     */
    Observable<OrderInfo> getOrderSummary(int status, int timeType);
    Observable<GoodsInfo> getGoodsDetail(long goodsId);
    Observable<OrderInfo> createOrder(long goodsId, String goodsSpecs, int goodsCount, long addressId, String receiver, String receiverAddress, String remark);
    /**
     * GoodsRemoteSource sends isFavor to the server as 1 for true and 0 for false.
     */
    Observable<ApiResponse> setGoodsFavorite(long goodsId, boolean isFavor);
    Observable<ItemList<GoodsInfo>> getRecommendedGoods();
    Observable<ItemList<GoodsInfo>> getCollectedGoods(int page);
    Observable<ApiResponse> addToWishBill(long goodsId);
    Observable<ItemList<OrderInfo>> getOrderList(int page);
    Observable<OrderInfo> getOrderDetail(long orderId);
    Observable<ApiResponse> confirmReceipt(long orderId);
    Observable<ApiResponse> removeFromWishBill(long goodsId);

}
