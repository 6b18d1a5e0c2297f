// Stand-in for MVPArms' BasePresenter: holds the model and the view; onDestroy (called by BaseFragment)
// lets both go, so callbacks that arrive later find mRootView null.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public void onDestroy() {
        mModel = null;
        mRootView = null;
    }
}
