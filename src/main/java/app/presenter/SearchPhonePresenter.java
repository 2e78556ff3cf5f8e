/*
 * Receives a phone search response and passes only the m_id from its inner data to a
 * MessageCallback. No request is posted here, and a reply whose inner data is null would throw
 * when getM_id is called.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.SearchPhoneBean;

import app.presenter.contract.MessageCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class SearchPhonePresenter extends HttpPresenter {
    public HttpModel<SearchPhoneBean> model;

    public SearchPhonePresenter(MessageCallback callback) {
        super(callback);
        this.model = new HttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        ((MessageCallback) incite).showMessage(model.getData().getData().getM_id());
    }
}
