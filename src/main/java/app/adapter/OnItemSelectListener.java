/*
 * Callback pair: one reports a click with a position, the other a click with an id and a type.
 */
package app.adapter;

import android.view.View;

public interface OnItemSelectListener {
    void onItemClick(View view, int position);

    void onItemClick2(View view, int id, int type);
}
