/*
 * Binds restore candidates into square grid cells. Each cell shows the item's bitmap, URI image or
 * file image, its checked state, a video icon and a size label. Only position 0 can show the
 * free-trial badge, and only when showFreeTrial is set and disableFreeTrial is not. Otherwise,
 * pages of type 4 and 5 hide the badge, and other pages show an HD badge for items of at least 500
 * × 1024. Exceptions thrown while setting or loading an image hide the picture rather than
 * escaping convert.
 */
package com.dranemex.module.picrestore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.picrestore.mvp.ui.bean.RestoreItemBean;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;

import java.io.File;
import java.util.List;

public class PicRestoreAdapter extends BaseQuickAdapter<RestoreItemBean, BaseViewHolder> {
    /**
     * Paired with disableFreeTrial to enable the badge at position 0. The setters only store the
     * value, so rows already bound keep their badge until they are bound again.
     */
    boolean showFreeTrial;
    /**
     * Values 4 and 5 never show the HD badge; any other value can.
     */
    private int pageType;
    int itemSize;
    int itemMargin;
    boolean disableFreeTrial;
    private Context context;

    public PicRestoreAdapter( int layoutResId, Context context, @Nullable List<RestoreItemBean> data, boolean disableFreeTrial, int pageType) {
        super(layoutResId, data);
        this.pageType = pageType;
        // Cell side is ScreenUtils.getScreenHeight() minus five 2dp gaps, split over three columns with integer division.
        // For example, with 1080 and 2dp = 6px: (1080 - 30) / 3 = 350.
        itemSize = (ScreenUtils.getScreenHeight() - DisplayUtil.dip2px(context, 2) * 5) / 3;
        itemMargin = DisplayUtil.dip2px(context, 0);
        this.disableFreeTrial = disableFreeTrial;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RestoreItemBean item) {
        // Forces each cell to an itemSize square. The cast assumes the cell's layout params are
        // margin params.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) helper.getView(R.id.rl_restore_item).getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        layoutParams.topMargin = itemMargin;
        layoutParams.bottomMargin = itemMargin;

        ImageView picIV = helper.getView(R.id.iv_pic);
        // A bitmap held by the item takes precedence over its URI and path.
        if (item.hasBitmap()){
            try {
                picIV.setVisibility(View.VISIBLE);
                picIV.setImageBitmap(item.getBitmap());
            }catch (Exception e){
                picIV.setVisibility(View.GONE);
            }
        }else {
            try {
                picIV.setVisibility(View.VISIBLE);
                if (item.getUri() != null){
                    ImageLoaderUtils.displayUri(context,item.getUri(), picIV,R.drawable.public_default_gray_placeholder,R.drawable.public_default_gray_placeholder);
                }else {
                    // With no URI the item's path is loaded as a file at half the cell side, for
                    // example 175 × 175 for a 350 cell.
                    File file = new File(item.path);
                    ImageLoaderUtils.displayFileOverrideWH(picIV,file,context,itemSize/2,itemSize/2,0);
                }
            }catch (Exception e){
                picIV.setVisibility(View.GONE);
            }
        }
        CheckBox itemCheckBox = helper.getView(R.id.cb_item_check);
        itemCheckBox.setChecked(item.isChecked());

        helper.getView(R.id.iv_video_icon).setVisibility(item.isVideo()?View.VISIBLE:View.GONE);
        ImageView checkedBgIV = helper.getView(R.id.recover_item_bg_iv);
        // The checked background follows the same flag as the checkbox, so both change together on
        // rebind.
        checkedBgIV.setVisibility(item.isChecked()?View.VISIBLE:View.GONE);

        TextView hdTV = helper.getView(R.id.recover_hd_tv);
        // On these two page types only the free-trial badge can appear. The other branch falls
        // back to the HD badge.
        if (pageType == 4 || pageType == 5) {
            if(getItemPosition(item)==0 && showFreeTrial && !disableFreeTrial){
                hdTV.setText("免费体验");
                hdTV.setBackground(context.getResources().getDrawable(R.drawable.public_solid_3333ff_corners_middle_half_left));
                hdTV.setVisibility(View.VISIBLE);
            }else{
                hdTV.setVisibility(View.GONE);
            }
        }else {
            if(getItemPosition(item)==0 && showFreeTrial && !disableFreeTrial){
                hdTV.setText("免费体验");
                hdTV.setBackground(context.getResources().getDrawable(R.drawable.public_solid_3333ff_corners_middle_half_left));
                hdTV.setVisibility(View.VISIBLE);
            }else{
                hdTV.setText("高清");
                hdTV.setBackground(context.getResources().getDrawable(R.drawable.public_solid_e38b24_corners_middle_half_left));
                // The threshold is 500 × 1024 = 512,000 in getSize's units; smaller items get no
                // HD badge.
                hdTV.setVisibility(item.getSize() >= 500 * 1024 ?View.VISIBLE:View.GONE);
            }
        }

        TextView textView = helper.getView(R.id.tv_picture_size);
        // A size of zero or less falls back to the item's own size text.
        if (item.getSize() > 0){
            textView.setText(AppUtils.formetSizeThreeNumber(item.getSize()));
        }else{
            textView.setText(item.getSizeText());
        }
    }

    @Override
    public int getItemPosition(@Nullable RestoreItemBean item){
        // Delegates to the base lookup used by convert to test for position 0.
        return super.getItemPosition(item);
    }

    public void setShowFreeTrial(boolean showFreeTrial) {
        this.showFreeTrial = showFreeTrial;
    }

    public void setDisableFreeTrial(boolean disable){
        this.disableFreeTrial = disable;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes whenever items are inserted, removed or
        // moved before it.
        return position;
    }
}
