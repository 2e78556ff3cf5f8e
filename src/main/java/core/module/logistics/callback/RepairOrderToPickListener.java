package core.module.logistics.callback;

import android.view.View;

import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.logistics.fragment.RepairOrderFragment;

/**
 * Row tap in the order-to dialog of RepairOrderFragment: the dialog closes and the picked row's
 * name goes into orderToText.
 */
public class RepairOrderToPickListener implements ItemClickListener {
    public final RepairOrderFragment fragment;

    public RepairOrderToPickListener(RepairOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position indexes nameList, the list the dialog shows.
     */
    @Override
    public void onItemClick(View view, int position) {
        fragment.orderToDialog.dismiss();
        fragment.orderToText.setText(fragment.nameList.get(position).getMerchant_name());
    }
}
