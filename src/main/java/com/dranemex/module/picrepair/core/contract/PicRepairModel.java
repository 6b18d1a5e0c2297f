package com.dranemex.module.picrepair.core.contract;

import com.jess.arms.mvp.IModel;

/**
 * The repair home page's model.
 */
public interface PicRepairModel extends IModel {
}
