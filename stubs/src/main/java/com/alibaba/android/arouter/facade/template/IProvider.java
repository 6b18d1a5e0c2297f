// Stand-in for ARouter's IProvider: a service found by its route path, created once and init-ed.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
