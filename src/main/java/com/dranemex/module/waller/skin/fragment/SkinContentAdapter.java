/*
 * Binds wallpaper list entries into cells of a two-column grid and sizes each cell. convert fills
 * the item's data binding with the view model and the entry, picks the label and visible icon from
 * index, and loads the thumbnail or a placeholder shape. onBindViewHolder runs the base bind,
 * which calls convert, then resizes the image, its container and the bottom layer to the column
 * width, and rounds the ripple view's corners. The view model sets index through setIndex and
 * appends pages through addData.
 */
package com.dranemex.module.waller.skin.fragment;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.cgfay.widget.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.waller.R;
import com.dranemex.module.waller.databinding.SkinContentItemLayoutBinding;
import com.dranemex.module.waller.entity.WallerListEntity;
import com.megofun.armscomponent.commonsdk.hiscommon.commonutils.ImageLoaderUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SkinContentAdapter extends BaseQuickAdapter<WallerListEntity, BaseViewHolder> implements LoadMoreModule {

    public static final String PLAY_lOAD = "PLAY_lOAD";
    private SkinFragmentViewModel model;
    /**
     * 0 selects the first label and shows wx_skin, 1 selects the second label and shows qq_skin,
     * and any other value uses the second label and shows neither icon.
     */
    private int index;

    public SkinContentAdapter(SkinFragmentViewModel model) {
        super(R.layout.skin_content_item_layout);
        this.model = model;
    }

    /**
     * Rounds the view's corners to a 10dp radius by clipping to an outline. The listener waits for
     * the first layout so the view has a size, then removes itself so it runs once per call. The
     * provider reads the current width and height each time the outline is rebuilt.
     */
    private void setClipRound(View view) {
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(getContext(), 10));
                    }
                });
                view.setClipToOutline(true);
            }
        });
    }


    /**
     * Inserts a page at index and notifies only that range, so existing cells keep their state.
     * index must lie between 0 and the data size, and an empty list notifies zero items.
     */
    public void addData(int index, List<WallerListEntity> entityList) {
        getData().addAll(index, entityList);
        notifyItemRangeInserted(index, entityList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setIndex(int index) {
        this.index = index;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, WallerListEntity item) {
        try {
            // The item view gets a binding only the first time it is seen; recycled views already
            // carry one, and getBinding returns it.
            if (DataBindingUtil.getBinding(helper.itemView) == null) {
                SkinContentItemLayoutBinding.bind(helper.itemView);
            }
            final SkinContentItemLayoutBinding binding = (SkinContentItemLayoutBinding) helper.getBinding();
            binding.setModel(model);
            binding.setData(item);
            helper.setText(R.id.name, index == 0 ? "设置微信皮肤" : "设置QQ皮肤")
                    .setVisible(R.id.qq_skin, index == 1)
                    .setVisible(R.id.wx_skin, index == 0);
            // A null or empty URL shows the placeholder shape directly instead of calling the
            // image loader.
            if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                ImageLoaderUtils.displayNormal(getContext(), helper.getView(R.id.iv_content)
                        , item.getThumbnailUrl(), R.drawable.cm_corner_4_f4f4_shape);
            } else {
                helper.setImageResource(R.id.iv_content, R.drawable.cm_corner_4_f4f4_shape);
            }

        } catch (Exception e) {
            // A failure while binding is only printed, which leaves the cell partly bound.
            e.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skips sizing for positions past the data, such as the load-more row that follows the
        // items.
        if (getData().size() > holder.getAdapterPosition()) {
            WallerListEntity item = getData().get(holder.getAdapterPosition());
            int width = item.getThumbnailWidth();
            // This is integer math: a thumbnail width of 100 gives a height of 177, so the ratio
            // used is 1.77 rather than exactly 16/9.
            int height = width * 16 / 9;
            ViewGroup.LayoutParams lp = holder.getView(R.id.iv_content).getLayoutParams();
            // columnWidth is half of (ScreenUtils.getScreenWidth() - 41). For a screen width of 1081
            // it is 520, and with width 360 the height is 520 / 360 * 640 ≈ 924. Width 0 yields NaN,
            // cast to 0.
            float columnWidth = (ScreenUtils.getScreenWidth() - 41f) / 2;
            int itemWidth = (int) columnWidth;
            lp.width = itemWidth;
            lp.height = (int) ((0f + columnWidth) / width * height);
            holder.getView(R.id.iv_content).setLayoutParams(lp);

            // The container and the bottom layer get the same width and height as the image, so
            // all three match.
            ViewGroup.LayoutParams ivLayoutLp = holder.getView(R.id.iv_layout).getLayoutParams();
            ivLayoutLp.width = itemWidth;
            ivLayoutLp.height = (int) ((0f + columnWidth) / width * height);
            holder.getView(R.id.iv_layout).setLayoutParams(ivLayoutLp);


            ViewGroup.LayoutParams bottomLp = holder.getView(R.id.bottom_layout).getLayoutParams();

            bottomLp.width = itemWidth;
            bottomLp.height = (int) ((0f + columnWidth) / width * height);
            holder.getView(R.id.bottom_layout).setLayoutParams(bottomLp);

            // This runs on every bind, so each bind queues another one-shot layout listener on the
            // ripple view.
            setClipRound(holder.getView(R.id.ripple_view));
        }
    }


}
