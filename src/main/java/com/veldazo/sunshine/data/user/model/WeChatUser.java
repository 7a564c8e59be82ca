package com.veldazo.sunshine.data.user.model;

import java.util.List;

/**
 * A WeChat user as the userinfo endpoint answers it, under WeChat's own field names; sent on as the
 * body of loginBySNS.
 */
public class WeChatUser {

    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;
}
