/*
 * Starts PriceSetActivity in one of two modes. When select-all is on, it confirms in a dialog and
 * sends type 1 with the machine type string, merchant id and owner id. Otherwise it sends type 2
 * with the comma-joined goods ids, and refuses when none are picked.
 */
package app.machine.filter;

import android.content.Intent;
import android.view.View;

import com.cysarix.user.activity.PriceSetActivity;

import com.dialog.base.ConfirmDialog;
import app.toast.ToastUtil;

public class SetPriceClickListener implements View.OnClickListener {
    public final MachineFilterFragment fragment;

    public SetPriceClickListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.dataLoaded) {
            String s = "";
            //判断选中了哪些数据
            for (int i = 0; i < fragment.typeChecked.size(); i++) {
                if (fragment.typeChecked.get(i)) {
                    // Each checked type name is put in front, so checking A and then B gives "BA"
                    // in the message.
                    s = fragment.typeList.get(i).getName() + s;
                }
            }
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.cancelText = "取消";
            confirmDialog.cancelListener = new ConfirmDialog.DialogButtonListener() {
                @Override
                public void onClick(View v) {

                }
            };
            confirmDialog.confirmText = "确定";
            confirmDialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
                @Override
                public void onClick(View v) {
                    // pageNo holds the comma-joined type parent ids built by ItemSelectListener.
                    fragment.startActivity(new Intent(fragment.getContext(), PriceSetActivity.class).putExtra("machineType", fragment.pageNo).putExtra("merchantId", fragment.typeId).putExtra("type", 1).putExtra("vcMainID",fragment.ownerId));
                }
            };
            // allLabel and the joined type names fill the confirmation message.
            confirmDialog.message = "您确定要设置" + fragment.allLabel + "商户下的所有" + s + "价格？";
            confirmDialog.show(fragment.getFragmentManager());
        } else {
            // An empty id string means no goods are picked, either because none were tapped or
            // because SelectAllClickListener just cleared it.
            if (fragment.searchKeyword.equals("")) {
                ToastUtil.makeText("请选择设备").show();
                return;
            }
            // The picked goods ids go out under "ids" together with the merchant and owner ids.
            fragment.startActivity(new Intent(fragment.getContext(), PriceSetActivity.class).putExtra("ids", fragment.searchKeyword).putExtra("merchantId", fragment.typeId).putExtra("type", 2).putExtra("vcMainID",fragment.ownerId));
        }
    }
}
