// Stand-in for MVPArms' IModel: the type of a presenter's model.
package com.jess.arms.mvp;

public interface IModel {
}
