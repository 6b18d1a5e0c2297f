package com.dranemex.module.picrepair.contract.view;

import com.jess.arms.mvp.IView;

/**
 * The healthy main page as its presenter sees it.
 */
public interface HealthyMainView extends IView {
}
