/*
 * Assigns the checked orders of RepairOrderSecondFragment to the platform person picked in its
 * dialog. On a dialog row click it collects the ids of checked rows into nameList and joins them
 * into merchantName. It then takes the merchant id of the clicked entry from the dialog helper's
 * platform names, posts the assignment through assignPresenter, and closes the dialog.
 */
package app.order.repair;

import android.view.View;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.AllUserChartDataBean;

import app.adapter.OnItemSelectListener;
import app.presenter.GenericResultPresenter;

import session.AppContext;

import java.util.ArrayList;

public class SendOrderItemListener implements OnItemSelectListener {
    public final RepairOrderSecondFragment fragment;
    @Override
    public void onItemClick2(View view, int position, int subPosition) {
    }

    @Override
    public void onItemClick(View view, int position) {
        this.fragment.showLoading();
        // Cleared first so that ids from an earlier assignment are not sent again.
        this.fragment.nameList.clear();

        // Only the shown rows are read; checkedStates may hold more entries than dataList.
        for(int i = 0; i < this.fragment.dataList.size(); ++i) {
            if (this.fragment.checkedStates.get(i)) {
                this.fragment.nameList.add(String.valueOf(this.fragment.dataList.get(i).getId()));
            }
        }

        // The ids are joined in reverse order, as in RepairOrderFragment: ids 4 and 8 become
        // "8,4".
        for(int i = 0; i < this.fragment.nameList.size(); ++i) {
            if (i == 0) {
                this.fragment.merchantName = (String)this.fragment.nameList.get(i);
            } else {
                this.fragment.merchantName = (String)this.fragment.nameList.get(i) + "," + this.fragment.merchantName;
            }
        }

        this.fragment.showLoading();
        GenericResultPresenter assignPresenter = this.fragment.assignPresenter;

            String userId = AppContext.getInstance().getUserId();
            String token = AppContext.getInstance().getToken();
            // position indexes the dialog's list of platform names, not the order rows.
            String merchantId = ((AllUserChartDataBean.DataBean.NameListBean)((ArrayList) this.fragment.dialogHelper.getPlatNames()).get(position)).getMerchant_id();
            retrofit2.Call<MBaseBean> sendRequest = MHttpModel.netApi().getCustomer_fault_send(userId, token, merchantId, this.fragment.merchantName);
            assignPresenter.model.doPost(sendRequest);
            // The dialog closes right after posting, before any response arrives.
            this.fragment.assignDialog.dismiss();

    }


    public SendOrderItemListener(RepairOrderSecondFragment fragment) {
        this.fragment = fragment;
    }
}
