/*
 * Answers GoodsDataSource calls over HTTP through ApiClient, using the main API for product
 * listings and the service API for everything else. Read calls map the ApiResponse envelope into
 * models with fastjson parse helpers: each decodes the data string when it has content and then
 * copies the envelope's code and msg onto the result. Write calls return the raw envelope and only
 * log its msg in doOnNext. One lazily created instance is shared through getInstance.
 */
package com.veldazo.sunshine.data.goods.remote;

import android.text.TextUtils;
import android.util.Log;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiClient;
import com.veldazo.sunshine.data.goods.GoodsDataSource;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.goods.model.GoodsPage;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.alibaba.fastjson.JSON;

import rx.Observable;

public class GoodsRemoteSource implements GoodsDataSource {

    /**
     * Created on the first getInstance call and reused afterwards; the class keeps no other state
     * between calls.
     */
    private static GoodsRemoteSource instance;
    /**
     * Debug log tag for every helper below; it holds the simple class name, GoodsRemoteSource.
     */
    private final String TAG = GoodsRemoteSource.class.getSimpleName();

    public static GoodsRemoteSource getInstance() {
        if (instance == null) {
            instance = new GoodsRemoteSource();
        }

        return instance;
    }

    /**
     * New-product listing comes from the main API, and its data is decoded as a JSON array of
     * GoodsPage.
     */
    @Override
    public Observable<ItemList<GoodsPage>> getGoodsPages() {
        return ApiClient.getMainApi().listNewProducts().map(res -> parseGoodsPages(res));
    }

    @Override
    public Observable<ItemList<GoodsInfo>> getWishBill(int page) {
        // The argument is sent first with a fixed 10 beside it, the same 10 that getCollectedGoods
        // and getOrderList send.
        return ApiClient.getServiceApi().listWishBill(page, 10).map(res -> parseGoodsItems(res));
    }

    /**
     * status is multiplied by 100 before it is sent, so status 2 goes out as 200; timeType is
     * passed unchanged.
     */
    @Override
    public Observable<OrderInfo> getOrderSummary(int status, int timeType) {
        return ApiClient.getServiceApi().charge(status * 100, timeType).map(res -> parseOrderInfoAlt(res));
    }

    @Override
    public Observable<GoodsInfo> getGoodsDetail(long goodsId) {
        return ApiClient.getServiceApi().getProductDetail(goodsId).map(res -> parseGoodsInfo(res));
    }

    /**
     * Arguments go to submitOrder in their own order, with two fixed 1 values inserted between
     * receiverAddress and receiverPhone. The reply is decoded into a single OrderInfo.
     */
    @Override
    public Observable<OrderInfo> createOrder(long goodsId, String goodsSpecs, int goodsCount, long addressId, String receiver, String receiverAddress, String receiverPhone) {
        return ApiClient.getServiceApi().submitOrder(goodsId, goodsSpecs, goodsCount, addressId, receiver, receiverAddress, 1, 1, receiverPhone)
                .map(res -> parseOrderInfoWithMsg(res));
    }

    @Override
    public Observable<ApiResponse> setGoodsFavorite(long goodsId, boolean isFavorite) {
        // The server takes the flag as an int, so true becomes 1 and false stays 0.
        int favorite = 0;
        if (isFavorite) {
            favorite = 1;
        }
        // doOnNext only logs msg; subscribers still receive the unmodified ApiResponse.
        return ApiClient.getServiceApi().collectProduct(goodsId, favorite).doOnNext(res -> logRequest(res));
    }

    /**
     * The guess listing comes from the main API and is decoded as an array of GoodsInfo.
     */
    @Override
    public Observable<ItemList<GoodsInfo>> getRecommendedGoods() {
        return ApiClient.getMainApi().listGuessProducts().map(res -> parseGoodsInfos(res));
    }

    @Override
    public Observable<ItemList<GoodsInfo>> getCollectedGoods(int page) {
        // Page handling works like getWishBill, with the same fixed 10 sent after the page number.
        return ApiClient.getServiceApi().listCollectedProducts(page, 10).map(res -> parseGoodsList(res));
    }

    @Override
    public Observable<ApiResponse> addToWishBill(long goodsId) {
        return ApiClient.getServiceApi().addProductToWishBill(goodsId).doOnNext(res -> logResponse(res));
    }

    @Override
    public Observable<ItemList<OrderInfo>> getOrderList(int page) {
        return ApiClient.getServiceApi().listOrders(page, 10).map(res -> parseOrderInfoList(res));
    }

    @Override
    public Observable<OrderInfo> getOrderDetail(long orderId) {
        return ApiClient.getServiceApi().getOrderDetail(orderId).map(res -> parseOrderInfo(res));
    }

    /**
     * As with the other write calls, the envelope is logged and then passed on unchanged; the
     * caller must read its code to learn the outcome.
     */
    @Override
    public Observable<ApiResponse> confirmReceipt(long orderId) {
        return ApiClient.getServiceApi().confirmOrderFinish(orderId).doOnNext(res -> logDetail(res));
    }

    @Override
    public Observable<ApiResponse> removeFromWishBill(long goodsId) {
        return ApiClient.getServiceApi().deleteProductFromWishBill(goodsId).doOnNext(res -> logInfo(res));
    }

    /**
     * Writes the response's msg at debug level under TAG; logResponse, logInfo and logDetail do
     * exactly the same.
     */
    final void logRequest(ApiResponse response) {
        Log.d(TAG, response.msg);
    }

    final void logResponse(ApiResponse response) {
        Log.d(TAG, response.msg);
    }

    /**
     * Fills the list only when data is non-null and non-empty; otherwise items stay as ItemList's
     * constructor leaves them. code and msg are copied either way, so an empty reply still reports
     * the server status.
     */
    final ItemList<GoodsPage> parseGoodsPages(ApiResponse response) {
        ItemList<GoodsPage> itemList = new ItemList<>();
        if (response.data != null && !response.data.isEmpty()) {
            itemList.setItems(JSON.parseArray(response.data, GoodsPage.class));
        }
        itemList.code = response.code;
        itemList.msg = response.msg;

        Log.d(TAG, response.msg);
        return itemList;
    }

    /**
     * Same steps as parseGoodsPages, but each array element is decoded as GoodsInfo.
     */
    final ItemList<GoodsInfo> parseGoodsItems(ApiResponse response) {
        ItemList<GoodsInfo> itemList = new ItemList<>();
        if (response.data != null && !response.data.isEmpty()) {
            itemList.setItems(JSON.parseArray(response.data, GoodsInfo.class));
        }
        itemList.code = response.code;
        itemList.msg = response.msg;

        Log.d(TAG, response.msg);
        return itemList;
    }

    /**
     * The empty check uses TextUtils.isEmpty, which treats null and "" alike. The parsed object
     * replaces the blank one before msg and code are set, so the envelope's values always win.
     * parseOrderInfoAlt and parseOrderInfo below follow the same steps.
     */
    static OrderInfo parseOrderInfoWithMsg(ApiResponse response) {
        OrderInfo info = new OrderInfo();
        if (!TextUtils.isEmpty(response.data)) {
            info = JSON.parseObject(response.data, OrderInfo.class);
        }
        info.msg = response.msg;
        info.code = response.code;

        return info;
    }

    static OrderInfo parseOrderInfoAlt(ApiResponse response) {
        OrderInfo info = new OrderInfo();
        if (!TextUtils.isEmpty(response.data)) {
            info = JSON.parseObject(response.data, OrderInfo.class);
        }
        info.msg = response.msg;
        info.code = response.code;

        return info;
    }

    static OrderInfo parseOrderInfo(ApiResponse response) {
        OrderInfo info = new OrderInfo();
        if (!TextUtils.isEmpty(response.data)) {
            info = JSON.parseObject(response.data, OrderInfo.class);
        }
        info.code = response.code;
        info.msg = response.msg;

        return info;
    }

    private void logInfo(ApiResponse response) {
        Log.d(TAG, response.msg);
    }

    private void logDetail(ApiResponse response) {
        Log.d(TAG, response.msg);
    }

    /**
     * Same steps as parseGoodsPages, applied to an array of OrderInfo with the empty check done by
     * TextUtils.isEmpty.
     */
    final ItemList<OrderInfo> parseOrderInfoList(ApiResponse response) {
        ItemList<OrderInfo> itemList = new ItemList<>();
        if (!TextUtils.isEmpty(response.data)) {
            itemList.setItems(JSON.parseArray(response.data, OrderInfo.class));
        }
        itemList.msg = response.msg;
        itemList.code = response.code;
        Log.d(TAG, response.msg);

        return itemList;
    }

    /**
     * Single-object form: decodes one GoodsInfo, or keeps a blank one when data is null or empty,
     * then stamps it with the envelope's msg and code.
     */
    final GoodsInfo parseGoodsInfo(ApiResponse response) {
        GoodsInfo info = new GoodsInfo();
        if (response.data != null && !response.data.isEmpty()) {
            info = JSON.parseObject(response.data, GoodsInfo.class);
        }
        info.msg = response.msg;
        info.code = response.code;

        Log.d(TAG, response.msg);
        return info;
    }

    /**
     * Same steps as parseGoodsItems; parseGoodsList below differs only in assigning msg before
     * code.
     */
    final ItemList<GoodsInfo> parseGoodsInfos(ApiResponse response) {
        ItemList<GoodsInfo> itemList = new ItemList<>();
        if (response.data != null && !response.data.isEmpty()) {
            itemList.setItems(JSON.parseArray(response.data, GoodsInfo.class));
        }
        itemList.code = response.code;
        itemList.msg = response.msg;

        Log.d(TAG, response.msg);
        return itemList;
    }

    final ItemList<GoodsInfo> parseGoodsList(ApiResponse response) {
        ItemList<GoodsInfo> itemList = new ItemList<>();
        if (response.data != null && !response.data.isEmpty()) {
            itemList.setItems(JSON.parseArray(response.data, GoodsInfo.class));
        }
        itemList.msg = response.msg;
        itemList.code = response.code;

        Log.d(TAG, response.msg);
        return itemList;
    }
}
