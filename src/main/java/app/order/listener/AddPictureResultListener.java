/*
 * Passes the full list of picked images, unfiltered, to the activity's static addPickedImages; a
 * cancelled pick changes nothing.
 */
package app.order.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.cysarix.logistics.activity.AddNewPictureActivity;

import java.util.ArrayList;

public class AddPictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final AddNewPictureActivity activity;

    public AddPictureResultListener(AddNewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        AddNewPictureActivity.addPickedImages(activity, result);
    }

    @Override
    public void onCancel() {
    }


}
