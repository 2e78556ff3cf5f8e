/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of LogicMoveListBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.LogicMoveListBean;

import java.util.List;

public interface MoveListCallback extends HttpIncite<MBaseBean> {

    void showMoveList(List<LogicMoveListBean.DataBean> moves);

}
