package com.dranemex.permissionsdk.sdk23permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The storage permission, asked at run time for a fragment that implements StoragePermission.Callback. */
public class StoragePermission {
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final String REQUEST_TAG = "permissionsdk.storage";
    static final int REQUEST_CODE = 23;

    /** What the fragment hears back. */
    public interface Callback {
        void requestSuccess();

        /** After the system dialog: the permissions asked and whether all were granted. */
        void reportPermission(List<String> perms, boolean isPermissionGroupSuccess);

        /** The user refused for good; only the settings can grant it now. */
        void jumpPermissionDeniedActivity();
    }

    /** Succeeds at once when storage is already granted, else asks through a hidden child fragment. */
    public static void request(Fragment fragment) {
        boolean granted = true;
        for (String permission : STORAGE) {
            granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            ((Callback) fragment).requestSuccess();
        } else if (fragment.getChildFragmentManager().findFragmentByTag(REQUEST_TAG) == null) {
            fragment.getChildFragmentManager().beginTransaction().add(new RequestFragment(), REQUEST_TAG).commitNow();
        }
    }

    /** Asks when added, hands the answer to its parent, then removes itself. */
    public static class RequestFragment extends Fragment {
        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(STORAGE, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            boolean refusedForGood = false;
            for (String permission : denied) {
                refusedForGood |= !shouldShowRequestPermissionRationale(permission);
            }
            Callback callback = (Callback) getParentFragment();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean success = permissions.length > 0 && denied.isEmpty();
            callback.reportPermission(Arrays.asList(permissions), success);
            if (success) {
                callback.requestSuccess();
            } else if (refusedForGood) {
                callback.jumpPermissionDeniedActivity();
            }
        }
    }
}
