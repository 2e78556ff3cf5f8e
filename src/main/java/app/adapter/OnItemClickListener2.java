/*
 * Callback that receives the clicked view and an integer position or code.
 */
package app.adapter;

import android.view.View;

public interface OnItemClickListener2 {

    void onItemClick(View view, int position);
}
