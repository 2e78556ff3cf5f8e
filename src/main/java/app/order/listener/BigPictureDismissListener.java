package app.order.listener;

import com.cysarix.logistics.activity.BigPictureActivity;

/**
 * Only closes the dialog. The activity passed in is not kept.
 */
public class BigPictureDismissListener implements i.a.a.a.b.a {
    public BigPictureDismissListener(BigPictureActivity activity) {
    }

    @Override
    public void a(i.a.a.a.b dialog) {
        dialog.dismiss();
    }
}
