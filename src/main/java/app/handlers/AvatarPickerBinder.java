/*
 * Binds the three buttons of an image source dialog: camera, album and cancel. The camera and
 * album buttons both work through the activity's imagePicker helper. On API 23 and above they
 * first request camera and storage permissions and leave opening the source to a permission
 * callback; on older versions they open the source directly. Every button dismisses the dialog
 * once its action has been started.
 */
package app.handlers;

import android.os.Build;
import android.view.View;

import fiyj.merchant.activity.MyActivity;

import app.db.AlbumPermissionCallback;
import app.db.CameraPermissionCallback;
import app.db.PermissionHelper;

import com.dialog.base.BaseDialog;
import com.dialog.base.HolderCallback;
import com.dialog.base.DialogViewHolder;

import fjyj.merchant.R;

public class AvatarPickerBinder extends HolderCallback {
    public final MyActivity activity;
    
    public AvatarPickerBinder(MyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        holder.getView(R.id.pop_selectimage_btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper helper = activity.imagePicker;
                // Runtime permissions exist only from API 23, so earlier versions skip the request
                // and call the helper at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    helper.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, new CameraPermissionCallback(helper));
                } else {
                    helper.openCamera();
                }
                // The dialog is dismissed right after the request is issued, without waiting for
                // the permission result.
                dialog.dismiss();
            }
        });
        
        holder.getView(R.id.pop_selectimage_btn_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper helper = activity.imagePicker;
                // Only the album path assigns a fresh output Uri, built from the helper's context,
                // before asking for permissions; the camera path does not set it here.
                helper.outputUri = PermissionHelper.createOutputUri(helper.context);
                if (Build.VERSION.SDK_INT >= 23) {
                    helper.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, new AlbumPermissionCallback(helper));
                } else {
                    helper.openAlbum();
                }
                dialog.dismiss();
            }
        });
        
        holder.getView(R.id.pop_selectimage_btn_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
