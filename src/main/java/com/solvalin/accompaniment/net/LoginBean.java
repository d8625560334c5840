package com.solvalin.accompaniment.net;

import java.io.Serializable;

/**
 * The signed-in user from wx_login: the member id and the WeChat profile. Serializable, as it is
 * stored as USER_BEAN.
 */
public class LoginBean implements Serializable {
    private String memberId;    //会员id
    private WxBean wx;          //微信资料

    public String getMemberId() {
        return this.memberId;
    }

    public WxBean getWx() {
        return this.wx;
    }

    public static class WxBean implements Serializable {
        private String nickname;    //昵称
        private String headimgurl;  //头像地址

        public String getNickname() {
            return this.nickname;
        }

        public String getHeadimgurl() {
            return this.headimgurl;
        }
    }
}
