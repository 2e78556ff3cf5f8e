package app.order.listener;

import android.view.View;

import com.cysarix.logistics.activity.DeviceMoveRecordActivity;

import session.AppContext;

public class QueryClickListener implements View.OnClickListener {
    public final DeviceMoveRecordActivity activity;

    public QueryClickListener(DeviceMoveRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Starts again from page 1 with the trimmed search text as filter, so the result replaces
        // the list. User id and token come from AppContext.
        activity.pageNo = 1;
        activity.loadingMore = false;
        activity.presenter.loadMoveList(
                AppContext.getInstance().getUserId(),
                AppContext.getInstance().getToken(),
                String.valueOf(activity.pageNo),
                activity.searchEdit.getText().toString().trim()
        );
    }
}
