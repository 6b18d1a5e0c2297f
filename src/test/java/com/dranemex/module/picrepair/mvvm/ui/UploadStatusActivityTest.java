package com.dranemex.module.picrepair.mvvm.ui;

import static com.dranemex.module.picrepair.RepairPages.assertVipPageOpened;
import static com.lemon.photomaster.Ui.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.airbnb.lottie.LottieAnimationView;
import com.cgfay.widget.TradeCountDownView;
import com.dranemex.module.picrepair.R;
import com.google.gson.JsonObject;
import com.lemon.photomaster.Backend;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.PrefsUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.backend.BackendServer;
import timber.log.Timber;

/** The upload status page: the photo goes to the server, then the page offers to unlock its repair. */
@RunWith(RobolectricTestRunner.class)
public class UploadStatusActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    /** The page created with its extras; the upload animation plays once the page shows. */
    private static ActivityController<UploadStatusActivity> open(String repairFuncFrom, byte[] photo) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "photo.jpg");
        Files.write(file.toPath(), photo);
        ARouter.getInstance().build("/pricepair/UploadStatusActivity")
                .withString("accelerate_repair_func_from", repairFuncFrom)
                .withString("ImageItem_path", file.getPath())
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(UploadStatusActivity.class, intent).create();
    }

    @Test
    public void thePhotoIsUploadedThenItsRepairIsOfferedForTwentyMinutes() throws Exception {
        byte[] photo = {1, 2, 3, 4, 5};
        ActivityController<UploadStatusActivity> page = open("from_pic_face_repair", photo);
        UploadStatusActivity activity = page.get();
        View unlock = activity.findViewById(R.id.btnAction);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        page.start().resume().visible();
        await(() -> unlock.getVisibility() == View.VISIBLE);
        JsonObject task = PrefsUtil.getInstance().getObject("KEY_HAS_PICPAIR_UPLOAD_DATA", JsonObject.class);
        assertEquals("from_pic_face_repair", task.get("repairFuncFrom").getAsString());
        String imageUrl = task.get("imageUrl").getAsString();
        assertArrayEquals(photo, Files.readAllBytes(backend.uploadDir().resolve(imageUrl.substring(imageUrl.lastIndexOf('/') + 1))));

        assertEquals(activity.getString(R.string.uploaded_task_msg), ((TextView) activity.findViewById(R.id.tvUploadProcessText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.clPr).getVisibility());
        TradeCountDownView countDown = activity.findViewById(R.id.tv_pay_time_task);
        assertEquals(View.VISIBLE, countDown.getVisibility());
        assertEquals("20:00", countDown.getText().toString());
        assertEquals("39元/1张", ((TextView) activity.findViewById(R.id.tvPricText)).getText().toString());

        unlock.performClick();
        assertVipPageOpened("FUNCTION_HD_FACE");
        assertFalse(countDown.isCountDowning());
        activity.findViewById(R.id.public_toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUploadAnsweredAfterTheAnimationEndedStillOffersTheRepair() throws Exception {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        UploadStatusActivity activity;
        try {
            activity = open("from_pic_blur_repair", new byte[]{6, 7}).start().resume().visible().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            LottieAnimationView animation = activity.findViewById(R.id.aiProgressCircle);
            assertFalse(animation.isAnimating());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.clPr).getVisibility());
            io.triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }
        await(() -> PrefsUtil.getInstance().getObject("KEY_HAS_PICPAIR_UPLOAD_DATA", JsonObject.class) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.clPr).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnAction).getVisibility());
    }

    @Test
    public void aRefusedUploadOffersNothing() throws Exception {
        Timber.plant(new Timber.DebugTree());
        UploadStatusActivity activity = open("from_pic_old_repair", new byte[0]).start().resume().visible().get();
        await(() -> ShadowLog.getLogsForTag(Logger.zhp).stream().anyMatch(log -> log.msg.startsWith("submitImage answered")));
        Timber.uprootAll();
        assertNull(PrefsUtil.getInstance().getObject("KEY_HAS_PICPAIR_UPLOAD_DATA", JsonObject.class));
        View unlock = activity.findViewById(R.id.btnAction);
        assertEquals(View.GONE, unlock.getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
