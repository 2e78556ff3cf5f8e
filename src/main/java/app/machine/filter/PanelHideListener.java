/*
 * Hides the merchant search panel when the panel itself is tapped, leaving the filter fields and
 * the picker list unchanged.
 */
package app.machine.filter;

import android.view.View;

public class PanelHideListener implements View.OnClickListener {
    public final MachineUsageFragment fragment;

    public PanelHideListener(MachineUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.searchPanel.setVisibility(View.GONE); // 隐藏搜索面板
    }
}
