package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.AboutUsBean;

import app.presenter.contract.AboutUsCallback;

public class AboutUsPresenter extends HttpPresenter {
    public HttpModel<AboutUsBean> aboutUsModel = new HttpModel(this);

    public AboutUsPresenter(AboutUsCallback target) {
        super(target);
    }
    /**
     * The result comes from aboutUsModel, not from baseData. The incite must implement
     * AboutUsCallback, or the cast throws.
     */
    @Override
    public void success(t.d request, m.a.j.a info, HttpIncite incite, BaseData baseData) {
        AboutUsCallback in = (AboutUsCallback) incite;
        in.showAboutUs(aboutUsModel.getData().getData());
    }
}
