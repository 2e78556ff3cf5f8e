/*
 * Extends HttpIncite over BaseData with one hook that receives a CSOperationBean DataBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.CSOperationBean;

public interface CSOperationCallback extends HttpIncite<BaseData> {

    void showOperation(CSOperationBean.DataBean dataBean);

}
