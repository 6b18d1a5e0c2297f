// Stand-in for the cgfay widget module's PhoneWindowPreview (not served anywhere): shows a picture inside a
// phone frame and follows the vertical drag that setTouch reports, going back to its place on release.
package com.cgfay.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhoneWindowPreview extends FrameLayout {
    private final ImageView picture;

    public PhoneWindowPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        int border = SizeUtils.dp2px(context, 6);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.BLACK);
        frame.setCornerRadius(SizeUtils.dp2px(context, 24));
        setBackground(frame);
        setPadding(border, border * 3, border, border * 3);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the picture from a file path or URL; an empty path clears it.
     */
    public void loadPhoneRealPicture(String path) {
        if (TextUtils.isEmpty(path)) {
            Glide.with(this).clear(picture);
            picture.setImageDrawable(null);
        } else {
            Glide.with(this).load(path).into(picture);
        }
    }

    /**
     * While dragging, moves the frame by y - lastY (the current and previous touch y); on release
     * (up) slides it back to its place.
     */
    public void setTouch(float y, float lastY, boolean up, int downY, int moveY) {
        animate().cancel();
        if (up) {
            animate().translationY(0).setDuration(200).start();
        } else {
            float limit = getHeight();
            setTranslationY(Math.max(-limit, Math.min(limit, getTranslationY() + y - lastY)));
        }
    }
}
