/*
 * Handles a pick from the member list: shows the name at once, closes the list and asks for
 * confirmation in accepterConfirm. Only on confirm is accepterId replaced and the project update
 * sent.
 */
package app.market.listener;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.module_market.activity.AddMoreDetailActivity;

import session.AppContext;
import ui.dialog.alert.base.DialogHelper;

public class AddMoreDetailNameSelectListener implements AdapterView.OnItemClickListener {
    public final AddMoreDetailActivity activity;

    public AddMoreDetailNameSelectListener(AddMoreDetailActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name appears before confirmation, so cancelling leaves the new name shown while
        // accepterId keeps its old value.
        activity.tvPerson.setText(activity.memberList.get(position).getName());
        activity.accepterDialog.dismiss();
        DialogHelper.PositiveButtonListener positiveListener = new DialogHelper.PositiveButtonListener() {
            @Override
            public void onClick(DialogHelper p0) {
                // The member's numeric id is turned into a string; it and the current statusText
                // go into updateProgram2, after the loading indicator is shown.
                activity.accepterId = String.valueOf(activity.memberList.get(position).getId());
                activity.showLoading();
                activity.presenter.updateProgram2(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), activity.accepterId, activity.tvPhone.getText().toString(), String.valueOf(activity.proId), activity.statusText);
                // The dialog closes after the request starts.
                activity.accepterConfirm.dismiss();
            }
        };
        activity.accepterConfirm.positiveText = "确定";
        activity.accepterConfirm.positiveListener = positiveListener;
        DialogHelper.NegativeButtonListener negativeListener = new DialogHelper.NegativeButtonListener() {
            @Override
            public void onClick(DialogHelper p0) {
                activity.accepterConfirm.dismiss();
            }
        };
        activity.accepterConfirm.negativeText = "取消";
        activity.accepterConfirm.negativeListener = negativeListener;
        activity.accepterConfirm.show();
    }
}
