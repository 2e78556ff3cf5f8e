package app.res.color2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cysarix.server.Device_Search_Activity;

import base.util.DateUtil;

import session.AppContext;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Device_Search_Activity searchActivity;

    public SearchEditorActionListener(Device_Search_Activity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Search on the IME search/send/done action or on an Enter key press
        if (i == 3 || i == 4 || i == 6 || (keyEvent != null && 66 == keyEvent.getKeyCode() && keyEvent.getAction() == 0)) {
            this.searchActivity.keyword = this.searchActivity.searchEditText.getText().toString();
            this.searchActivity.showLoading();
            // A keyword that DateUtil.isEmpty rejects is sent as "" instead.
            if (!DateUtil.isEmpty(this.searchActivity.keyword)) {
                this.searchActivity.presenter.search(AppContext.getInstance().getToken(), this.searchActivity.keyword);
            } else {
                this.searchActivity.presenter.search(AppContext.getInstance().getToken(), "");
            }
        }
        // Returning false lets the default editor handling run as well.
        return false;
    }
}
