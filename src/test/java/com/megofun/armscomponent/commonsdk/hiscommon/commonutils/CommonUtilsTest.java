package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prefs and request fields the membership and download jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void objectsSurviveThePrefsAsServerJson() {
        VipInfoList answer = new Gson().fromJson("{\"code\":\"200\",\"data\":{\"id\":7,\"vip\":\"1\","
                + "\"vipTime\":\"2030-01-02 03:04:05\",\"vipNum\":4,\"advertAppearType\":2}}", VipInfoList.class);
        PrefsUtil.getInstance().putObject("key_pic_repair_vip_msg", answer.getData());

        VipInfoList.VipInfoListBean cached = PrefsUtil.getInstance().getObject("key_pic_repair_vip_msg", VipInfoList.VipInfoListBean.class);
        assertEquals("7", cached.getId());
        assertEquals("1", cached.getVip());
        assertEquals(4, cached.getVipNum());
        assertEquals(2, cached.getAdvertAppearType());
        assertNull(PrefsUtil.getInstance().getObject("never_written", VipInfoList.class));
        PrefsUtil.getInstance().putString("broken", "{not json");
        assertNull(PrefsUtil.getInstance().getObject("broken", VipInfoList.class));
    }

    @Test
    public void requestBodiesCarryTheCommonFields() {
        AppUtils.saveAttrChannel("store_a");
        PayCommentBean bean = new PayCommentBean();
        bean.setProductType("2");
        HttpCommonDataUtil.getHttpCommentBean(bean);

        String json = JsonUtils.toJson(bean);
        assertTrue(json, json.contains("\"packageName\":\"com.lemon.photomaster\""));
        assertTrue(json, json.contains("\"appVersion\":\"1.0\""));
        assertTrue(json, json.contains("\"channel\":\"store_a\""));
        assertTrue(json, json.contains("\"productType\":\"2\""));
    }
}
