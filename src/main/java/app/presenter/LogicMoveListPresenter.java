/*
 * Loads a move list for a logic id and site over a time range by posting through model. On success
 * it passes the inner data of the parsed LogicMoveListBean to MoveListCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MoveListCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.LogicMoveListBean;
import retrofit2.Call;

public class LogicMoveListPresenter extends MHttpPresenter {

    public MHttpModel<LogicMoveListBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MoveListCallback callback = (MoveListCallback) httpIncite;
        callback.showMoveList(model.getData().getData());
    }

    public LogicMoveListPresenter(MoveListCallback incite) {
        super(incite);
    }

    public void loadMoveList(String logicId, String siteId, String startTime, String endTime) {
        // The API call takes endTime before startTime, the reverse of this method's parameter
        // order. Callers pass the range as start then end, and the order is swapped here.
        Call<LogicMoveListBean> request2 = MHttpModel.netApi().getLogicMoveList(logicId, siteId, endTime, startTime);
        model.doPost(request2);
    }
}
