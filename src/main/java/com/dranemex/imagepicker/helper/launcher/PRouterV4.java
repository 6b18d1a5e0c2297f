/*
 * A fragment with no view of its own that turns activity launches into callbacks.
 * startActivityForResult stores the callback under a random request code and launches with that
 * code. onActivityResult takes the callback out by the same code and calls it once.
 * setRetainInstance keeps the pending callbacks through configuration changes.
 */
package com.dranemex.imagepicker.helper.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

public class PRouterV4 extends Fragment {
    private SparseArray<ActivityLauncher.ResultCallback> callbacks = new SparseArray<>();
    private Random random = new Random();

    /**
     * Draws codes from 0 to 65534 until one has no callback stored, giving up after ten draws.
     * After ten taken draws the last one is returned anyway, and the later put then replaces the
     * callback stored under it.
     */
    private int generateRequestCode() {
        int requestCode = 0;
        int count = 0;

        do {
            requestCode = random.nextInt(65535);
            ++count;
        } while (callbacks.indexOfKey(requestCode) >= 0 && count < 10);

        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.ResultCallback callback = callbacks.get(requestCode);
        // Removing before invoking makes each callback fire at most once; a code with no stored
        // callback does nothing.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void startActivityForResult(Intent intent, ActivityLauncher.ResultCallback callback) {
        int requestCode = generateRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }
}
