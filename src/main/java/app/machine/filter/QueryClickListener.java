/*
 * Re-runs the machine query with the fragment's current merchant, owner, type and search box
 * filters.
 */
package app.machine.filter;

import android.view.View;

import session.AppContext;

public class QueryClickListener implements View.OnClickListener {
    public final MachineFilterFragment fragment;

    public QueryClickListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading();
        fragment.presenter.loadMachines(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), fragment.typeId, fragment.pageNo, fragment.searchEdit.getText().toString(), fragment.ownerId);
    }
}
