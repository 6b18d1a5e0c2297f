package com.dranemex.module.picrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dranemex.module.vip.mvp.ui.activity.EasypayVipForRepairActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * For the repair module's tests: pages at the routes the module opens that no module of this app
 * serves, so a test sees what the app asked for.
 */
public final class RepairPages {
    private RepairPages() {
    }

    @Route(path = "/pricepair/PicRepairIntroductionActivity")
    public static class IntroductionPage extends Activity {
    }

    @Route(path = "/restore/PicRestoreRefactorActivity")
    public static class RestorePage extends Activity {
    }

    @Route(path = "/pricepair/PicEnhanceResultActivity")
    public static class ResultPage extends Activity {
    }

    /** The intent the app started last, which must open the page. */
    public static Intent opened(Class<? extends Activity> page) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Checks the VIP page was opened with this page function. */
    public static void assertVipPageOpened(String pageFunction) {
        Intent intent = opened(EasypayVipForRepairActivity.class);
        assertEquals(pageFunction, intent.getStringExtra("pageFunction"));
        assertEquals("vip_pop_comefraom_hd_repair", intent.getStringExtra("toType"));
    }
}
