package com.dranemex.module.picrepair.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranemex.module.picrepair.R;

import timber.log.Timber;

/**
 * Added to the activity callbacks by GlobalConfiguration.injectActivityLifecycle. It logs each
 * activity's lifecycle and makes a page's toolbar back button act as Back.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        View back = activity.findViewById(R.id.public_toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
    }
}
