/*
 * Searches products by name and category and passes the inner data of the reply to a
 * SearchResultCallback.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.SearchBean;

import app.presenter.contract.SearchResultCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

//搜索商品
public class SearchProPresenter extends MHttpPresenter {
    public MHttpModel<SearchBean> model;

    public SearchProPresenter(SearchResultCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    public void searchPro(String seelblineName,String cid) {
        // The API takes the category id first and the name second, the reverse of searchPro's own
        // parameter order; the name is passed exactly as given.
        Call<SearchBean> request = MHttpModel.netApi().searchProList(cid, seelblineName);
        model.doPost(request);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((SearchResultCallback) incite).showSearchResults(model.getData().getData());
    }
}
