/*
 * Handles a tap on a row of the activity's otherList. It shows a confirm dialog naming the
 * option's recharge title; only on confirm does it show loading and post a startMachine request
 * for the activity's goodsNumber and the option's machine code.
 */
package app.res.color2;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.common.base.HttpModel;
import com.cysarix.server.CSOperationActivity;

import app.presenter.OperationPresenter;
import app.util.ListUtils;
import com.dialog.base.ConfirmDialog;

import session.AppContext;

public class MachineOptionClickListener implements AdapterView.OnItemClickListener {
    public final CSOperationActivity operationActivity;

    public MachineOptionClickListener(CSOperationActivity operationActivity) {
        this.operationActivity = operationActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        // The prompt is the fixed prefix followed by the recharge title of the tapped entry.
        confirmDialog.message = ListUtils.newBuilder("是否执行").append(this.operationActivity.otherList.get(position).getRecharge_title()).toString();
        // Ask for confirmation before sending the machine command
        confirmDialog.confirmText = "确定";
        // Nothing is sent until the user confirms, and each confirm posts one request.
        confirmDialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
            @Override
            public void onClick(View view2) {
                MachineOptionClickListener.this.operationActivity.showLoading();
                OperationPresenter operationPresenter = MachineOptionClickListener.this.operationActivity.presenter;
                String goodsNumber = MachineOptionClickListener.this.operationActivity.goodsNumber;
                // otherList is read again when the user confirms, not when the row was tapped, so
                // it must still hold an entry at position.
                String machine_option_cd = MachineOptionClickListener.this.operationActivity.otherList.get(position).getMachine_option_cd();
                String token = AppContext.getInstance().getToken();
                // The request goes through the presenter's model with the tag "1", and the token
                // is fetched at confirm time.
                operationPresenter.model.doPost(HttpModel.netApi().startMachine(goodsNumber, machine_option_cd, token), "1");
            }
        };
        confirmDialog.cancelText = "取消";
        // No cancel handler is set, so cancelling sends no request.
        confirmDialog.cancelListener = null;
        confirmDialog.show(this.operationActivity.getSupportFragmentManager());
    }
}
