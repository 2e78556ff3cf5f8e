/*
 * Scroll listener for one MediaDetailsActivity: each scroll calls static k(), then calls a.f.e()
 * when vertical movement exceeds 30 pixels either way, otherwise a(activity); an idle state (0)
 * also calls a(activity).
 */
package k.a;

import androidx.recyclerview.widget.RecyclerView;

import droidninja.filepicker.MediaDetailsActivity;

public final class b extends RecyclerView.OnScrollListener {

    public final MediaDetailsActivity a;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int abs = Math.abs(dy);
        MediaDetailsActivity.k();
        if (abs > 30) {
            a.f.e();
        } else {
            MediaDetailsActivity.a(a);
        }
    }

    public b(MediaDetailsActivity mediaDetailsActivity) {
        a = mediaDetailsActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == 0) {
            MediaDetailsActivity.a(a);
        }
    }


}
