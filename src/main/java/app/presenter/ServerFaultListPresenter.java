/*
 * Requests one page of server faults filtered by type and passes the inner data of the reply to a
 * ServerFaultListCallback.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.ServerFaultList;

import app.presenter.contract.ServerFaultListCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class ServerFaultListPresenter extends MHttpPresenter {
    public MHttpModel<ServerFaultList> model;
    public ServerFaultListPresenter(ServerFaultListCallback callback) {
        super(callback);
        this.model=new MHttpModel<>(this);
    }

    /**
     * The page and pageSize strings are sent as given. No paging state is kept here, so the caller
     * tracks which page to ask for next and how large it is.
     */
    public void loadServerFaults(String uid,String token,String type,String page,String pageSize){
Call<ServerFaultList> loadbean= MHttpModel.netApi().getServerFaultList(uid,token,type,page,pageSize);
    model.doPost(loadbean);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((ServerFaultListCallback)incite).showFaultList(model.getData().getData());
    }
}
