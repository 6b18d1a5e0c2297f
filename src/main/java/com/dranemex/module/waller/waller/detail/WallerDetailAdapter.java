/*
 * Binds wallerpaper detail entries to full-screen pages. Each page shows either a looping video,
 * for extensions containing "mp4", or a still image. For videos it plays a downloaded local copy
 * through a FileProvider uri when one exists, or else the remote address, and keeps a thumbnail
 * visible until the player is prepared. The two-argument bind sizes every page to the screen width
 * and the screen-plus-bar height. String payloads pause or resume the page's video without a full
 * rebind, and a recycled holder releases a video that is still playing.
 */
package com.dranemex.module.waller.waller.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.WallerDetailItemLayoutBinding;
import com.dranemex.module.waller.entity.WallerDetailEntity;
import com.dranemex.module.waller.waller.controller.WallerController;
import com.dranemex.module.waller.widget.TextureVideoView;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.AppUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.DisplayUtil;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.Logger;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallerDetailAdapter extends BaseQuickAdapter<WallerDetailEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * 关闭视频播放标识
     */
    public final static String WALLER_STOP_TAG = "WALLER_STOP_TAG";
    /**
     * 恢复视频播放标识
     */
    public final static String WALLER_RESUME_TAG = "WALLER_RESUME_TAG";
    /**
     * 刷新视频文件路径标识
     */
    public final static String WALLER_REPLACE_PATH = "WALLER_REPLACE_PATH";
    public static final String TAG = "WallerDetailAdapter";

    /**
     * Includes the bar height, so pages span the whole display.
     */
    private final int parentHeight;
    private final int width;
    private final int height;
    private final WallerDetailViewModel model;
    private final int parentWidth;

    public WallerDetailAdapter(int layoutResId, WallerDetailViewModel model) {
        super(layoutResId);
        this.model = model;
        // DisplayUtil.getScreenAndBarHeight(CommonApplication.getContext()) 屏幕添加了 bar的高度
        parentHeight = DisplayUtil.getScreenAndBarHeight(CommonApplication.getContext());
        parentWidth = DisplayUtil.getScreenWidth(CommonApplication.getContext());
        timber.log.Timber.tag(Logger.acan).d(TAG + "  WallerDetailAdapter  整个屏幕包括bar的高度 : " + DisplayUtil.getScreenAndBarHeight(CommonApplication.getContext()));
        timber.log.Timber.tag(Logger.acan).d(TAG + "  WallerDetailAdapter  整个屏幕的高度 : " + DisplayUtil.getScreenHeight(CommonApplication.getContext()));
        // Factor 1.0 keeps the inner views equal to the parent, e.g. 1080 stays 1080.
        width = (int) (parentWidth * 1.0f);
        height = (int) (parentHeight * 1.0f);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WallerDetailEntity item) {
        if (DataBindingUtil.getBinding(holder.itemView) == null) {
            // Attaches a binding to the item view when none exists yet, so the following
            // getBinding finds one.
            WallerDetailItemLayoutBinding.bind(holder.itemView);
        }
        WallerDetailItemLayoutBinding binding = holder.getBinding();
        binding.setModel(model);
        binding.setData(item);
        // Hidden first so a holder reused from a video item shows no stale player on an image
        // item.
        binding.video.setVisibility(View.GONE);
        // Case-insensitive substring test: "MP4" and "video/mp4" both count as video.
        if (item.getFileExtension().toLowerCase().contains("mp4")) {
            try {
                String originalPicture = item.getOriginalPicture();
                Uri uri = Uri.parse(originalPicture);
                // The isDownload copy is tried first, then the isLocalDownload one; with neither
                // present, the uri parsed from originalPicture is played.
                File file = model.isDownload(item.getOriginalPicture(), String.valueOf(item.getId()));
                File localDownloadFile = model.isLocalDownload(item.getOriginalPicture(), String.valueOf(item.getId()));
                File mFile = null;
                if (file != null && AppUtils.existsFile(file)) {
                    mFile = file;
                } else if (localDownloadFile != null && AppUtils.existsFile(localDownloadFile)) {
                    mFile = localDownloadFile;
                }
                if (mFile != null && AppUtils.existsFile(mFile)) {
                    String path = mFile.getAbsolutePath();
                    // A local file is played through a content uri built with this FileProvider
                    // authority, not a raw path.
                    uri = WallerController.getUriWithPath(CommonApplication.getContext(), path, "com.lemon.photomaster.fileprovider");
                }
                binding.ivVideoThumb.setVisibility(View.VISIBLE);
                binding.video.setVisibility(View.VISIBLE);
                binding.video.setVideoURI(uri);
                binding.video.requestFocus();
                // Playback starts and loops only after preparation, and the thumbnail hides at
                // that point, so it covers the load delay.
                binding.video.setOnPreparedListener(mp -> {
                    mp.start();
                    mp.setLooping(true);
                    binding.ivVideoThumb.setVisibility(View.INVISIBLE);
                });
            } catch (Exception e) {
                // Any failure while setting up the player is logged, and the thumbnail below still
                // loads.
                Logger.exi(Logger.ljl, "WallerDetailAdapter-convert-103-", "the Exception is", e.getMessage());
                e.printStackTrace();
            }
            ImageLoaderUtils.displayNormal(getContext(), binding.ivVideoThumb, item.getOriginalPicture(), R.drawable.cm_corner_4_f4f4_shape);
        } else {
            // Image pages hide all video views and load the picture into photoView.
            binding.videoLoading.setVisibility(View.GONE);
            binding.video.setVisibility(View.GONE);
            binding.ivVideoThumb.setVisibility(View.INVISIBLE);
            ImageLoaderUtils.displayNormal(getContext(), binding.photoView, item.getOriginalPicture(), R.drawable.cm_corner_4_f4f4_shape);
        }


    }


    @Override
    public void onViewRecycled(@NonNull @NotNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        TextureVideoView video = holder.getView(R.id.video);
        if (video != null && video.isPlaying()) {
            // Only a playing video is released when its holder is recycled.
            video.release(true);

        }

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Sizing applies only to positions inside the data list, so rows past it, such as a
        // load-more row, keep their own size.
        if (getData().size() > position) {
            ViewGroup.LayoutParams params = holder.getView(R.id.layout).getLayoutParams();
            // Outer page fills the width and the full screen height, bar included.
            params.width = parentWidth;
            params.height = parentHeight;
            holder.getView(R.id.layout).setLayoutParams(params);
            // The card and the three views inside it get width and height, equal to the parent
            // size here.
            ViewGroup.LayoutParams params1 = holder.getView(R.id.card_video).getLayoutParams();
            params1.width = width;
            params1.height = height;
            holder.getView(R.id.card_video).setLayoutParams(params1);
            ViewGroup.LayoutParams params2 = holder.getView(R.id.photo_view).getLayoutParams();
            params2.width = width;
            params2.height = height;
            ViewGroup.LayoutParams params3 = holder.getView(R.id.video).getLayoutParams();
            params3.width = width;
            params3.height = height;
            ViewGroup.LayoutParams params4 = holder.getView(R.id.iv_video_thumb).getLayoutParams();
            params4.width = width;
            params4.height = height;
            holder.getView(R.id.iv_video_thumb).setLayoutParams(params4);
            holder.getView(R.id.video).setLayoutParams(params3);
            holder.getView(R.id.photo_view).setLayoutParams(params2);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Only the first payload is read, and it is expected to be a String.
        if (payloads != null && payloads.size() > 0) {
            String data = (String) payloads.get(0);
            if (TextUtils.isEmpty(data)) {
                // An empty payload string does nothing, not even a full bind.
                return;
            }
            if (TextUtils.equals(data, WALLER_STOP_TAG)) {
                VideoView v = holder.getView(R.id.video);
                // Pauses playback in place, without rebinding the item.
                v.pause();
            } else if (TextUtils.equals(data, WALLER_RESUME_TAG)) {
                VideoView v = holder.getView(R.id.video);
                // Resumes the video of a page that is visible again.
                v.resume();
            } else if (TextUtils.equals(data, WALLER_REPLACE_PATH)) {
            }
        } else {
            // With no payload this is a full bind, which reaches the sizing bind above.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
