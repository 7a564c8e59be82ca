/*
 * Wraps two remote API clients behind the SquareService interface, covering wish themes, wishes,
 * help requests, comments and photo upload. Each method starts a call on ApiClient and returns its
 * Observable with one stage attached. Detail and list calls map the raw ApiResponse into a model
 * or ItemList by parsing the JSON text in its data field with fastjson and copying code and msg
 * across. Delete, publish, like and comment calls pass the response through unchanged and only log
 * its message. Callers reach the shared instance through getInstance, and the class keeps no state
 * besides that instance and the log tag.
 */
package com.veldazo.sunshine.data.square.impl;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import android.text.TextUtils;
import android.util.Log;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiClient;
import com.veldazo.sunshine.data.square.SquareService;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.data.square.model.SquareThemeInfo;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.data.square.model.ThemeWish;
import com.alibaba.fastjson.JSON;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.io.File;
import java.util.List;

public class SquareRepository implements SquareService{

    /**
     * Log tag used by the map and doOnNext stages below; it holds the simple class name,
     * "SquareRepository".
     */
    private final String tag = SquareRepository.class.getSimpleName();
    private static SquareRepository instance;//本类的实例

    /**
     * Creates the instance on the first call while the field is still null and returns the stored
     * object on later calls, so callers share one repository.
     */
    public static SquareRepository getInstance() {
        if (instance == null) {
            instance = new SquareRepository();
        }
        return instance;
    }

    @Override
    public Observable<ThemeWish> getThemeWish(long id) {
        // The mapping runs once per emitted ApiResponse. When data is null or empty, the fresh
        // default ThemeWish is kept, so subscribers still get an object carrying the server's code
        // and msg rather than null. Otherwise the parsed object replaces the default. Code and msg
        // are written after parsing, so they override any same-named values the JSON may carry.
        return ApiClient.getServiceApi().getWishThemeDetail(id).map(new Func1<ApiResponse, ThemeWish>() {
            @Override
            public ThemeWish call(ApiResponse apiResponse) {
                ThemeWish themeWish = new ThemeWish();
                if (!TextUtils.isEmpty(apiResponse.data)) {
                    themeWish = JSON.parseObject(apiResponse.data, ThemeWish.class);
                }
                themeWish.msg = apiResponse.msg;
                themeWish.code = apiResponse.code;

                Log.d(tag, apiResponse.msg);
                return themeWish;
            }
        });
    }

    @Override
    public Observable<ApiResponse> deleteSquare(long id) {

        // doOnNext only logs the message as a side effect; the ApiResponse reaches subscribers
        // unchanged, so callers read code and msg from it themselves.
        return ApiClient.getServiceApi().deleteWish(id).doOnNext(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {

                Log.d(tag, apiResponse.msg);
            }
        });


    }

    @Override
    public Observable<SunHelpInfo> getSunHelp(long id) {

        // Follows the same pattern as getThemeWish: a default SunHelpInfo stands in when data is
        // empty, and code and msg always come from the envelope.
        return ApiClient.getServiceApi().getHelpDetail(id).map(new Func1<ApiResponse, SunHelpInfo>() {
            @Override
            public SunHelpInfo call(ApiResponse apiResponse) {
                SunHelpInfo sunHelpInfo = new SunHelpInfo();
                if (!TextUtils.isEmpty(apiResponse.data)) {
                    sunHelpInfo = JSON.parseObject(apiResponse.data, SunHelpInfo.class);

                }
                sunHelpInfo.code = apiResponse.code;
                sunHelpInfo.msg = apiResponse.msg;

                Log.d(tag, apiResponse.msg);
                return sunHelpInfo;
            }
        });
    }

    @Override
    public Observable<ApiResponse> deleteSunHelp(long helpId) {

        return ApiClient.getServiceApi().deleteHelp(helpId).doOnNext(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {

                Log.d(tag, apiResponse.msg);
            }
        });
    }

    @Override
    public Observable<ItemList<SquareThemeInfo>> getSquareThemes() {

        // Theme listing goes through getMainApi rather than getServiceApi. The data string is
        // parsed as a JSON array. When data is empty, setItems is never called, so the list keeps
        // whatever items ItemList starts with.
        return ApiClient.getMainApi().listWishThemes().map(new Func1<ApiResponse, ItemList<SquareThemeInfo>>() {
            @Override
            public ItemList<SquareThemeInfo> call(ApiResponse apiResponse) {
                ItemList<SquareThemeInfo> list = new ItemList<SquareThemeInfo>();
                if (!TextUtils.isEmpty(apiResponse.data)) {
                    list.setItems(JSON.parseArray(apiResponse.data, SquareThemeInfo.class));
                }
                list.code = apiResponse.code;
                list.msg = apiResponse.msg;

                Log.d(tag, apiResponse.msg);

                return list;
            }
        });
    }

    @Override
    public Observable<ItemList<SquareInfo>> getMySquares(int page) {

        // The second argument is the constant 10 in every paged call in this class, so only the
        // page number varies with the caller. Unlike the other list methods, this mapping does not
        // log the message.
        return ApiClient.getServiceApi().listMyWishes(page, 10).map(new Func1<ApiResponse, ItemList<SquareInfo>>() {
            @Override
            public ItemList<SquareInfo> call(ApiResponse apiResponse) {
                ItemList<SquareInfo> list = new ItemList<SquareInfo>();
                if (!TextUtils.isEmpty(apiResponse.data)) {
                    list.setItems(JSON.parseArray(apiResponse.data, SquareInfo.class));
                }
                list.msg = apiResponse.msg;
                list.code = apiResponse.code;

                return list;
            }
        });
    }

    @Override
    public Observable<ItemList<SquareInfo>> getSquareList(long id, int page) {

        // The id is passed first, ahead of page and the constant 10, and the response is shaped
        // the same way as in getMySquares.
        return ApiClient.getServiceApi().listWishes(id, page, 10)
                .map(new Func1<ApiResponse, ItemList<SquareInfo>>() {
                    @Override
                    public ItemList<SquareInfo> call(ApiResponse apiResponse) {
                        ItemList<SquareInfo> list = new ItemList<SquareInfo>();
                        if (!TextUtils.isEmpty(apiResponse.data)) {
                            list.setItems(JSON.parseArray(apiResponse.data, SquareInfo.class));
                        }
                        list.msg = apiResponse.msg;
                        list.code = apiResponse.code;

                        Log.d(tag, apiResponse.msg);
                        return list;
                    }
                });
    }

    @Override
    public Observable<ItemList<SunHelpInfo>> getMySunHelps(int page) {

        // Help-request lists follow the same parse-or-leave-empty rule as the wish lists, with
        // SunHelpInfo as the element type.
        return ApiClient.getServiceApi().listMyHelps(page, 10).map(new Func1<ApiResponse, ItemList<SunHelpInfo>>() {
            @Override
            public ItemList<SunHelpInfo> call(ApiResponse apiResponse) {
                ItemList<SunHelpInfo> list = new ItemList<SunHelpInfo>();
                if (!TextUtils.isEmpty(apiResponse.data)) {
                    list.setItems(JSON.parseArray(apiResponse.data, SunHelpInfo.class));
                }
                list.msg = apiResponse.msg;
                list.code = apiResponse.code;

                Log.d(tag, apiResponse.msg);
                return list;
            }
        });
    }

    @Override
    public Observable<ItemList<SunHelpInfo>> getSunHelpList(int page) {

        return ApiClient.getServiceApi().listHelps(page, 10).map(new Func1<ApiResponse, ItemList<SunHelpInfo>>() {
            @Override
            public ItemList<SunHelpInfo> call(ApiResponse apiResponse) {
                ItemList<SunHelpInfo> list = new ItemList<SunHelpInfo>();
                if (!TextUtils.isEmpty(apiResponse.data)) {
                    list.setItems(JSON.parseArray(apiResponse.data, SunHelpInfo.class));
                }
                list.msg = apiResponse.msg;
                list.code = apiResponse.code;

                Log.d(tag, apiResponse.msg);
                return list;
            }
        });
    }

    @Override
    public Observable<ApiResponse> addComment(long id, int type, String cgived) {

        // addComment calls rewardHelp and forwards id, type and cgived in that order, without
        // checking any of them.
        return ApiClient.getServiceApi().rewardHelp(id,type, cgived).doOnNext(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {

                Log.d(tag, apiResponse.msg);
            }
        });
    }

    @Override
    public Observable<ApiResponse> likeSquare(long id, boolean isLike) {
        // The boolean is sent as an int, so true becomes 1 and false becomes 0.
        return ApiClient.getServiceApi().supportWish(id, isLike ? 1 : 0).doOnNext(new Action1<ApiResponse>() {

            @Override
            public void call(ApiResponse apiResponse) {

                Log.d(tag, apiResponse.msg);
            }
        });
    }

    @Override
    public Observable<ApiResponse> publishSunHelp(String title, long productId, boolean isOpen, List<Long> friendIds) {

        // The id list is sent as one JSON array string, for example [3, 7] becomes "[3,7]". The
        // boolean isOpen goes out as 1 for true and 0 for false.
        return ApiClient.getServiceApi().publishHelp(title, productId, isOpen ? 1 : 0, JSON.toJSONString(friendIds)).doOnNext(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {

                Log.d(tag, apiResponse.msg);
            }
        });
    }

    @Override
    public Observable<ApiResponse> publishSquare(long themeId, String title, String text, List<Long> photoIds, String sourceLink) {

        // photoIds is serialized to a JSON array string in the same way as in publishSunHelp.
        return ApiClient.getServiceApi().publishWish(themeId,title, text, JSON.toJSONString(photoIds), sourceLink).doOnNext(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {

                Log.d(tag, apiResponse.msg);
            }
        });
    }

    @Override
    public Observable<ApiResponse> republishSunHelp(long helpId, String title) {

        // Republishing sends only the help id and the new title, and the response passes through
        // after logging.
        return ApiClient.getServiceApi().republishHelp(helpId, title).doOnNext(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {

                Log.d(tag, apiResponse.msg);
            }
        });
    }

    @Override
    public Observable<PhotoInfo> uploadPhoto(File file) {

        // The part is declared as image/jpg whatever the file holds. Its file name is the local
        // name with ".jpg" appended, so "cat.png" goes out as "cat.png.jpg" under the form field
        // "file". OkHttp reads the file when the body is written, not at this point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName() + ".jpg", requestFile);

        // The upload uses getMainApi. Its reply becomes a PhotoInfo the same way getThemeWish
        // builds its result, with a default object when data is empty.
        return ApiClient.getMainApi().uploadImage(body).map(new Func1<ApiResponse, PhotoInfo>() {
            @Override
            public PhotoInfo call(ApiResponse apiResponse) {
                PhotoInfo photoInfo = new PhotoInfo();
                if (!TextUtils.isEmpty(apiResponse.data)) {
                    photoInfo = JSON.parseObject(apiResponse.data, PhotoInfo.class);
                }
                photoInfo.code = apiResponse.code;
                photoInfo.msg = apiResponse.msg;

                Log.d(tag, apiResponse.msg);
                return photoInfo;
            }
        });
    }

    @Override
    public Observable<ApiResponse> commentOnSunHelp(long helpId, String comment, int type, long replyToMemberId) {

        // All four arguments are forwarded in order, replyToMemberId included as given, and the
        // response is only logged before it reaches subscribers.
        return ApiClient.getServiceApi().commentOnHelp(helpId,comment, type, replyToMemberId).doOnNext(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {
                Log.d(tag, apiResponse.msg);
            }
        });
    }



}
