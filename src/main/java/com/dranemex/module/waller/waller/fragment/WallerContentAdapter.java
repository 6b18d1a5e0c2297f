/*
 * Binds wallpaper list entries into a grid of cards, each showing a thumbnail, a usage count and a
 * play badge for mp4 files. The two-argument onBindViewHolder runs the base bind first. That base
 * bind calls convert, which fills the binding variables, the text and the image. It then sizes the
 * image and its containers to half the screen width and rounds the ripple view's corners once it
 * is laid out. A bind whose payload is PLAY_lOAD only rewrites the usage text, so the images are
 * not loaded again. The one view model passed in is set on every item binding.
 */
package com.dranemex.module.waller.waller.fragment;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.cgfay.widget.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.WallerContentItemLayoutBinding;
import com.dranemex.module.waller.entity.WallerListEntity;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallerContentAdapter extends BaseQuickAdapter<WallerListEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set as the model variable on every item binding, so all cards share one instance.
     */
    private final WallerListViewModel model;
    /**
     * Payload marker: a partial bind whose first payload equals this string redraws only the usage
     * count.
     */
    public static final String PLAY_lOAD = "PLAY_lOAD";

    /**
     * layoutResId must be a layout that WallerContentItemLayoutBinding can bind, since convert
     * binds each item view with that class.
     */
    public WallerContentAdapter(int layoutResId, WallerListViewModel model) {
        super(layoutResId);
        this.model = model;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WallerListEntity item) {
        try {
            // A binding must be attached to the item view before getBinding below, so one is bound
            // here on first use of this view.
            ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
            if (dataBinding == null) {
                WallerContentItemLayoutBinding.bind(holder.itemView);
            }
            // Returns the binding attached to itemView, whether it was bound on an earlier pass or
            // just above.
            WallerContentItemLayoutBinding wallerContentItemLayoutBinding = holder.getBinding();
            wallerContentItemLayoutBinding.setModel(model);
            wallerContentItemLayoutBinding.setData(item);
            // Usage is the sum of both counters, e.g. initial 100 and real 5 show the prefix
            // followed by 105.
            long download = item.getInitDownload() + item.getRealDownload();
            holder.setText(R.id.tv_user, "使用量" + download);
            Logger.exi(Logger.acan, "WallerContentAdapter-convert-getFileExtension-", item.getFileExtension());
            Logger.exi(Logger.acan, "WallerContentAdapter-convert-getThumbnailUrl-", item.getThumbnailUrl());

            // An item without a file extension is not a video.
            holder.setVisible(R.id.iv_player, item.getFileExtension() != null && item.getFileExtension().contains("mp4"));
            if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                // Integer width after halving, e.g. ScreenUtils.getScreenWidth() = 1080 gives (1080 - 16) / 2 = 532.
                int itemWidth = (int) ((ScreenUtils.getScreenWidth() - 16) / 2F);
                // Loads the thumbnail into iv_content at the computed width and the entity's
                // original picture height, passing the grey rounded drawable for both drawable
                // arguments.
                ImageLoaderUtils.displaySetWH(getContext(), item.getThumbnailUrl()
                        , holder.getView(R.id.iv_content), itemWidth, item.getOriginalPictureHeight(),
                        R.drawable.cm_corner_4_f4f4_shape, R.drawable.cm_corner_4_f4f4_shape);


            } else {
                // With no thumbnail URL the image shows only the grey rounded drawable.
                holder.setImageResource(R.id.iv_content, R.drawable.cm_corner_4_f4f4_shape);
            }
        } catch (Exception e) {
            // Any failure while binding is printed and swallowed, so the card can be left partly
            // filled.
            e.printStackTrace();
        }

    }


    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Uses the holder's adapter position and skips all sizing when it is not below the data
        // size.
        if (getData().size() > holder.getAdapterPosition()) {
            WallerListEntity wallerListEntity = getData().get(holder.getAdapterPosition());
            int thumbnailWidth = wallerListEntity.getThumbnailWidth();

            // height at a 9:15 aspect ratio
            int h = thumbnailWidth * 15 / 9;

            float itemWidth = (ScreenUtils.getScreenWidth() - 30) / 2f;
            // Scales h to the column width, e.g. ScreenUtils.getScreenWidth() = 1080 and width 720: 1200 * (525 / 720) =
            // 875. A thumbnail width of 0 gives NaN, which casts to a height of 0.
            float itemHeight = h * (itemWidth / thumbnailWidth);

            // The image, its wrapper and the outer layout all get the same width.
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_content).getLayoutParams();
            layoutParams.width = (int) itemWidth;
            layoutParams.height = (int) itemHeight;
            holder.getView(R.id.iv_content).setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParamsV1 = holder.getView(R.id.iv_layout).getLayoutParams();
            layoutParamsV1.width = (int) itemWidth;
            layoutParamsV1.height = (int) itemHeight;
            holder.getView(R.id.iv_layout).setLayoutParams(layoutParamsV1);

            ViewGroup.LayoutParams layoutParamsV2 = holder.getView(R.id.layout).getLayoutParams();
            layoutParamsV2.width = (int) itemWidth;
            // The outer layout is 8dp taller than the image, e.g. an 875 px image gives 875 plus
            // the pixel value of 8dp.
            layoutParamsV2.height = (int) (itemHeight + DisplayUtil.dp2px(CommonApplication.getContext(), 8f));
            holder.getView(R.id.layout).setLayoutParams(layoutParamsV2);

            // Rounding is applied after layout, when the ripple view's final size is known.
            setClipRound(holder.getView(R.id.ripple_view));
        }

    }

    /**
     * Rounds the corners of a view on its next global layout; a null view is ignored.
     */
    private void setClipRound(final View view) {
        if (view == null) {
            return;
        }
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = view.getViewTreeObserver();
                // Removing the listener first makes it run only once per call, even though the
                // tree lays out many times.
                obs.removeOnGlobalLayoutListener(this);
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Radius 10dp over the view's full bounds as they are when the outline is
                        // asked for.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(getContext(), 10));
                    }
                });
                // Without clipToOutline the outline would shape only the shadow, not the drawn
                // content.
                view.setClipToOutline(true);
            }
        });
    }

    /**
     * Inserts the entries at position and notifies only that range; position must lie from 0 to
     * the current size or addAll throws.
     */
    public void addData(int position, List<WallerListEntity> wallerListEntities) {
        getData().addAll(position, wallerListEntities);
        notifyItemRangeInserted(position, wallerListEntities.size());
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Empty payloads fall back to the full bind.
        if (payloads != null && payloads.size() > 0) {
            if (getData().size() > holder.getAdapterPosition()) {
                WallerListEntity wallerListEntity = getData().get(holder.getAdapterPosition());
                // The first payload must be a String; any other type fails this cast.
                String hashTagString = (String) payloads.get(0);
                if (!TextUtils.isEmpty(hashTagString)) {
                    // Other non-empty strings are ignored, and the view keeps what it showed.
                    if (TextUtils.equals(PLAY_lOAD, hashTagString)) {
                        holder.setText(R.id.tv_user, "使用量" + (wallerListEntity.getInitDownload() + wallerListEntity.getRealDownload()));
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Ids equal positions, so an item's id follows its place in the list, not the entity.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
