/*
 * Extends HttpIncite over BaseData with a hook for a forceUpdateBean DataBean and another for a
 * plain list of strings.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.forceUpdateBean;

import java.util.List;

/**
 * 升级检测
 */
public interface ForceUpdateCallback extends HttpIncite<BaseData> {

    void showAdminHome(forceUpdateBean.DataBean data);

    void showUpdateItems(List<String> data);
}
