package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean;

import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.JsonUtils;

/** Answer to a member-info request: code "200" and the user's membership. */
public class VipInfoList {
    private String code;
    private VipInfoListBean data;

    public String getCode() {
        return code;
    }

    public VipInfoListBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }

    public static class VipInfoListBean {
        private String id;
        /** "0" not a member, "1" member, "2" membership expired. */
        private String vip;
        private String avatar;
        /** End of membership, "yyyy-MM-dd HH:mm:ss". */
        private String vipTime;
        private String nickName;
        private int advertIsAppear;
        private int advertAppearType;
        /** Repairs left. */
        private int vipNum;

        public String getId() {
            return id;
        }

        public String getVip() {
            return vip;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getVipTime() {
            return vipTime;
        }

        public String getNickName() {
            return nickName;
        }

        public int getAdvertIsAppear() {
            return advertIsAppear;
        }

        public int getAdvertAppearType() {
            return advertAppearType;
        }

        public int getVipNum() {
            return vipNum;
        }
    }
}
