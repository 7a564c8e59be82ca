/*
 * Stand-in for the Sunshine app's backend server: the catalogue and order endpoints. Articles with
 * questions (a right answer pays the article's reward into the member's balance and sunshine value)
 * and collect, ads, products, the wish bill and collect lists, orders paid from the balance,
 * recharge orders (created unpaid: nothing here pays them), wishes and themes with support,
 * sun-helps with rewards and comments, checkUpdate and showModule. The catalogue comes from
 * /sunshine-seed.json (stubs/server-data); plumbing is in SunshineServer.
 */
package com.veldazo.sunshine.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldazo.sunshine.stub.server.MemberService.Address;
import com.veldazo.sunshine.stub.server.MemberService.Member;
import com.veldazo.sunshine.stub.server.SunshineServer.ApiError;
import com.veldazo.sunshine.stub.server.SunshineServer.Request;
import com.veldazo.sunshine.util.crypto.AesUtil;
import com.veldazo.sunshine.util.crypto.Md5Util;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the catalogue and every order, wish and sun-help in memory. The constructor indexes the
 * seed's products, articles, themes and tags by id in insertion order, giving each tag a parentId
 * (0 at top level), and register binds each endpoint path to a handler. Handlers reject input by
 * throwing ApiError with a message; otherwise they set r.msg and return JSON or null. Order, wish,
 * help and collect lists come out newest first. Orders and recharges draw ids from one counter.
 * Buying and rewarding call useVerify before the balance, kept in fen, is checked and changed.
 */
final class CatalogueService {

    /** Order states, as the app's OrderInfo reads them. */
    private static final int WAIT_PAY = 0, SENT = 2, FINISHED = 10;
    private static final int PAY_BALANCE = 1, PAY_WECHAT = 2, PAY_ALIPAY = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(MemberService.ZONE);

    private static final class Order {
        long orderId;
        long memberId;
        long productId;
        String combo;
        int count;
        int totalMoney;
        int payType;
        int state;
        long createTime;
        long expressTime;
        String contactsName;
        String contactsPhone;
        String contactsAddress;
        String remark;
        JSONObject express;
        String nu;
        final JSONArray nodes = new JSONArray();
    }

    private static final class Wish {
        long wishId;
        long memberId;
        long themeId;
        String title;
        String description;
        String sourceLink;
        long publishTime;
        final List<Long> photoIds = new ArrayList<>();
        final Set<Long> supporters = new HashSet<>();
    }

    private static final class SunHelp {
        long helpId;
        long memberId;
        String title;
        long productId;
        boolean open;
        long publishTime;
        final Set<Long> chosen = new HashSet<>();
        final JSONArray rewards = new JSONArray();
        final JSONArray comments = new JSONArray();
    }

    private final SunshineServer server;
    private final JSONObject seed;
    private final Map<Long, JSONObject> products = new LinkedHashMap<>();
    private final Map<Long, JSONObject> articles = new LinkedHashMap<>();
    private final Map<Long, JSONObject> tags = new LinkedHashMap<>();
    private final Map<Long, JSONObject> themes = new LinkedHashMap<>();
    /** Rewards paid out per article, in fen. */
    private final Map<Long, Integer> paidOut = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Order> recharges = new ArrayList<>();
    private final List<Wish> wishes = new ArrayList<>();
    private final List<SunHelp> helps = new ArrayList<>();
    private long nextOrderId = 1, nextWishId = 1, nextHelpId = 1, nextCommentId = 1;

    CatalogueService(SunshineServer server, JSONObject seed) {
        this.server = server;
        this.seed = seed;
        index(products, seed.getJSONArray("products"), "productId");
        index(articles, seed.getJSONArray("articles"), "articleId");
        index(themes, seed.getJSONArray("themes"), "themeId");
        for (JSONObject tag : seed.getJSONArray("tags").toJavaList(JSONObject.class)) {
            tag.put("parentId", 0);
            tags.put(tag.getLong("tagId"), tag);
            for (JSONObject sub : tag.getJSONArray("subTags").toJavaList(JSONObject.class)) {
                sub.put("parentId", tag.getLong("tagId"));
                tags.put(sub.getLong("tagId"), sub);
            }
        }
    }

    private static void index(Map<Long, JSONObject> map, JSONArray list, String key) {
        for (JSONObject item : list.toJavaList(JSONObject.class)) {
            map.put(item.getLong(key), item);
        }
    }

    void register() {
        server.route("Application/checkUpdate", false, this::checkUpdate);
        server.route("Application/showModule", false, this::showModule);
        server.route("Ad/list", false, this::listAds);
        server.route("Article/list", false, r -> r.page(articleList(r.member, new ArrayList<>(articles.keySet()))));
        server.route("Article/detail", false, r -> articleInfo(r.member, article(r.id("articleId"))));
        server.route("Article/collect", true, r -> collect(r, r.member.collectedArticles, article(r.id("articleId")).getLong("articleId")));
        server.route("Article/collectList", true, r -> r.page(articleList(r.member, newestFirst(r.member.collectedArticles))));
        server.routeEncrypted("Article/answerQuestions", SunshineServer.ANSWER_SALT, true, this::answerQuestions);
        server.route("Product/detail", false, r -> goodsInfo(r.member, product(r.id("productId"))));
        server.route("Product/newList", false, this::newList);
        server.route("Product/guessList", false, this::guessList);
        server.route("Product/collect", true, r -> collect(r, r.member.collectedProducts, product(r.id("productId")).getLong("productId")));
        server.route("Product/collectList", true, r -> r.page(goodsList(r.member, newestFirst(r.member.collectedProducts))));
        server.route("Product/addToWishBill", true, this::addToWishBill);
        server.route("Product/wishBill", true, r -> r.page(goodsList(r.member, newestFirst(r.member.wishBill))));
        server.route("Product/deleteFromWishBill", true, this::deleteFromWishBill);
        server.route("Order/submit", true, this::submitOrder);
        server.route("Order/list", true, this::listOrders);
        server.route("Order/detail", true, r -> orderInfo(order(r)));
        server.route("Order/confirmFinish", true, this::confirmFinish);
        server.route("Member/charge", true, this::charge);
        server.route("WishTheme/list", false, this::listThemes);
        server.route("WishTheme/detail", false, this::themeDetail);
        server.route("Wish/publish", true, this::publishWish);
        server.route("Wish/list", false, this::listWishes);
        server.route("Wish/myList", true, this::listMyWishes);
        server.route("Wish/support", true, this::supportWish);
        server.route("Wish/delete", true, this::deleteWish);
        server.route("SunshineHelp/publish", true, this::publishHelp);
        server.route("SunshineHelp/list", false, this::listHelps);
        server.route("SunshineHelp/myList", true, this::listMyHelps);
        server.route("SunshineHelp/detail", false, r -> helpInfo(r.member, help(r.id("helpId"))));
        server.route("SunshineHelp/reward", true, this::rewardHelp);
        server.route("SunshineHelp/comment", true, this::commentHelp);
        server.route("SunshineHelp/republish", true, this::republishHelp);
        server.route("SunshineHelp/delete", true, this::deleteHelp);
    }

    /** Seed tags whose parent is parentId (0 = top level). */
    List<JSONObject> tags(long parentId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject tag : tags.values()) {
            if (tag.getLongValue("parentId") == parentId) {
                list.add(tag);
            }
        }
        return list;
    }

    JSONObject tag(long tagId) {
        return tags.get(tagId);
    }

    List<JSONObject> friendGroups() {
        return seed.getJSONArray("friendGroups").toJavaList(JSONObject.class);
    }

    private static List<Long> newestFirst(Set<Long> ids) {
        List<Long> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    /** action 1 adds the id to the member's set, 0 takes it out. */
    private static Object collect(Request r, Set<Long> set, long id) {
        if (r.integer("action", 1) == 1) {
            set.add(id);
            r.msg = "已收藏";
        } else {
            set.remove(id);
            r.msg = "已取消收藏";
        }
        return null;
    }

    // ---- application ----

    private Object checkUpdate(Request r) {
        int appType = r.integer("appType", 3);
        for (JSONObject release : seed.getJSONArray("releases").toJavaList(JSONObject.class)) {
            if (release.getIntValue("appType") == appType) {
                JSONObject data = new JSONObject(true);
                data.put("versionCode", release.getIntValue("versionCode"));
                data.put("minVersionCode", release.getIntValue("minVersionCode"));
                data.put("content", release.getString("content"));
                data.put("url", server.url(release.getString("url")));
                return data;
            }
        }
        throw new ApiError("没有该平台的版本");
    }

    private Object showModule(Request r) {
        JSONObject data = new JSONObject(true);
        data.put("show", seed.getJSONObject("modules").getBooleanValue(r.required("name")));
        return data;
    }

    private Object listAds(Request r) {
        int adpos = r.integer("adpos", 1);
        JSONArray list = new JSONArray();
        for (JSONObject ad : seed.getJSONArray("ads").toJavaList(JSONObject.class)) {
            if (ad.getIntValue("adpos") == adpos) {
                JSONObject info = new JSONObject(true);
                info.put("title", ad.getString("title"));
                info.put("link", ad.getString("link"));
                info.put("coverImg", server.url(ad.getString("coverImg")));
                list.add(info);
            }
        }
        return list;
    }

    // ---- articles ----

    private JSONObject article(long articleId) {
        JSONObject article = articles.get(articleId);
        if (article == null) {
            throw new ApiError("文章不存在");
        }
        return article;
    }

    private List<JSONObject> articleList(Member m, List<Long> ids) {
        List<JSONObject> list = new ArrayList<>();
        for (long id : ids) {
            list.add(articleInfo(m, articles.get(id)));
        }
        return list;
    }

    private JSONObject articleInfo(Member m, JSONObject a) {
        long id = a.getLongValue("articleId");
        JSONObject info = new JSONObject(true);
        info.put("articleId", id);
        info.put("title", a.getString("title"));
        info.put("summary", a.getString("summary"));
        info.put("coverImg", server.url(a.getString("coverImg")));
        info.put("content", a.getString("content"));
        info.put("price", a.getIntValue("price"));
        info.put("totalMoney", paidOut.getOrDefault(id, 0));
        info.put("isAnswered", m != null && m.answeredArticles.contains(id));
        info.put("isCollected", m != null && m.collectedArticles.contains(id));
        JSONArray goods = new JSONArray();
        for (Object productId : a.getJSONArray("productIds")) {
            goods.add(goodsInfo(m, products.get(Long.parseLong(String.valueOf(productId)))));
        }
        info.put("goodsInfos", goods);
        if (a.containsKey("taskInfo")) {
            JSONObject task = (JSONObject) a.getJSONObject("taskInfo").clone();
            task.put("coverImg", server.url(task.getString("coverImg")));
            info.put("taskInfo", task);
        }
        info.put("questionInfos", a.getJSONArray("questions"));
        return info;
    }

    /**
     * Article/answerQuestions: the body is Article{articleId, questionInfos[{questionId,
     * answers}]}. Type 1 questions need exactly their right answers, type 2 (opinion) any of the
     * options. All right: the article's price is paid into balance and sunshine value, once.
     */
    private Object answerQuestions(Request r) {
        JSONObject a = article(r.body.getLongValue("articleId"));
        long articleId = a.getLongValue("articleId");
        if (r.member.answeredArticles.contains(articleId)) {
            throw new ApiError("这篇文章已经答过了");
        }
        Map<Long, Set<String>> given = new LinkedHashMap<>();
        JSONArray sent = r.body.getJSONArray("questionInfos");
        for (JSONObject q : (sent == null ? new JSONArray() : sent).toJavaList(JSONObject.class)) {
            JSONArray answers = q.getJSONArray("answers");
            given.put(q.getLongValue("questionId"), new HashSet<>(answers == null ? List.of() : answers.toJavaList(String.class)));
        }
        for (JSONObject q : a.getJSONArray("questions").toJavaList(JSONObject.class)) {
            Set<String> answers = given.getOrDefault(q.getLongValue("questionId"), Set.of());
            boolean right = q.getIntValue("type") == 1
                    ? answers.equals(new HashSet<>(q.getJSONArray("answers").toJavaList(String.class)))
                    : !answers.isEmpty() && q.getJSONArray("options").toJavaList(String.class).containsAll(answers);
            if (!right) {
                throw new ApiError("回答不正确，再想想");
            }
        }
        int reward = a.getIntValue("price");
        r.member.answeredArticles.add(articleId);
        r.member.balance += reward;
        r.member.sunshineValue += reward;
        paidOut.merge(articleId, reward, Integer::sum);
        r.msg = "回答正确";
        JSONObject data = new JSONObject(true);
        data.put("reward", reward);
        return data;
    }

    // ---- products, wish bill ----

    private JSONObject product(long productId) {
        JSONObject product = products.get(productId);
        if (product == null) {
            throw new ApiError("商品不存在");
        }
        return product;
    }

    private List<JSONObject> goodsList(Member m, List<Long> ids) {
        List<JSONObject> list = new ArrayList<>();
        for (long id : ids) {
            list.add(goodsInfo(m, products.get(id)));
        }
        return list;
    }

    private JSONObject goodsInfo(Member m, JSONObject p) {
        long id = p.getLongValue("productId");
        JSONObject info = new JSONObject(true);
        info.put("productId", id);
        info.put("name", p.getString("name"));
        info.put("description", p.getString("description"));
        info.put("coverImg", server.url(p.getString("coverImg")));
        JSONArray photos = new JSONArray();
        for (String photo : p.getJSONArray("productPhotoList").toJavaList(String.class)) {
            photos.add(server.url(photo));
        }
        info.put("productPhotoList", photos);
        info.put("price", p.getIntValue("price"));
        info.put("stock", p.getIntValue("stock"));
        info.put("state", p.getIntValue("stock") > 0 ? 1 : 3);
        info.put("comboList", p.getJSONArray("comboList"));
        info.put("isCollected", m != null && m.collectedProducts.contains(id));
        info.put("isInWishbill", m != null && m.wishBill.contains(id));
        return info;
    }

    private Object newList(Request r) {
        JSONArray pages = new JSONArray();
        for (JSONObject category : seed.getJSONArray("categories").toJavaList(JSONObject.class)) {
            long categoryId = category.getLongValue("categoryId");
            JSONArray goods = new JSONArray();
            for (JSONObject p : products.values()) {
                if (p.getLongValue("categoryId") == categoryId) {
                    goods.add(goodsInfo(r.member, p));
                }
            }
            JSONObject page = new JSONObject(true);
            page.put("categoryId", categoryId);
            page.put("name", category.getString("name"));
            page.put("productInfos", goods);
            pages.add(page);
        }
        return pages;
    }

    /** Product/guessList: products in stock and not yet in the member's wish bill, most ordered first. */
    private Object guessList(Request r) {
        Map<Long, Integer> sold = new LinkedHashMap<>();
        for (Order order : orders) {
            sold.merge(order.productId, order.count, Integer::sum);
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : products.values()) {
            long id = p.getLongValue("productId");
            if (p.getIntValue("stock") > 0 && (r.member == null || !r.member.wishBill.contains(id))) {
                list.add(goodsInfo(r.member, p));
            }
        }
        list.sort(Comparator.comparingInt((JSONObject g) -> -sold.getOrDefault(g.getLongValue("productId"), 0)));
        return list;
    }

    private Object addToWishBill(Request r) {
        long id = product(r.id("productId")).getLongValue("productId");
        if (!r.member.wishBill.add(id)) {
            throw new ApiError("已经在心愿单里了");
        }
        r.msg = "已加入心愿单";
        return null;
    }

    private Object deleteFromWishBill(Request r) {
        if (!r.member.wishBill.remove(r.id("productId"))) {
            throw new ApiError("心愿单里没有这件商品");
        }
        r.msg = "已从心愿单删除";
        return null;
    }

    // ---- orders and recharge ----

    /**
     * Order/submit: paid from the balance after Member/verifyPayPassword's token. The stand-in
     * has no warehouse: the order ships at once with the express company named by expressType (or
     * the first in the seed), so its express info and confirmFinish can be followed.
     */
    private Object submitOrder(Request r) {
        Member m = r.member;
        JSONObject p = product(r.id("productId"));
        int count = r.integer("count", 1);
        String combo = r.text("combo");
        Address address = server.members.address(m, r.id("addressId"));
        List<String> combos = p.getJSONArray("comboList").toJavaList(String.class);
        if (count < 1) {
            throw new ApiError("数量不正确");
        } else if (!combos.isEmpty() && !combos.contains(combo)) {
            throw new ApiError("请选择商品规格");
        } else if (count > p.getIntValue("stock")) {
            throw new ApiError("库存不足");
        } else if (r.integer("isUseBalance", 1) != 1) {
            throw new ApiError("目前只支持余额支付");
        }
        int total = p.getIntValue("price") * count;
        server.members.useVerify(m, r.text("verify"));
        if (m.balance < total) {
            throw new ApiError("余额不足，请先充值");
        }
        m.balance -= total;
        p.put("stock", p.getIntValue("stock") - count);
        Order order = new Order();
        order.orderId = nextOrderId++;
        order.memberId = m.id;
        order.productId = p.getLongValue("productId");
        order.combo = combo;
        order.count = count;
        order.totalMoney = total;
        order.payType = PAY_BALANCE;
        order.createTime = System.currentTimeMillis();
        order.contactsName = address.contactsName;
        order.contactsPhone = address.contactsPhone;
        order.contactsAddress = nullToEmpty(address.provinceName) + nullToEmpty(address.cityName) + address.street;
        order.remark = r.text("remark");
        order.express = expressCompany(r.text("expressType"));
        order.nu = order.express.getString("code").toUpperCase() + (100000000L + order.orderId);
        order.state = SENT;
        order.expressTime = order.createTime;
        addNode(order, "【" + order.express.getString("company") + "】已揽收，运单号 " + order.nu);
        orders.add(order);
        r.msg = "兑换成功，商品已发货";
        return orderInfo(order);
    }

    private JSONObject expressCompany(String expressType) {
        List<JSONObject> companies = seed.getJSONArray("expressCompanies").toJavaList(JSONObject.class);
        for (JSONObject company : companies) {
            if (company.getString("code").equals(expressType) || company.getString("company").equals(expressType)) {
                return company;
            }
        }
        return companies.get(0);
    }

    private static void addNode(Order order, String context) {
        JSONObject node = new JSONObject(true);
        node.put("context", context);
        node.put("time", TIME.format(Instant.now()));
        order.nodes.add(0, node);
    }

    private Order order(Request r) {
        long orderId = r.id("orderId");
        for (Order order : orders) {
            if (order.orderId == orderId && order.memberId == r.member.id) {
                return order;
            }
        }
        throw new ApiError("订单不存在");
    }

    private Object listOrders(Request r) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).memberId == r.member.id) {
                list.add(orderInfo(orders.get(i)));
            }
        }
        return r.page(list);
    }

    private Object confirmFinish(Request r) {
        Order order = order(r);
        if (order.state != SENT) {
            throw new ApiError("该订单不能确认收货");
        }
        order.state = FINISHED;
        addNode(order, "已签收");
        r.msg = "已确认收货";
        return null;
    }

    private JSONObject orderInfo(Order o) {
        JSONObject p = products.get(o.productId);
        JSONObject info = new JSONObject(true);
        info.put("orderId", o.orderId);
        info.put("productId", o.productId);
        info.put("productName", p.getString("name"));
        info.put("productCoverImg", server.url(p.getString("coverImg")));
        info.put("combo", o.combo);
        info.put("count", o.count);
        info.put("state", o.state);
        info.put("stateDesc", o.state == SENT ? "已发货" : o.state == FINISHED ? "已完成" : "待发货");
        info.put("createTime", o.createTime / 1000);
        info.put("expressTime", o.expressTime / 1000);
        info.put("totalMoney", o.totalMoney);
        info.put("useBalanceAmount", o.totalMoney);
        info.put("payType", o.payType);
        info.put("contactsName", o.contactsName);
        info.put("contactsPhone", o.contactsPhone);
        info.put("contactsAddress", o.contactsAddress);
        info.put("remark", o.remark);
        JSONObject express = new JSONObject(true);
        express.put("company", o.express.getString("company"));
        express.put("nu", o.nu);
        express.put("ico", server.url(o.express.getString("ico")));
        express.put("url", o.express.getString("url"));
        express.put("phone", o.express.getString("phone"));
        express.put("data", o.nodes);
        info.put("expressInfo", express);
        return info;
    }

    /**
     * Member/charge: a recharge order of money fen, unpaid. It carries what the payment SDK would
     * be handed (wxOrderInfo for WeChat, orderStr for Alipay); nothing here pays it.
     */
    private Object charge(Request r) {
        int money = r.integer("money", 0);
        int payType = r.integer("payType", PAY_WECHAT);
        if (money <= 0) {
            throw new ApiError("充值金额不正确");
        } else if (payType != PAY_WECHAT && payType != PAY_ALIPAY) {
            throw new ApiError("不支持的支付方式");
        }
        Order order = new Order();
        order.orderId = nextOrderId++;
        order.memberId = r.member.id;
        order.totalMoney = money;
        order.payType = payType;
        order.state = WAIT_PAY;
        order.createTime = System.currentTimeMillis();
        recharges.add(order);
        JSONObject info = new JSONObject(true);
        info.put("orderId", order.orderId);
        info.put("totalMoney", money);
        info.put("payType", payType);
        info.put("state", WAIT_PAY);
        info.put("stateDesc", "待支付");
        info.put("createTime", order.createTime / 1000);
        String tradeNo = "R" + order.orderId;
        if (payType == PAY_WECHAT) {
            JSONObject wx = new JSONObject(true);
            String nonce = Md5Util.randomString(16);
            String timestamp = String.valueOf(order.createTime / 1000);
            wx.put("partnerId", "sunshine");
            wx.put("prepayId", "wx" + tradeNo);
            wx.put("nonceStr", nonce);
            wx.put("timestamp", timestamp);
            wx.put("sign", AesUtil.sortedMd5Sign("wx" + tradeNo, nonce, timestamp).toUpperCase());
            info.put("wxOrderInfo", wx);
        } else {
            String params = "out_trade_no=" + tradeNo + "&total_amount=" + String.format("%d.%02d", money / 100, money % 100) + "&subject=阳光币充值";
            info.put("orderStr", params + "&sign=" + AesUtil.sortedMd5Sign(tradeNo, String.valueOf(money), "alipay"));
        }
        r.msg = "充值订单已创建";
        return info;
    }

    // ---- wishes and themes ----

    private JSONObject theme(long themeId) {
        JSONObject theme = themes.get(themeId);
        if (theme == null) {
            throw new ApiError("主题不存在");
        }
        return theme;
    }

    private Object listThemes(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject theme : themes.values()) {
            JSONObject info = new JSONObject(true);
            info.put("themeId", theme.getLongValue("themeId"));
            info.put("name", theme.getString("name"));
            info.put("bgimg", server.url(theme.getString("bgimg")));
            list.add(info);
        }
        return list;
    }

    private Object themeDetail(Request r) {
        JSONObject theme = theme(r.id("themeId"));
        JSONObject info = new JSONObject(true);
        info.put("themeId", theme.getLongValue("themeId"));
        info.put("name", theme.getString("name"));
        info.put("description", theme.getString("description"));
        info.put("bgimg", server.url(theme.getString("bgimg")));
        return info;
    }

    /** Wish/publish: themeId 0 is a wish outside any theme; photoIds is a JSON array of uploads. */
    private Object publishWish(Request r) {
        Wish wish = new Wish();
        wish.themeId = r.number("themeId", 0);
        if (wish.themeId != 0) {
            theme(wish.themeId);
        }
        wish.title = r.required("title");
        wish.description = r.text("description");
        wish.sourceLink = r.text("sourceLink");
        String photoIds = r.text("photoIds");
        for (Object id : photoIds == null || photoIds.isEmpty() ? new JSONArray() : JSON.parseArray(photoIds)) {
            SunshineServer.Photo photo = server.photo(Long.parseLong(String.valueOf(id)));
            if (photo == null || photo.ownerId != r.member.id) {
                throw new ApiError("图片不存在: " + id);
            }
            wish.photoIds.add(photo.id);
        }
        wish.wishId = nextWishId++;
        wish.memberId = r.member.id;
        wish.publishTime = System.currentTimeMillis();
        wishes.add(wish);
        r.msg = "心愿已发布";
        return wishInfo(r.member, wish);
    }

    private List<JSONObject> wishList(Member viewer, long themeId, long memberId) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = wishes.size() - 1; i >= 0; i--) {
            Wish wish = wishes.get(i);
            if ((themeId == 0 || wish.themeId == themeId) && (memberId == 0 || wish.memberId == memberId)) {
                list.add(wishInfo(viewer, wish));
            }
        }
        return list;
    }

    private Object listWishes(Request r) {
        return r.page(wishList(r.member, r.number("themeId", 0), 0));
    }

    private Object listMyWishes(Request r) {
        return r.page(wishList(r.member, 0, r.member.id));
    }

    private JSONObject wishInfo(Member viewer, Wish w) {
        Member author = server.members.member(w.memberId);
        JSONObject info = new JSONObject(true);
        info.put("wishId", w.wishId);
        info.put("title", w.title);
        info.put("description", w.description);
        info.put("sourceLink", w.sourceLink);
        info.put("header", author == null ? "" : author.header);
        info.put("nickname", author == null ? "" : author.nickname);
        info.put("publishTime", w.publishTime);
        info.put("supportCount", w.supporters.size());
        info.put("isSupported", viewer != null && w.supporters.contains(viewer.id));
        info.put("themeShortName", w.themeId == 0 ? "" : themes.get(w.themeId).getString("shortName"));
        JSONArray photos = new JSONArray();
        for (long id : w.photoIds) {
            JSONObject photo = new JSONObject(true);
            photo.put("photoId", id);
            photo.put("path", server.photoUrl(id));
            photo.put("thumbPath", server.photoUrl(id));
            photos.add(photo);
        }
        info.put("photoInfos", photos);
        return info;
    }

    private Wish wish(long wishId) {
        for (Wish wish : wishes) {
            if (wish.wishId == wishId) {
                return wish;
            }
        }
        throw new ApiError("心愿不存在");
    }

    private Object supportWish(Request r) {
        Wish wish = wish(r.id("wishId"));
        if (r.integer("action", 1) == 1) {
            wish.supporters.add(r.member.id);
            r.msg = "已支持";
        } else {
            wish.supporters.remove(r.member.id);
            r.msg = "已取消支持";
        }
        return null;
    }

    private Object deleteWish(Request r) {
        Wish wish = wish(r.id("wishId"));
        if (wish.memberId != r.member.id) {
            throw new ApiError("只能删除自己的心愿");
        }
        wishes.remove(wish);
        r.msg = "心愿已删除";
        return null;
    }

    // ---- sun-helps ----

    /** SunshineHelp/publish: isOpen 1 shows it to everyone, 0 only to choseFriendIds (a JSON array). */
    private Object publishHelp(Request r) {
        SunHelp help = new SunHelp();
        help.title = r.required("title");
        help.productId = product(r.id("productId")).getLongValue("productId");
        help.open = r.integer("isOpen", 1) == 1;
        String chosen = r.text("choseFriendIds");
        for (Object id : chosen == null || chosen.isEmpty() ? new JSONArray() : JSON.parseArray(chosen)) {
            help.chosen.add(server.members.existing(Long.parseLong(String.valueOf(id))).id);
        }
        help.helpId = nextHelpId++;
        help.memberId = r.member.id;
        help.publishTime = System.currentTimeMillis();
        helps.add(help);
        r.msg = "阳光助力已发布";
        return helpInfo(r.member, help);
    }

    private Object listHelps(Request r) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = helps.size() - 1; i >= 0; i--) {
            SunHelp help = helps.get(i);
            boolean visible = help.open || (r.member != null && (help.memberId == r.member.id || help.chosen.contains(r.member.id)));
            if (visible) {
                list.add(helpInfo(r.member, help));
            }
        }
        return r.page(list);
    }

    private Object listMyHelps(Request r) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = helps.size() - 1; i >= 0; i--) {
            if (helps.get(i).memberId == r.member.id) {
                list.add(helpInfo(r.member, helps.get(i)));
            }
        }
        return r.page(list);
    }

    private SunHelp help(long helpId) {
        for (SunHelp help : helps) {
            if (help.helpId == helpId) {
                return help;
            }
        }
        throw new ApiError("阳光助力不存在");
    }

    private SunHelp ownHelp(Request r) {
        SunHelp help = help(r.id("helpId"));
        if (help.memberId != r.member.id) {
            throw new ApiError("只能修改自己的阳光助力");
        }
        return help;
    }

    private JSONObject helpInfo(Member viewer, SunHelp h) {
        Member author = server.members.member(h.memberId);
        JSONObject p = products.get(h.productId);
        JSONObject info = new JSONObject(true);
        info.put("helpId", h.helpId);
        info.put("title", h.title);
        info.put("memberId", h.memberId);
        info.put("nickname", author == null ? "" : author.nickname);
        info.put("header", author == null ? "" : author.header);
        info.put("productId", h.productId);
        info.put("productName", p.getString("name"));
        info.put("productCoverImg", server.url(p.getString("coverImg")));
        info.put("productPrice", p.getIntValue("price"));
        info.put("publishTime", h.publishTime / 1000);
        info.put("isOpen", h.open);
        info.put("isRewarded", viewer != null && rewarded(h, viewer.id));
        info.put("rewardInfos", h.rewards);
        info.put("commentInfos", h.comments);
        return info;
    }

    private static boolean rewarded(SunHelp h, long memberId) {
        for (JSONObject reward : h.rewards.toJavaList(JSONObject.class)) {
            if (reward.getLongValue("memberId") == memberId) {
                return true;
            }
        }
        return false;
    }

    /** SunshineHelp/reward: money (fen) moves from the member's balance to the help's author. */
    private Object rewardHelp(Request r) {
        SunHelp help = help(r.id("helpId"));
        int money = r.integer("money", 0);
        Member author = server.members.existing(help.memberId);
        if (author == r.member) {
            throw new ApiError("不能打赏自己的阳光助力");
        } else if (money <= 0) {
            throw new ApiError("打赏金额不正确");
        }
        server.members.useVerify(r.member, r.text("verify"));
        if (r.member.balance < money) {
            throw new ApiError("余额不足，请先充值");
        }
        r.member.balance -= money;
        author.balance += money;
        JSONObject reward = new JSONObject(true);
        reward.put("memberId", r.member.id);
        reward.put("nickname", r.member.nickname);
        reward.put("money", money);
        reward.put("rewardTime", System.currentTimeMillis() / 1000);
        help.rewards.add(reward);
        r.msg = "打赏成功";
        return reward;
    }

    /** SunshineHelp/comment: type 1 comments, type 2 replies to replytoMemberId; its author and those who rewarded it may. */
    private Object commentHelp(Request r) {
        SunHelp help = help(r.id("helpId"));
        if (help.memberId != r.member.id && !rewarded(help, r.member.id)) {
            throw new ApiError("打赏后才能评论");
        }
        int type = r.integer("type", 1);
        JSONObject comment = new JSONObject(true);
        comment.put("commentId", nextCommentId++);
        comment.put("memberId", r.member.id);
        comment.put("nickname", r.member.nickname);
        comment.put("comment", r.required("comment"));
        comment.put("commentTime", System.currentTimeMillis() / 1000);
        comment.put("type", type);
        if (type == 2) {
            Member replyTo = server.members.existing(r.id("replytoMemberId"));
            comment.put("replytoMemberId", replyTo.id);
            comment.put("replytoNickname", replyTo.nickname);
        }
        help.comments.add(comment);
        r.msg = "评论成功";
        return comment;
    }

    private Object republishHelp(Request r) {
        SunHelp help = ownHelp(r);
        help.title = r.required("title");
        help.publishTime = System.currentTimeMillis();
        helps.remove(help);
        helps.add(help);
        r.msg = "已重新发布";
        return helpInfo(r.member, help);
    }

    private Object deleteHelp(Request r) {
        helps.remove(ownHelp(r));
        r.msg = "阳光助力已删除";
        return null;
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
