/*
 * Bundles one price row's adapter, view holder and position. PriceTextWatcher reads these fields
 * to find the type, the recharge entry and the price field for its update.
 */
package app.adapter;

import com.suke.widget.SwitchButton;

public class SwitchCheckListener implements SwitchButton.OnCheckedChangeListener {


    public final PriceRechargeAdapter holder;
    public final PriceRechargeAdapter.PriceRechargeHolder item;
    public final int position;

    public SwitchCheckListener(PriceRechargeAdapter priceRechargeHolder, PriceRechargeAdapter.PriceRechargeHolder item, int position) {
        this.holder = priceRechargeHolder;
        this.item = item;
        this.position=position;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {

    }

}
