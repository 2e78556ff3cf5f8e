/*
 * Click handler on FactoryMainActivity that checks the device number field and then asks the
 * activity's presenter to search for that number.
 */
package app.factory.listener;

import android.view.View;

import com.cysarix.module_factory.FactoryMainActivity;

import session.AppContext;

import app.toast.ToastUtil;

public class FactorySubmitClickListener implements View.OnClickListener {

    public final FactoryMainActivity activity;

    public FactorySubmitClickListener(FactoryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Input that is empty or only whitespace shows a prompt toast and sends no request.
        if (activity.editText.getText().toString().trim().equals("")) {
            ToastUtil.makeText("请输入设备编号").show();
        } else {
            // The query is sent with the trimmed number and the current p_s_id.
            activity.presenter.search(AppContext.getInstance().getPsId(), activity.editText.getText().toString().trim());
        }
    }
}
