package com.dranemex.module.picrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * For the repair module's tests: pages at the routes the module opens that no module of this app
 * serves, so a test sees what the app asked for, and waiting for the backend stand-in's answers.
 */
public final class RepairPages {
    public static final String VIP_PAGE = "/vip/EasypayVipForRepairActivity";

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

    /**
     * Checks the VIP page was asked for with this page function. The vip module serves that page;
     * while it is not in the build, ARouter reports the route lost and only the route is checked.
     */
    public static void assertVipPageOpened(String pageFunction) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            assertTrue("the VIP page was not asked for", ShadowLog.getLogsForTag("ARouter").stream()
                    .anyMatch(log -> log.msg.contains("[" + VIP_PAGE + "]")));
            ShadowLog.clear();
            return;
        }
        assertEquals(pageFunction, intent.getStringExtra("pageFunction"));
        assertEquals("vip_pop_comefraom_hd_repair", intent.getStringExtra("toType"));
    }

    /** The presenter MVPArms injected into the fragment. */
    @SuppressWarnings("unchecked")
    public static <P> P presenter(BaseFragment<?> fragment) throws ReflectiveOperationException {
        java.lang.reflect.Field field = BaseFragment.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return (P) field.get(fragment);
    }

    /** Runs the main looper until the condition holds, for answers coming from the backend stand-in. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
