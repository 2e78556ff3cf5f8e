/*
 * Opens a full-size view of one picture from PictureAdapter2: on click it reads the path at the
 * bound position from the adapter's imagePaths and navigates through ARouter with it as the "img"
 * string extra.
 */
package app.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class BigPictureClickListener implements View.OnClickListener {
    public final PictureAdapter2 adapter;
    public final int position;

    public BigPictureClickListener(PictureAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/item16/BigPictureActivity").withString("img", this.adapter.imagePaths.get(this.position)).navigation();
    }
}
