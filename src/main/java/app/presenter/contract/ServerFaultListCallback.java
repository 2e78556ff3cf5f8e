/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of ServerFaultList DataBean
 * entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.ServerFaultList;

import java.util.List;

/**
 * 故障列表
 */
public interface ServerFaultListCallback extends HttpIncite<MBaseBean> {

    void showFaultList(List<ServerFaultList.DataBean> faults);

}
