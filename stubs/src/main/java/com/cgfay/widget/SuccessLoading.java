// Stand-in for the cgfay widget module's SuccessLoading (not served anywhere): a done notice, a check mark
// before the content name.
package com.cgfay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class SuccessLoading extends AppCompatTextView {

    public SuccessLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setContentName(String name) {
        setText(name == null ? "\u2713" : "\u2713 " + name);
    }
}
