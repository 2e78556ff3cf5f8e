/*
 * Checks the phone number typed into SearchOrderActivity's numberSearchEdit and, if it passes,
 * shows loading and posts a userAccount request carrying the session token through the activity
 * presenter's model. Empty input and a malformed number each show a toast.
 */
package app.res.color2;

import android.view.View;

import app.presenter.SearchPhonePresenter;
import base.util.DateUtil;
import session.AppContext;
import app.toast.ToastUtil;

import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.SearchPhoneBean;
import com.cysarix.server.SearchOrderActivity;

import java.util.regex.Pattern;

public class SearchPhoneClickListener implements View.OnClickListener {
      public final SearchOrderActivity activity;

       public SearchPhoneClickListener(SearchOrderActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onClick(final View v) {
        final String input = activity.numberSearchEdit.getText().toString();
        // 检查手机号是否为空
        if (DateUtil.isEmpty(input)) {
            ToastUtil.makeText("手机号码不能为空!").show();
            return;
        }
        // 校验手机号格式
        if (Pattern.matches("^((13[0-9])|(14[5|7|9])|(15([0-3]|[5-9]))|(16[6])|(17[0|1|3|5|6|7|8])|(18[0-9]))\\d{8}$", input)){
          // The request is skipped whenever DateUtil.isFastClick() returns true.
          if(!DateUtil.isFastClick()){
            activity.showLoading();
            // 是：直接请求接口
            SearchPhonePresenter presenter = activity.presenter;
            retrofit2.Call<SearchPhoneBean> call = HttpModel.netApi().userAccount(input, AppContext.getInstance().getToken());
            presenter.model.doPost(call);
          }
        } else {
            ToastUtil.makeText("您输入的手机号码有误哦!").show();
        }

      }
}
