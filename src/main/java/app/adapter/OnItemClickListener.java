/*
 * Callback receiving a tapped row's view, its position and the adapter's click tag.
 */
package app.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick2(View view, int position, int clickTag);
}
