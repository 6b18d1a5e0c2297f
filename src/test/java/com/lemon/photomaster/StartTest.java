package com.lemon.photomaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The start: starts the backend stand-in, launches the launcher through CommonApplication, shows each tab in turn, prints the texts on screen
 * and writes a picture of each to target/start-N.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void launcherShowsItsTabs() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        assertTrue(activity.getApplication() instanceof CommonApplication);
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        assertEquals(MainActivity.ROUTES.length, tabs.getTabCount());
        View content = activity.findViewById(R.id.main_content);
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            String[] last = {""};
            long[] changed = {0};
            Ui.await(() -> {
                String now = String.join("", Ui.texts(content));
                if (!now.equals(last[0])) {
                    last[0] = now;
                    changed[0] = System.currentTimeMillis();
                }
                return !now.isEmpty() && System.currentTimeMillis() - changed[0] > 1000;
            });
            System.out.println("ON SCREEN (tab " + (i + 1) + "): " + Ui.texts(root));
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File file = new File("target/start-" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SCREENSHOT: " + file.getAbsolutePath());
        }
        assertEquals(Arrays.asList("健康"), Ui.texts(content));
        launcher.close();
    }
}
