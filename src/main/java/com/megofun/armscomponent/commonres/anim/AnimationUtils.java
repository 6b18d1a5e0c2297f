package com.megofun.armscomponent.commonres.anim;

import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;

/** Plays and pauses the Lottie animations kept in the assets, while their activity is alive. */
public class AnimationUtils {
    public static void playAnimation(Activity activity, LottieAnimationView view, String assetName) {
        if (isAlive(activity)) {
            view.setAnimation(assetName);
            view.playAnimation();
        }
    }

    public static void pauseAnimation(Activity activity, LottieAnimationView view, String assetName) {
        if (isAlive(activity) && view.isAnimating()) {
            view.pauseAnimation();
        }
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
