/*
 * Copies the goods_id extra of a Device_setting_Activity's intent into its injectedGoodsId field,
 * after looking up ARouter's SerializationService.
 */
package com.cysarix.server;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

public class Device_setting_Activity$$ARouter$$Autowired {
    public SerializationService serializationService;

    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a Device_setting_Activity; any other object makes this cast throw
        // ClassCastException.
        Device_setting_Activity substitute = (Device_setting_Activity)target;
        substitute.injectedGoodsId = substitute.getIntent().getStringExtra("goods_id");
    }
}
