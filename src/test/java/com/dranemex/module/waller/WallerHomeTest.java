package com.dranemex.module.waller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;
import com.lemon.photomaster.R;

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
        List<String> texts = textsOnceShown(activity, "简约");
        assertTrue(texts.toString(), texts.contains("风景") && !texts.contains("动态"));
        BackendServer.Received request = server.received().stream()
                .filter(r -> r.path.equals("/api/app/wallpeaperLabel/appFindWallpaperLabel")).findFirst().get();
        assertEquals("POST", request.method);
        assertTrue(request.body, request.body.contains("\"locationType\":1"));
    }

    @Test
    public void homeComesBackWithItsListAfterAnotherTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        textsOnceShown(activity, "使用量100");
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        assertTrue(textsOnceShown(activity, "使用量100").contains("简约"));
    }

    /** The texts on screen once the given one shows, or after ten seconds. */
    private static List<String> textsOnceShown(MainActivity activity, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; !texts.contains(text) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collectTexts(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
