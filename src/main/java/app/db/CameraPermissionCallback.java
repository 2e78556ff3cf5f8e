package app.db;

import java.util.List;

public class CameraPermissionCallback implements PermissionHelper.PermissionCallback {
    public final PermissionHelper helper;

    public CameraPermissionCallback(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDenied(List<String> deniedList) {
        // This reports result code 1 with the denied list, and does nothing when no listener
        // is set.
        if (helper.listener != null) {
            helper.listener.onPermissionsDenied(1, deniedList);
        }
    }

    @Override
    public void onGranted() {
        // On grant this opens the camera, whereas AlbumPermissionCallback opens the album.
        helper.openCamera();
    }
}
