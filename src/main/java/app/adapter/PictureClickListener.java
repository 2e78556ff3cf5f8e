/*
 * Opens the big-picture screen through ARouter and passes along the stored URL of the tapped
 * picture.
 */
package app.adapter;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureClickListener implements View.OnClickListener {
    public final PictureAdapter3 adapter;
    public final int position;

    public PictureClickListener(PictureAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Postcard pictureActivity = ARouter.getInstance().build("/item16/BigPictureActivity");
        // The URL is read from the adapter at click time and is not prefixed, so a relative path
        // is passed exactly as stored.
        String url =  adapter.pictures.get(position).getUrl();
        pictureActivity.getExtras().putString("img", url);
        pictureActivity.navigation();
    }
}
