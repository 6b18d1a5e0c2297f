/*
 * Binds a list of WallerDetailEntity items into square image cells. convert loads each item's
 * thumbnail URL into the R.id.layout view. onBindViewHolder then forces that view's width and
 * height to one size computed once in the constructor from the screen width.
 */
package com.dranemex.module.waller.waller.head;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.entity.WallerDetailEntity;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

public class HeadAdapter extends BaseQuickAdapter<WallerDetailEntity, BaseViewHolder> {

    private final HeadViewModel model;
    private final int width;

    /**
     * layoutId becomes the item layout for BaseQuickAdapter and must contain a view with id
     * layout, since both convert and onBindViewHolder look it up.
     */
    public HeadAdapter(int layoutId, HeadViewModel model) {
        super(layoutId);
        this.model = model;
        // Computed once, 50dp less than ScreenUtils.getScreenWidth(); later screen changes are not reflected.
        width = ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(CommonApplication.getContext(), 50);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WallerDetailEntity item) {
        // An empty or null URL shows the empty picture instead of the recycled cell's image.
        if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
            ImageLoaderUtils.displayNormal(getContext(), helper.getView(R.id.layout), item.getThumbnailUrl(),R.drawable.public_ic_empty_picture);
        } else {
            helper.setImageResource(R.id.layout, R.drawable.public_ic_empty_picture);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // super runs first because BaseQuickAdapter calls convert from it; the size is applied
        // afterwards, so every cell ends up square whatever image was loaded.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout).getLayoutParams();
        // The chained assignment gives both dimensions the same value. For example, if dip2px
        // turns 50dp into 150px on a 1080px-wide screen, each cell is 930 by 930 pixels.
        layoutParams.width = layoutParams.height = width;
        holder.getView(R.id.layout).setLayoutParams(layoutParams);
    }
}
