package app.db;

import java.util.List;

public class PermissionDeniedListener implements PermissionHelper.PermissionCallback {
    public final PermissionHelper helper;

    public PermissionDeniedListener(PermissionHelper helper) {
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
        // On grant this opens the permission page, whereas PermissionRetryListener retries the
        // request.
        helper.startPermissionPage();
    }
}
