package app.db;

import java.util.List;

public class PermissionRetryListener implements PermissionHelper.PermissionCallback {
    public final PermissionHelper helper;

    public PermissionRetryListener(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPermissionDenied(List<String> deniedList) {
        // This reports result code 1 with the denied list, and does nothing when no resultListener
        // is set.
        if (helper.resultListener != null) {
            helper.resultListener.onResult(1, deniedList);
        }
    }

    @Override
    public void onGranted() {
        // On grant this retries the request, whereas PermissionDeniedListener opens the permission
        // page.
        helper.retryRequest();
    }
}
