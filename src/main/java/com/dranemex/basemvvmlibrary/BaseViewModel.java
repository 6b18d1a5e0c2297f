package com.dranemex.basemvvmlibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * The view model of a BaseActivity or BaseFragment. It follows its screen's lifecycle (onCreate comes after
 * the screen's initParam) and acts on the activity of the screen that last created it.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    private WeakReference<LifecycleOwner> owner = new WeakReference<>(null);

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                owner = new WeakReference<>(source);
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Closes the screen's activity. */
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Starts the activity with the bundle (may be null) as its extras. */
    public void startActivity(Class<?> activityClass, Bundle bundle) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    private Activity getActivity() {
        LifecycleOwner screen = owner.get();
        if (screen instanceof Fragment) {
            return ((Fragment) screen).getActivity();
        }
        return screen instanceof Activity ? (Activity) screen : null;
    }
}
