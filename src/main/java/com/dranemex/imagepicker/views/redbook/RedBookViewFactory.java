/*
 * A picker view factory for a dark style with red accents. It takes the parent's folder item and
 * recolours it, and supplies its own grid item and title bar.
 */
package com.dranemex.imagepicker.views.redbook;

import android.content.Context;
import android.graphics.Color;

import com.dranemex.imagepicker.data.PickerViewFactory;
import com.dranemex.imagepicker.views.base.PickerControllerView;
import com.dranemex.imagepicker.views.base.PickerFolderItemView;
import com.dranemex.imagepicker.views.base.PickerItemView;
import com.dranemex.imagepicker.views.wx.WXFolderItemView;

public class RedBookViewFactory extends PickerViewFactory {
    @Override
    public PickerFolderItemView createFolderItemView(Context context) {
        // The cast requires the parent factory to return a WXFolderItemView. The count text and
        // the divider share #50F5f5f5, a light grey whose alpha byte 0x50 gives about 31 percent
        // opacity.
        WXFolderItemView itemView = (WXFolderItemView) super.createFolderItemView(context);
        itemView.setIndicatorColor(Color.RED);
        itemView.setBackgroundColor(Color.BLACK);
        itemView.setNameTextColor(Color.WHITE);
        itemView.setCountTextColor(Color.parseColor("#50F5f5f5"));
        itemView.setDividerColor(Color.parseColor("#50F5f5f5"));
        return itemView;
    }

    @Override
    public PickerItemView createItemView(Context context) {
        return new RedBookItemView(context);
    }

    @Override
    public PickerControllerView createTitleBar(Context context) {
        return new RedBookTitleBar(context);
    }

    @Override
    public PickerControllerView createBottomBar(Context context) {
        // This style creates no bottom bar view, so callers get null here.
        return null;
    }
}
