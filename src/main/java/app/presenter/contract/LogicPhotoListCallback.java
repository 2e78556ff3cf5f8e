/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of LogicPhotoListBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.LogicPhotoListBean;

import java.util.List;

public interface LogicPhotoListCallback extends HttpIncite<MBaseBean> {

    void showLogicPhotos(List<LogicPhotoListBean.DataBean> photos);

}
