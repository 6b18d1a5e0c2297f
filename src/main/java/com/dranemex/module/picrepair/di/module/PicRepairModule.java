package com.dranemex.module.picrepair.di.module;

import com.agg.adlibrary.bean.MainRcvItemData;
import com.dranemex.module.picrepair.core.contract.PicRepairModel;
import com.dranemex.module.picrepair.mvp.model.PicRepairFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PicRepairModule {

    @Binds
    abstract PicRepairModel bindPicRepairModel(PicRepairFragmentModel model);

    /**
     * The function grid's items, one list for the page.
     */
    @FragmentScope
    @Provides
    static ArrayList<MainRcvItemData> provideItemDataList() {
        return new ArrayList<>();
    }
}
