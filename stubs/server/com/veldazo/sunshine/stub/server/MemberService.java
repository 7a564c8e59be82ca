/*
 * Stand-in for the Sunshine app's backend server: the member and social endpoints. Members
 * registered and signed in by mobile and password or WeChat, sessions, verification codes (kept
 * here and printed: there is no SMS), profile, tags, pay password, addresses, friends, friend
 * groups and friend requests with their messages. Plumbing is in SunshineServer.
 */
package com.veldazo.sunshine.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldazo.sunshine.stub.server.SunshineServer.ApiError;
import com.veldazo.sunshine.stub.server.SunshineServer.Request;
import com.veldazo.sunshine.util.crypto.Md5Util;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the member, tag, address, friend and message endpoints from state held in this object's
 * maps, once register() has bound each path to a handler on SunshineServer. A handler reads its
 * Request, sets r.msg, and returns the answer's data or null, or throws ApiError to give an error
 * answer. sendCode keeps one code and verify token per mobile, and checkCode removes them on a
 * match. signIn maps a fresh utoken to the member and drops the caller's old one. Friend/apply
 * records an Apply and a Message for the receiver, which Friend/applyReply settles.
 */
final class MemberService {

    static final ZoneId ZONE = ZoneId.systemDefault();

    /** Application/sendCode's require values. */
    private static final int FOR_BINDING = 0, FOR_RESET = 1, FOR_REGISTER = 2;
    private static final int MESSAGE_FRIEND_APPLY = 3;

    static final class Member {
        final long id;
        String mobile;
        String password;
        String payPassword;
        String openid;
        String nickname;
        int gender;
        long birthday;
        String email;
        String provinceName;
        String cityName;
        Long photoId;
        String header;
        /** Money in fen. */
        int balance;
        int sunshineValue;
        /** Selected tag ids under each parent tag id (0 = top level). */
        final Map<Long, Set<Long>> tags = new HashMap<>();
        final List<Address> addresses = new ArrayList<>();
        /** Friend's member id → the group and remark this member keeps them under. */
        final Map<Long, Friend> friends = new LinkedHashMap<>();
        /** Kept here for the catalogue part: ids in the order added. */
        final Set<Long> collectedArticles = new LinkedHashSet<>();
        final Set<Long> answeredArticles = new LinkedHashSet<>();
        final Set<Long> collectedProducts = new LinkedHashSet<>();
        final Set<Long> wishBill = new LinkedHashSet<>();

        Member(long id) {
            this.id = id;
        }
    }

    static final class Address {
        long addressId;
        String contactsName;
        String contactsPhone;
        String provinceName;
        String cityName;
        String street;
        boolean isDefault;
    }

    static final class Friend {
        long groupId;
        String remark = "";

        Friend(long groupId) {
            this.groupId = groupId;
        }
    }

    private static final class Code {
        final String code;
        final String verify;
        final int require;

        Code(String code, String verify, int require) {
            this.code = code;
            this.verify = verify;
            this.require = require;
        }
    }

    private static final class Apply {
        final long applyId;
        final long fromId;
        final long toId;
        final String reason;
        final long groupId;
        int state;

        Apply(long applyId, long fromId, long toId, String reason, long groupId) {
            this.applyId = applyId;
            this.fromId = fromId;
            this.toId = toId;
            this.reason = reason;
            this.groupId = groupId;
        }
    }

    private static final class Message {
        final long messageId;
        final long ownerId;
        final int type;
        final Apply apply;
        int state;

        Message(long messageId, long ownerId, int type, Apply apply) {
            this.messageId = messageId;
            this.ownerId = ownerId;
            this.type = type;
            this.apply = apply;
        }
    }

    private final SunshineServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    /** Pay-password verify tokens → member id; each is good for one payment. */
    private final Map<String, Long> payVerifies = new HashMap<>();
    private final Map<Long, Apply> applies = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private long nextMemberId = 10001, nextAddressId = 1, nextApplyId = 1, nextMessageId = 1;

    MemberService(SunshineServer server) {
        this.server = server;
    }

    void register() {
        server.route("Application/sendCode", false, this::sendCode);
        server.route("Member/register", false, this::registerMember);
        server.route("Member/login", false, this::login);
        server.route("Member/logout", false, this::logout);
        server.routeEncrypted("Member/loginBySNS", SunshineServer.SNS_SALT, false, this::loginBySns);
        server.route("Member/bindingMobileSNS", true, this::bindMobile);
        server.route("Member/findPwd", false, this::findPassword);
        server.route("Member/updatePassword", true, this::updatePassword);
        server.route("Member/updateMobile", true, this::updateMobile);
        server.route("Member/detail", true, r -> userInfo(r.member));
        server.route("Member/account", true, this::account);
        server.route("Member/update", true, this::updateMember);
        server.route("Member/updateGender", true, this::updateGender);
        server.route("Member/updateBirthday", true, this::updateBirthday);
        server.route("Member/updateTags", true, this::updateTags);
        server.route("Member/updatePayPassword", true, this::updatePayPassword);
        server.route("Member/verifyPayPassword", true, this::verifyPayPassword);
        server.route("Member/findPayPassword", true, this::findPayPassword);
        server.route("Tag/list", false, this::listTags);
        server.route("Address/list", true, r -> r.page(addressList(r.member)));
        server.route("Address/add", true, this::addAddress);
        server.route("Address/update", true, this::updateAddress);
        server.route("Address/delete", true, this::deleteAddress);
        server.route("Address/updateDefault", true, this::setDefaultAddress);
        server.route("Friend/search", true, this::searchFriends);
        server.route("Friend/apply", true, this::applyFriend);
        server.route("Friend/applyReply", true, this::replyApply);
        server.route("Friend/list", true, this::listFriends);
        server.route("Friend/groupList", true, r -> groups());
        server.route("Friend/detail", true, this::friendDetail);
        server.route("Friend/delete", true, this::deleteFriend);
        server.route("Friend/updateGroup", true, this::updateFriendGroup);
        server.route("Friend/updateRemark", true, this::updateFriendRemark);
        server.route("Message/list", true, this::listMessages);
        server.route("Message/updateState", true, this::updateMessageState);
    }

    String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    Member memberBySession(String utoken) {
        Long id = sessions.get(utoken);
        return id == null ? null : members.get(id);
    }

    Member member(long id) {
        return members.get(id);
    }

    /** A member named in a request; an error answer when there is none. */
    Member existing(long id) {
        Member member = members.get(id);
        if (member == null) {
            throw new ApiError("用户不存在");
        }
        return member;
    }

    /** Takes a verify token from Member/verifyPayPassword: good once, for its own member. */
    void useVerify(Member member, String verify) {
        Long owner = payVerifies.remove(verify == null ? "" : verify);
        if (owner == null || owner != member.id) {
            throw new ApiError("支付密码验证已失效，请重新输入");
        }
    }

    // ---- sign-up, sign-in, sessions ----

    private Object sendCode(Request r) {
        String mobile = mobile(r.required("mobile"));
        int require = r.integer("require", FOR_BINDING);
        Member owner = memberByMobile(mobile);
        if (require == FOR_REGISTER && owner != null) {
            throw new ApiError("该手机号已注册");
        } else if (require == FOR_RESET && owner == null) {
            throw new ApiError("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        Code sent = new Code(code, Md5Util.randomString(32), require);
        codes.put(mobile, sent);
        lastCodes.put(mobile, code);
        System.out.println("[sunshine-server] verification code for " + mobile + ": " + code);
        r.msg = "验证码已发送";
        JSONObject data = new JSONObject(true);
        data.put("verify", sent.verify);
        data.put("oldid", owner == null ? 0 : owner.id);
        return data;
    }

    /** Checks checkcode and verify against the last code sent to the mobile for this purpose. */
    private void checkCode(Request r, String mobile, int require) {
        Code sent = codes.get(mobile);
        if (sent == null || sent.require != require || !sent.verify.equals(r.text("verify")) || !sent.code.equals(r.required("checkcode"))) {
            throw new ApiError("验证码错误");
        }
        codes.remove(mobile);
    }

    private Object registerMember(Request r) {
        String mobile = mobile(r.required("mobile"));
        String password = r.required("password");
        checkCode(r, mobile, FOR_REGISTER);
        if (memberByMobile(mobile) != null) {
            throw new ApiError("该手机号已注册");
        }
        Member member = newMember();
        member.mobile = mobile;
        member.password = password;
        member.nickname = "用户" + mobile.substring(mobile.length() - 4);
        r.msg = "注册成功";
        return signIn(r, member);
    }

    private Object login(Request r) {
        Member member = memberByMobile(r.required("mobile"));
        if (member == null || member.password == null || !member.password.equals(r.text("password"))) {
            throw new ApiError("手机号或密码错误");
        }
        r.msg = "登录成功";
        return signIn(r, member);
    }

    private Object logout(Request r) {
        sessions.remove(r.utoken);
        r.msg = "已退出登录";
        return null;
    }

    /** Member/loginBySNS: the body is the WeChat user that the WeChat stand-in answered. */
    private Object loginBySns(Request r) {
        String openid = r.body.getString("openid");
        if (openid == null || !server.knownOpenid(openid)) {
            throw new ApiError("微信授权无效");
        }
        Member member = null;
        for (Member m : members.values()) {
            if (openid.equals(m.openid)) {
                member = m;
            }
        }
        if (member == null) {
            member = newMember();
            member.openid = openid;
            member.nickname = r.body.getString("nickname");
            member.gender = r.body.getIntValue("sex");
            member.header = r.body.getString("headimgurl");
            member.provinceName = r.body.getString("province");
            member.cityName = r.body.getString("city");
        }
        r.msg = "登录成功";
        return signIn(r, member);
    }

    /**
     * Member/bindingMobileSNS: a WeChat member takes a mobile. When the mobile already has an
     * account (oldid from sendCode), the WeChat sign-in moves to that account instead.
     */
    private Object bindMobile(Request r) {
        String mobile = mobile(r.required("mobile"));
        checkCode(r, mobile, FOR_BINDING);
        Member current = r.member;
        Member owner = memberByMobile(mobile);
        if (owner == current) {
            throw new ApiError("已绑定该手机号");
        } else if (owner != null) {
            if (owner.id != r.number("oldid", 0)) {
                throw new ApiError("该手机号已被其他账号使用");
            }
            owner.openid = current.openid;
            owner.balance += current.balance;
            owner.sunshineValue += current.sunshineValue;
            members.remove(current.id);
            sessions.values().removeIf(id -> id == current.id);
            r.msg = "绑定成功";
            return signIn(r, owner);
        }
        current.mobile = mobile;
        current.password = r.required("newPassword");
        r.msg = "绑定成功";
        return signIn(r, current);
    }

    private Object findPassword(Request r) {
        String mobile = mobile(r.required("mobile"));
        String password = r.required("newPassword");
        checkCode(r, mobile, FOR_RESET);
        Member member = memberByMobile(mobile);
        if (member == null) {
            throw new ApiError("该手机号未注册");
        }
        member.password = password;
        r.msg = "密码已重置";
        return null;
    }

    private Object updatePassword(Request r) {
        String old = r.text("oldPassword");
        if (!nullToEmpty(r.member.password).equals(nullToEmpty(old))) {
            throw new ApiError("原密码错误");
        }
        r.member.password = r.required("newPassword");
        r.msg = "密码已修改";
        return null;
    }

    private Object updateMobile(Request r) {
        String mobile = mobile(r.required("mobile"));
        if (!nullToEmpty(r.member.password).equals(nullToEmpty(r.text("password")))) {
            throw new ApiError("密码错误");
        }
        checkCode(r, mobile, FOR_BINDING);
        if (memberByMobile(mobile) != null) {
            throw new ApiError("该手机号已被使用");
        }
        r.member.mobile = mobile;
        r.msg = "手机号已更换";
        return null;
    }

    private Member newMember() {
        Member member = new Member(nextMemberId++);
        members.put(member.id, member);
        return member;
    }

    /** A new session for the member: the answer is its UserInfo with the session's utoken. */
    private JSONObject signIn(Request r, Member member) {
        String utoken = Md5Util.randomString(32);
        sessions.remove(r.utoken);
        sessions.put(utoken, member.id);
        JSONObject info = userInfo(member);
        info.put("utoken", utoken);
        return info;
    }

    private Member memberByMobile(String mobile) {
        for (Member member : members.values()) {
            if (mobile.equals(member.mobile)) {
                return member;
            }
        }
        return null;
    }

    private static String mobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        return mobile;
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    // ---- profile, account, pay password ----

    /** UserInfo: what Member/detail and the sign-in answers carry. */
    JSONObject userInfo(Member m) {
        JSONObject info = new JSONObject(true);
        info.put("memberId", m.id);
        info.put("mobile", m.mobile);
        info.put("nickname", m.nickname);
        info.put("gender", m.gender);
        info.put("birthday", m.birthday);
        info.put("email", m.email);
        info.put("provinceName", m.provinceName);
        info.put("cityName", m.cityName);
        info.put("header", m.header);
        info.put("photoId", m.photoId);
        info.put("sunIndex", m.sunshineValue);
        JSONArray tagInfos = new JSONArray();
        for (JSONObject tag : server.catalogue.tags(0)) {
            long tagId = tag.getLongValue("tagId");
            Set<Long> selectedSubs = m.tags.getOrDefault(tagId, Set.of());
            if (m.tags.getOrDefault(0L, Set.of()).contains(tagId) || !selectedSubs.isEmpty()) {
                JSONObject info2 = tagInfo(m, tag);
                info2.put("subTagInfos", tagInfos(m, tagId, true));
                tagInfos.add(info2);
            }
        }
        info.put("tagInfos", tagInfos);
        return info;
    }

    /** A member as someone else sees them: as a friend, with remark and friendId. */
    JSONObject publicInfo(Member viewer, Member m) {
        JSONObject info = new JSONObject(true);
        info.put("memberId", m.id);
        info.put("friendId", m.id);
        info.put("mobile", m.mobile);
        info.put("nickname", m.nickname);
        info.put("gender", m.gender);
        info.put("provinceName", m.provinceName);
        info.put("cityName", m.cityName);
        info.put("header", m.header);
        info.put("sunIndex", m.sunshineValue);
        Friend friend = viewer.friends.get(m.id);
        info.put("remark", friend == null ? "" : friend.remark);
        return info;
    }

    private Object account(Request r) {
        JSONObject data = new JSONObject(true);
        data.put("balance", r.member.balance);
        data.put("sunshineValue", r.member.sunshineValue);
        data.put("isPayPasswordSetted", r.member.payPassword != null);
        return data;
    }

    private Object updateMember(Request r) {
        Member m = r.member;
        if (r.text("photoId") != null) {
            SunshineServer.Photo photo = server.photo(r.id("photoId"));
            if (photo == null || photo.ownerId != m.id) {
                throw new ApiError("头像图片不存在");
            }
            m.photoId = photo.id;
            m.header = server.photoUrl(photo.id);
        }
        String nickname = r.text("nickname");
        if (nickname != null && !nickname.trim().isEmpty()) {
            m.nickname = nickname.trim();
        }
        if (r.text("gender") != null) {
            m.gender = gender(r);
        }
        if (r.text("birthday") != null && !r.text("birthday").isEmpty()) {
            m.birthday = birthday(r.text("birthday"));
        }
        if (r.text("email") != null) {
            m.email = r.text("email");
        }
        if (r.text("provinceName") != null) {
            m.provinceName = r.text("provinceName");
        }
        if (r.text("cityName") != null) {
            m.cityName = r.text("cityName");
        }
        r.msg = "资料已保存";
        return null;
    }

    private Object updateGender(Request r) {
        r.member.gender = gender(r);
        return null;
    }

    private static int gender(Request r) {
        int gender = r.integer("gender", 0);
        if (gender < 0 || gender > 2) {
            throw new ApiError("性别不正确");
        }
        return gender;
    }

    private Object updateBirthday(Request r) {
        r.member.birthday = birthday(r.required("birthday"));
        return null;
    }

    /** "yyyy-MM-dd" → that day's start in seconds, as UserInfo.birthday is sent. */
    private static long birthday(String text) {
        try {
            return LocalDate.parse(text).atStartOfDay(ZONE).toEpochSecond();
        } catch (RuntimeException e) {
            throw new ApiError("生日格式应为 yyyy-MM-dd");
        }
    }

    private Object updatePayPassword(Request r) {
        Member m = r.member;
        if (!nullToEmpty(m.payPassword).equals(nullToEmpty(r.text("oldPayPassword")))) {
            throw new ApiError("原支付密码错误");
        }
        m.payPassword = payPassword(r.required("newPayPassword"));
        r.msg = "支付密码已设置";
        return null;
    }

    private Object verifyPayPassword(Request r) {
        if (r.member.payPassword == null) {
            throw new ApiError("请先设置支付密码");
        } else if (!r.member.payPassword.equals(r.text("payPassword"))) {
            throw new ApiError("支付密码错误");
        }
        String verify = Md5Util.randomString(32);
        payVerifies.put(verify, r.member.id);
        JSONObject data = new JSONObject(true);
        data.put("verify", verify);
        return data;
    }

    private Object findPayPassword(Request r) {
        String mobile = mobile(r.required("mobile"));
        if (!mobile.equals(r.member.mobile)) {
            throw new ApiError("请使用绑定的手机号");
        }
        String payPassword = payPassword(r.required("newPayPassword"));
        checkCode(r, mobile, FOR_RESET);
        r.member.payPassword = payPassword;
        r.msg = "支付密码已重置";
        return null;
    }

    private static String payPassword(String text) {
        if (!text.matches("\\d{6}")) {
            throw new ApiError("支付密码应为6位数字");
        }
        return text;
    }

    // ---- tags ----

    private Object listTags(Request r) {
        return r.page(tagInfos(r.member, r.number("parentTagId", 0), false));
    }

    private JSONArray tagInfos(Member m, long parentId, boolean selectedOnly) {
        JSONArray list = new JSONArray();
        for (JSONObject tag : server.catalogue.tags(parentId)) {
            JSONObject info = tagInfo(m, tag);
            if (!selectedOnly || info.getBooleanValue("isSelected")) {
                if (parentId == 0 && !selectedOnly) {
                    info.put("subTagInfos", tagInfos(m, tag.getLongValue("tagId"), false));
                }
                list.add(info);
            }
        }
        return list;
    }

    private JSONObject tagInfo(Member m, JSONObject tag) {
        JSONObject info = new JSONObject(true);
        long parentId = tag.getLongValue("parentId");
        info.put("tagId", tag.getLongValue("tagId"));
        info.put("parentId", parentId);
        info.put("name", tag.getString("name"));
        info.put("bgimg", server.url(tag.getString("bgimg")));
        info.put("isSelected", m != null && m.tags.getOrDefault(parentId, Set.of()).contains(tag.getLongValue("tagId")));
        return info;
    }

    /** Member/updateTags: tagIds, a JSON array, become the selection under parentTagId. */
    private Object updateTags(Request r) {
        long parentId = r.number("parentTagId", 0);
        Set<Long> chosen = new LinkedHashSet<>();
        for (Object id : JSON.parseArray(r.required("tagIds"))) {
            long tagId = Long.parseLong(String.valueOf(id));
            JSONObject tag = server.catalogue.tag(tagId);
            if (tag == null || tag.getLongValue("parentId") != parentId) {
                throw new ApiError("标签不存在: " + tagId);
            }
            chosen.add(tagId);
        }
        r.member.tags.put(parentId, chosen);
        r.msg = "标签已保存";
        return null;
    }

    // ---- addresses ----

    private static List<JSONObject> addressList(Member m) {
        List<JSONObject> list = new ArrayList<>();
        for (Address a : m.addresses) {
            JSONObject info = new JSONObject(true);
            info.put("addressId", a.addressId);
            info.put("contactsName", a.contactsName);
            info.put("contactsPhone", a.contactsPhone);
            info.put("provinceName", a.provinceName);
            info.put("cityName", a.cityName);
            info.put("street", a.street);
            info.put("isDefault", a.isDefault);
            list.add(info);
        }
        return list;
    }

    Address address(Member m, long addressId) {
        for (Address a : m.addresses) {
            if (a.addressId == addressId) {
                return a;
            }
        }
        throw new ApiError("收货地址不存在");
    }

    private Object addAddress(Request r) {
        Address a = new Address();
        a.addressId = nextAddressId++;
        fillAddress(r, a);
        r.member.addresses.add(a);
        makeDefault(r.member, a.isDefault || r.member.addresses.size() == 1 ? a : null);
        r.msg = "地址已添加";
        return addressList(r.member).get(r.member.addresses.size() - 1);
    }

    private Object updateAddress(Request r) {
        Address a = address(r.member, r.id("addressId"));
        fillAddress(r, a);
        makeDefault(r.member, a.isDefault ? a : null);
        r.msg = "地址已保存";
        return null;
    }

    private static void fillAddress(Request r, Address a) {
        a.contactsName = r.required("contactsName");
        a.contactsPhone = r.required("contactsPhone");
        a.provinceName = r.text("provinceName");
        a.cityName = r.text("cityName");
        a.street = r.required("street");
        a.isDefault = r.integer("isDefault", 0) == 1;
    }

    private Object deleteAddress(Request r) {
        Address a = address(r.member, r.id("addressId"));
        r.member.addresses.remove(a);
        if (a.isDefault && !r.member.addresses.isEmpty()) {
            makeDefault(r.member, r.member.addresses.get(0));
        }
        r.msg = "地址已删除";
        return null;
    }

    private Object setDefaultAddress(Request r) {
        makeDefault(r.member, address(r.member, r.id("addressId")));
        r.msg = "已设为默认地址";
        return null;
    }

    /** One default address at most: the given one (none given: leave the others as they are). */
    private static void makeDefault(Member m, Address chosen) {
        if (chosen != null) {
            for (Address a : m.addresses) {
                a.isDefault = a == chosen;
            }
        }
    }

    // ---- friends, groups, friend requests and their messages ----

    private JSONArray groups() {
        JSONArray list = new JSONArray();
        for (JSONObject group : server.catalogue.friendGroups()) {
            JSONObject info = new JSONObject(true);
            info.put("groupId", group.getLongValue("groupId"));
            info.put("name", group.getString("name"));
            list.add(info);
        }
        return list;
    }

    private long groupId(Request r) {
        long groupId = r.number("groupId", 1);
        for (JSONObject group : server.catalogue.friendGroups()) {
            if (group.getLongValue("groupId") == groupId) {
                return groupId;
            }
        }
        throw new ApiError("分组不存在");
    }

    private Object searchFriends(Request r) {
        String keywords = r.required("keywords");
        List<JSONObject> found = new ArrayList<>();
        for (Member m : members.values()) {
            boolean match = (m.mobile != null && m.mobile.contains(keywords)) || (m.nickname != null && m.nickname.contains(keywords));
            if (match && m != r.member) {
                found.add(publicInfo(r.member, m));
            }
        }
        return r.page(found);
    }

    private Object applyFriend(Request r) {
        Member friend = existing(r.id("friendId"));
        if (friend == r.member) {
            throw new ApiError("不能添加自己为好友");
        } else if (r.member.friends.containsKey(friend.id)) {
            throw new ApiError("已经是好友了");
        }
        for (Apply apply : applies.values()) {
            if (apply.fromId == r.member.id && apply.toId == friend.id && apply.state == 0) {
                throw new ApiError("已发送过好友申请，请等待对方回复");
            }
        }
        Apply apply = new Apply(nextApplyId++, r.member.id, friend.id, nullToEmpty(r.text("reason")), groupId(r));
        applies.put(apply.applyId, apply);
        messages.add(new Message(nextMessageId++, friend.id, MESSAGE_FRIEND_APPLY, apply));
        r.msg = "好友申请已发送";
        return null;
    }

    /** Friend/applyReply: reply 1 accepts (both become friends), anything else declines. */
    private Object replyApply(Request r) {
        Message message = message(r.member, r.id("messageId"));
        Apply apply = applies.get(r.id("applyId"));
        if (apply == null || message.apply != apply || apply.toId != r.member.id) {
            throw new ApiError("好友申请不存在");
        } else if (apply.state != 0) {
            throw new ApiError("该申请已处理");
        }
        if (r.integer("reply", 0) == 1) {
            long groupId = groupId(r);
            Member from = existing(apply.fromId);
            apply.state = 1;
            message.state = 3;
            r.member.friends.put(from.id, new Friend(groupId));
            from.friends.put(r.member.id, new Friend(apply.groupId));
            r.msg = "已添加好友";
        } else {
            apply.state = 2;
            message.state = 4;
            r.msg = "已拒绝";
        }
        return null;
    }

    private Object listFriends(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject group : server.catalogue.friendGroups()) {
            long groupId = group.getLongValue("groupId");
            JSONArray friends = new JSONArray();
            for (Map.Entry<Long, Friend> e : r.member.friends.entrySet()) {
                if (e.getValue().groupId == groupId && members.containsKey(e.getKey())) {
                    friends.add(publicInfo(r.member, members.get(e.getKey())));
                }
            }
            JSONObject info = new JSONObject(true);
            info.put("groupId", groupId);
            info.put("name", group.getString("name"));
            info.put("friendInfos", friends);
            list.add(info);
        }
        return list;
    }

    private Object friendDetail(Request r) {
        JSONObject info = publicInfo(r.member, existing(r.id("friendId")));
        info.put("tagInfos", userInfo(existing(r.id("friendId"))).get("tagInfos"));
        return info;
    }

    private Friend friend(Request r) {
        Friend friend = r.member.friends.get(r.id("friendId"));
        if (friend == null) {
            throw new ApiError("不是好友");
        }
        return friend;
    }

    private Object deleteFriend(Request r) {
        friend(r);
        long friendId = r.id("friendId");
        r.member.friends.remove(friendId);
        Member other = members.get(friendId);
        if (other != null) {
            other.friends.remove(r.member.id);
        }
        r.msg = "已删除好友";
        return null;
    }

    private Object updateFriendGroup(Request r) {
        friend(r).groupId = groupId(r);
        r.msg = "分组已修改";
        return null;
    }

    private Object updateFriendRemark(Request r) {
        friend(r).remark = r.required("remark");
        r.msg = "备注已修改";
        return null;
    }

    /** Message/list: the member's messages of one type as a MsgGroup, msgInfos paged. */
    private Object listMessages(Request r) {
        int type = r.integer("type", MESSAGE_FRIEND_APPLY);
        List<JSONObject> infos = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.ownerId == r.member.id && message.type == type && message.state != -1) {
                Member from = members.get(message.apply.fromId);
                JSONObject info = new JSONObject(true);
                info.put("messageId", message.messageId);
                info.put("applyId", message.apply.applyId);
                info.put("memberId", message.apply.fromId);
                info.put("header", from == null ? "" : from.header);
                info.put("nickname", from == null ? "" : from.nickname);
                info.put("reason", message.apply.reason);
                info.put("state", message.state);
                infos.add(info);
            }
        }
        JSONObject group = new JSONObject(true);
        group.put("type", type);
        group.put("typeName", type == MESSAGE_FRIEND_APPLY ? "好友申请" : "消息");
        group.put("msgInfos", r.page(infos));
        return group;
    }

    private Object updateMessageState(Request r) {
        int state = r.integer("state", 1);
        if (state < -1 || state > 4) {
            throw new ApiError("消息状态不正确");
        }
        message(r.member, r.id("messageId")).state = state;
        return null;
    }

    private Message message(Member m, long messageId) {
        for (Message message : messages) {
            if (message.messageId == messageId && message.ownerId == m.id) {
                return message;
            }
        }
        throw new ApiError("消息不存在");
    }
}
