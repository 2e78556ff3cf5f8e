/*
 * Writes a price to the database after each edit of a price field, and logs the adapter's type at
 * each stage of the change.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public class PriceTextWatcher implements TextWatcher {
    public final SwitchCheckListener holder;

    public PriceTextWatcher(SwitchCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Log.d("beforeChange",holder.holder.type);

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Log.d("onTextChanged",holder.holder.type);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.d("afterTextChanged",holder.holder.type);
        // The row is the position captured when the watcher was made. The price is the field's
        // whole current text, which is empty if the user cleared it.
        holder.holder.priceUpdater.updatePrice(holder.holder.type,
                holder.holder.rechargeList.get(holder.position).getFunction_class(),
                holder.item.priceEdit.getText().toString(),1);
    }


}
