package com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean;

import java.util.List;

/** Answer to a package-list request: the packages on sale and the attribution channel. */
public class VipTypeList {
    private List<VipTypeListBean> data;
    private String expand;

    public List<VipTypeListBean> getData() {
        return data;
    }

    public String getExpand() {
        return expand;
    }

    public static class VipTypeListBean {
        private String id;
        private String name;
        /** "1" for the package offered by default. */
        private String isSelect;
        private String presentPrice;
        /** Repairs the package gives. */
        private int useNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public int getUseNum() {
            return useNum;
        }
    }
}
