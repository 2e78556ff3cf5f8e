/*
 * Presenter for the about-us request. doAboutUs posts the aboutus call through aboutUsModel, which
 * was built with this presenter. success casts the incite it receives to AboutUsCallback and hands
 * it the payload of the model's stored response.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.AboutUsBean;

import app.presenter.contract.AboutUsCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class AboutUsPresenter extends HttpPresenter {
    public HttpModel<AboutUsBean> aboutUsModel = new HttpModel(this);

    public AboutUsPresenter(AboutUsCallback target) {
        super(target);
    }

    /** 请求关于我们，结果由 success 交给 showAboutUs */
    public void doAboutUs() {
        aboutUsModel.doPost(HttpModel.netApi().aboutus());
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData baseData) {
        AboutUsCallback in = (AboutUsCallback) incite;
        // The outer getData reads the response the model holds, and the inner one reads the
        // payload inside it.
        in.showAboutUs(aboutUsModel.getData().getData());
    }
}
