package com.dranemex.module.picrepair.app;

import static com.lemon.photomaster.Ui.await;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.lemon.photomaster.Backend;
import com.lemon.photomaster.MainActivity;
import com.lemon.photomaster.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/** The module's ConfigModule, which the manifest names and the app runs at start. */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigurationTest {
    private final List<String[]> logs = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    /** Whether a line with this tag (null: untagged) holds all the parts. */
    private boolean logged(String tag, String... parts) {
        return logs.stream().anyMatch(log -> Objects.equals(tag, log[0]) && Arrays.stream(parts).allMatch(log[1]::contains));
    }

    @Test
    public void itsHttpHandlerAndLifecycleCallbacksRun() throws Exception {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logs.add(new String[]{tag, message});
            }
        });
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) launcher.get().findViewById(R.id.main_tabs)).getTabAt(1).select();

        await(() -> logged("Http_Log", "findExpandVipOne"));
        assertTrue(logged(null, "PicRepairFragment", "wifi - onFragmentCreated"));
        launcher.close();
    }
}
