// Stand-in for MVPArms' IView: the type of a presenter's view, with the loading hooks presenters call.
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }
}
