package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** The wallpaper home, the launcher's first tab: its label tabs come from the wallpaper server. */
@RunWith(RobolectricTestRunner.class)
public class WallerHomeTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @Test
    public void homeShowsTheStaticLabelsTheServerSends() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; !texts.contains("简约") && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("风景") && texts.contains("简约"));
        assertTrue(texts.toString(), !texts.contains("动态"));
        BackendServer.Received request = server.received().stream()
                .filter(r -> r.path.equals("/api/app/wallpeaperLabel/appFindWallpaperLabel")).findFirst().get();
        assertEquals("POST", request.method);
        assertTrue(request.body, request.body.contains("\"locationType\":1"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
