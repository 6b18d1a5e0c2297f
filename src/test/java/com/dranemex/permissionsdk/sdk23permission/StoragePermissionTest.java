package com.dranemex.permissionsdk.sdk23permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The storage step before a wallpaper or skin detail opens (WallerListFragment, SkinFragment). */
@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {
    @Test
    public void grantedStorageGoesStraightOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(e.STORAGE);
        Listening fragment = start();
        e.d(fragment);
        assertEquals("[success]", fragment.heard.toString());
    }

    @Test
    public void aRefusalForGoodLeadsToTheGuide() {
        Listening fragment = start();
        e.d(fragment);
        Fragment request = fragment.getChildFragmentManager().findFragmentByTag(e.REQUEST_TAG);
        assertNotNull(request);
        request.onRequestPermissionsResult(e.REQUEST_CODE, e.STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("[report false, denied]", fragment.heard.toString());
    }

    private static Listening start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Listening fragment = new Listening();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "list").commitNow();
        return fragment;
    }

    public static class Listening extends Fragment implements e.a {
        final List<String> heard = new ArrayList<>();

        @Override
        public void requestSuccess() {
            heard.add("success");
        }

        @Override
        public void reportPermission(List<String> perms, boolean isPermissionGroupSuccess) {
            heard.add("report " + isPermissionGroupSuccess);
        }

        @Override
        public void jumpPermissionDeniedActivity() {
            heard.add("denied");
        }
    }
}
