/*
 * Shows the recharge options of one price group, each row with a title, an editable price and a
 * switch. Each edit of a price reaches UserDatabaseHelper.updatePrice through a PriceTextWatcher.
 * The watcher reads this adapter's type, rechargeList and priceUpdater through a
 * SwitchCheckListener built for the row.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.db.UserDatabaseHelper;
import fjyj.merchant.R;
import com.google.android.material.textfield.TextInputEditText;
import com.suke.widget.SwitchButton;
import com.cysarix.common.bean.UserMachinePriceGet;

import java.util.List;

public class PriceRechargeAdapter extends RecyclerView.Adapter {
    /**
     * This key is the first argument of every price update from this adapter. It is the machine
     * type or the group id chosen by MachinePriceAdapter.
     */
    public String type;
    /**
     * Set only in onCreateViewHolder, so it is null until the first holder exists; each new holder
     * replaces it with a new helper on the parent's context.
     */
    public UserDatabaseHelper priceUpdater;
    public List<UserMachinePriceGet.RechargeBean> rechargeList;
    public PriceRechargeAdapter(List<UserMachinePriceGet.RechargeBean> recharges,
                                String machine_type, Activity activity) {
        this.type=machine_type;
        this.rechargeList=recharges;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_price_set, parent, false);
        PriceRechargeHolder myViewHolder = new PriceRechargeHolder(view);
        priceUpdater = new UserDatabaseHelper(parent.getContext());

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
     PriceRechargeHolder  priceRechargeHolder= (PriceRechargeHolder) holder;
     priceRechargeHolder.switchButton.setOnCheckedChangeListener(new
             SwitchCheckListener(this,priceRechargeHolder,position));
     // The watcher added on the previous bind is kept as a tag under R.id.price_edit. It is
     // removed before setText, so loading this row's price does not fire an update for the old
     // row, and a recycled field does not pile up watchers.
     Object oldWatcher = priceRechargeHolder.priceEdit.getTag(R.id.price_edit);
     if (oldWatcher instanceof TextWatcher) {
         priceRechargeHolder.priceEdit.removeTextChangedListener((TextWatcher) oldWatcher);
     }
     priceRechargeHolder.priceEdit.setText(rechargeList.get(position).getMoney());
     PriceTextWatcher priceWatcher = new PriceTextWatcher(new SwitchCheckListener(this, priceRechargeHolder, position));
     // The watcher is added only after setText, so the value loaded from the list is not itself
     // written back.
     priceRechargeHolder.priceEdit.addTextChangedListener(priceWatcher);
     priceRechargeHolder.priceEdit.setTag(R.id.price_edit, priceWatcher);
        priceRechargeHolder.titleText.setText(rechargeList.get(position).getRecharge_title());

    }

    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    public class PriceRechargeHolder extends RecyclerView.ViewHolder {
       public SwitchButton switchButton;
    public     TextInputEditText priceEdit;
        public LinearLayout priceLayout;
        public TextView titleText;

        public PriceRechargeHolder(@NonNull View itemView) {
            super(itemView);
            switchButton= itemView.findViewById(R.id.switch_button);
            priceEdit= itemView.findViewById(R.id.price_edit);
            priceLayout= itemView.findViewById(R.id.price_layout);
            titleText= itemView.findViewById(R.id.title_text);
        }
    }
}
