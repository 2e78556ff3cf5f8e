/*
 * Runs the device search from the keyboard's send or done action or an Enter key press in
 * DeviceSearchFragment's search box. It stores the typed text as the fragment's keyword first.
 */
package app.machine.filter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import session.AppContext;
import base.util.DateUtil;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final DeviceSearchFragment fragment;

    public SearchEditorActionListener(DeviceSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The KeyEvent is null for IME actions, so it is read only after the null check. Only
        // key-down counts, so one Enter press searches once.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Storing the keyword here makes later refresh and load more reuse this search.
            fragment.keyword = fragment.searchInput.getText().toString();
            fragment.showLoading();
            if (!DateUtil.isEmpty(fragment.keyword)) {
                fragment.presenter.search(AppContext.getInstance().getPsId(),fragment.keyword);
            } else {
                fragment.presenter.search(AppContext.getInstance().getPsId(),"");
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
