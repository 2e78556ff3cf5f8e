/*
 * Item listener that ignores both click callbacks; RepairOrderFragment passes it when it prepares
 * its picker dialog, and the constructor keeps no reference to the fragment.
 */
package app.order.repair;

import android.view.View;

import app.adapter.OnItemSelectListener;

public class EmptyItemListener implements OnItemSelectListener {

        @Override
        public void onItemClick2(View view, int position, int subPosition) {
        }

        @Override
        public void onItemClick(View view, int position) {
        }

    public EmptyItemListener(RepairOrderFragment fragment) {

    }
}
