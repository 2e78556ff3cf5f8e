/*
 * Handles taps on the new-picture image grid. The last cell opens the gallery for the slots left
 * out of two, unless two images are already held; then it, like every other cell, opens the large
 * view at its position.
 */
package app.order.listener;

import android.view.View;
import android.widget.AdapterView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.cysarix.logistics.activity.AddNewPictureActivity;

import app.ui.PictureImageEngine;

public class AddPictureItemClickListener implements AdapterView.OnItemClickListener {
    public final AddNewPictureActivity activity;

    public AddPictureItemClickListener(AddNewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        System.out.println("------------------AddNewPictureActivity 图片上传点击");
        // The last cell is found by the number of visible child views.
        if (position == parent.getChildCount() - 1) {
            // With two images already present, the last cell is an image and opens the large view.
            if (activity.imagePaths.size() == 2) {
                System.out.println("------------------AddNewPictureActivity 查看大图");
                AddNewPictureActivity.showBigPicture(activity, position);
            } else {
                //最大图片选择数量
                int maxTotal = 2 - activity.imagePaths.size();
                // With one image held maxTotal is 2 - 1 = 1, and with none it is 2; picked items
                // go to AddPictureResultListener, which passes them to addPickedImages.
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxTotal)
                        .setImageEngine(PictureImageEngine.getInstance())
                        .forResult(new AddPictureResultListener(activity));
            }
        } else {
            AddNewPictureActivity.showBigPicture(activity, position);

        }
    }


}
