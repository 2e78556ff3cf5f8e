/*
 * Handles a pick in the choice dialog that HomeAdapter builds. It closes the adapter's typeDialog
 * and writes the dateOptions entry at the picked index into the given text view.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

public class ChoiceDialogListener implements OnItemSelectListener {
    public final HomeAdapter owner;
    public final TextView textView;

    public ChoiceDialogListener(HomeAdapter owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onItemClick(View view, int i) {
        owner.typeDialog.dismiss();
        // The index i must lie within dateOptions, which holds three entries.
        textView.setText(owner.dateOptions[i]);
    }

    @Override
    public void onItemClick2(View view, int i, int classify) {

    }

}
