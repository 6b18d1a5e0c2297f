// Stand-in for ARouter's ISyringe (ARouter cannot find routes here: it scans dex files that do not exist
// under Robolectric). The tree's <Class>$$ARouter$$Autowired classes implement it.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
