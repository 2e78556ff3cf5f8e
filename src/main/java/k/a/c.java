/*
 * Implements s_2 for one MediaDetailsActivity: a(Object) casts the value to a raw List and hands
 * it to the activity's static a(activity, list).
 */
package k.a;

import droidninja.filepicker.MediaDetailsActivity;

import f.q.s_2;

import java.util.List;

public final class c<T> implements s_2 {

    public final MediaDetailsActivity a;

    public c(MediaDetailsActivity mediaDetailsActivity) {
        a = mediaDetailsActivity;
    }

    @Override
    public void a(Object data) {
        MediaDetailsActivity mediaDetailsActivity = a;
        MediaDetailsActivity.a(mediaDetailsActivity, (List) data);
    }
}
