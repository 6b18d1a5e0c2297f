package com.dranemex.module.picrepair.mvp.model;

import com.dranemex.module.picrepair.core.contract.PicRepairModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The repair home page's model. Its data comes through PayController, so it holds only the
 * repository manager.
 */
@FragmentScope
public class PicRepairFragmentModel extends BaseModel implements PicRepairModel {

    @Inject
    public PicRepairFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
