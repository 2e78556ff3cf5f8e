package app.base;

import com.cysarix.common.config.AppConfig;

/**
 * 网络请求的根地址
 */
public class AppConstants {

    /** NetApiOne（店铺 api）的根地址 */
    public static final String secondaryKey = AppConfig.MURL;
}
