package com.dranemex.module.waller.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import com.cgfay.widget.NewSeekBarTab;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.clarity.ClarityActivity;
import com.dranemex.module.waller.service.CallPhoneVideoWindowService;
import com.dranemex.module.waller.service.RechargeService;
import com.dranemex.module.waller.skin.detail.SkinDetailActivity;
import com.dranemex.module.waller.skin.loyer.LoyerActivity;
import com.dranemex.module.waller.widget.TextureVideoView;
import com.lemon.photomaster.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** The charging show and the call show the guide sets up: a video over the screen while charging or while a call rings. */
@RunWith(RobolectricTestRunner.class)
public class ShowTest {
    private String video;

    @Before
    public void checksPassedAndVideoPlayable() throws Exception {
        video = Backend.start().baseUrl() + "/files/dynamic.mp4";
        SkinDevice.passChecks();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @Test
    public void chargingPlaysTheVideoAtTheTransparencySetOverTheScreenUntilThePowerIsCut() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SkinDetailActivity> guide = SkinDevice.guide(2, video);
        SkinDevice.set(guide);
        SkinDevice.startNext(RechargeService.class);
        ClarityActivity clarity = SkinDevice.dragTransparency(guide);
        NewSeekBarTab slider = clarity.findViewById(R.id.lose_face_seek);
        clarity.findViewById(R.id.setting).performClick();
        ShadowLooper.idleMainLooper();

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        ActivityController<LoyerActivity> show = Robolectric.buildActivity(LoyerActivity.class, SkinDevice.nextStarted(LoyerActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        View window = SkinDevice.overlays().get(0);
        assertEquals(slider.getProgress() / 100f, ((WindowManager.LayoutParams) window.getLayoutParams()).alpha, 0);
        assertTrue(slider.getProgress() > 50);
        assertTrue(((TextureVideoView) window.findViewById(R.id.text_video)).isPlaying());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        ShadowLooper.idleMainLooper();
        assertTrue(show.get().isFinishing());
    }

    @Test
    public void aRingingCallPlaysTheVideoUntilItIsAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        SkinDevice.set(SkinDevice.guide(3, video));
        shadowOf(app).getNextStartedService();
        CallPhoneVideoWindowService service = SkinDevice.startNext(CallPhoneVideoWindowService.class);
        // Set again, as the guide allows: the service is started a second time.
        service.onStartCommand(new Intent().putExtra("path", video), 0, 2);
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        ShadowLooper.idleMainLooper();
        List<View> windows = SkinDevice.overlays();
        assertEquals(1, windows.size());
        assertTrue(((TextureVideoView) windows.get(0).findViewById(R.id.text_video)).isPlaying());

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "10086");
        ShadowLooper.idleMainLooper();
        assertTrue(SkinDevice.overlays().isEmpty());

        // Once the service is gone, a call shows nothing.
        service.onDestroy();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        ShadowLooper.idleMainLooper();
        assertTrue(SkinDevice.overlays().isEmpty());
    }
}
