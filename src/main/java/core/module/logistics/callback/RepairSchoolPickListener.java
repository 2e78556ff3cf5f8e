package core.module.logistics.callback;

import android.view.View;

import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.logistics.fragment.RepairOrderFragment;

/**
 * Row tap in the school dialog of RepairOrderFragment: the dialog closes and the picked row's
 * name goes into schoolText.
 */
public class RepairSchoolPickListener implements ItemClickListener {
    public final RepairOrderFragment fragment;

    public RepairSchoolPickListener(RepairOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position indexes nameList, the list the dialog shows.
     */
    @Override
    public void onItemClick(View view, int position) {
        fragment.schoolDialog.dismiss();
        fragment.schoolText.setText(fragment.nameList.get(position).getMerchant_name());
    }
}
