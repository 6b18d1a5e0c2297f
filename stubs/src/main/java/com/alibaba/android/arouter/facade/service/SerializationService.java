// Stand-in for ARouter's SerializationService: the Autowired classes look it up; the app registers none.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
