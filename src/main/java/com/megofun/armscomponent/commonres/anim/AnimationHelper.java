package com.megofun.armscomponent.commonres.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/** A breathing pulse on a button that invites a tap: it grows a little and back, until stopped. */
public class AnimationHelper {
    private static final float PULSE_SCALE = 1.08f;
    private static final long PULSE_MILLIS = 600;
    private AnimatorSet pulse;
    private View target;

    public void startAnimation(View view) {
        stopAnimation();
        target = view;
        pulse = new AnimatorSet();
        pulse.playTogether(repeat(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, PULSE_SCALE)),
                repeat(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, PULSE_SCALE)));
        pulse.setDuration(PULSE_MILLIS);
        pulse.start();
    }

    public void stopAnimation() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
            target.setScaleX(1f);
            target.setScaleY(1f);
        }
    }

    private static ObjectAnimator repeat(ObjectAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }
}
