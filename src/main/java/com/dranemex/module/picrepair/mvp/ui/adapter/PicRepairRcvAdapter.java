package com.dranemex.module.picrepair.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.agg.adlibrary.bean.MainRcvItemData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranemex.module.picrepair.R;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

/**
 * The repair home page's function grid: one cell per function with its icon, title and
 * description. One instance per page, filled by the presenter and shown by the fragment.
 */
@FragmentScope
public class PicRepairRcvAdapter extends BaseQuickAdapter<MainRcvItemData, BaseViewHolder> {

    @Inject
    public PicRepairRcvAdapter() {
        super(R.layout.pic_repair_rcv_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MainRcvItemData item) {
        holder.setImageResource(R.id.pic_repair_item_icon, item.getIcon())
                .setText(R.id.pic_repair_item_title, item.getTitle())
                .setText(R.id.pic_repair_item_desc, item.getDesc());
    }
}
