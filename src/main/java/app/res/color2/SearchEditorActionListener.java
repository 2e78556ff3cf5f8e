/*
 * Runs a device search when the keyboard's search, send or done action fires, or when Enter is
 * pressed down. It copies the field's text into the activity's keyword and shows loading, then
 * calls the presenter's search with the session token.
 */
package app.res.color2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            // keyword is overwritten on every matching action, even when the new text is empty.
            this.searchActivity.keyword = this.searchActivity.searchEditText.getText().toString();
            this.searchActivity.showLoading();
            // Both branches call search, and an empty keyword sends "", so loading is always
            // followed by a request.
            if (!DateUtil.isEmpty(this.searchActivity.keyword)) {
                this.searchActivity.presenter.search(AppContext.getInstance().getToken(), this.searchActivity.keyword);
            } else {
                this.searchActivity.presenter.search(AppContext.getInstance().getToken(), "");
            }
        }
        // Returning false marks the action as unhandled, so the view's default handling still
        // runs.
        return false;
    }
}
