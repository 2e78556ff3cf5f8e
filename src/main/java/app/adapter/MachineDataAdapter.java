/*
 * Lists machines, showing each one's QR code, number and name, with a check icon chosen from
 * checkedStates at the same index. Tapping a row passes its position to checkListener through
 * MachineClickListener. An empty list still yields one row; that row shows the no-record text, has
 * no click handler and hides the check icon. The adapter only reads checkedStates, so the caller
 * must change it and notify the adapter before the icon changes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.MachineTypeBean;

import fjyj.merchant.R;
import app.res.DrawableRes2;

import java.util.List;

public class MachineDataAdapter extends RecyclerView.Adapter {
    public List<MachineTypeBean.ListBean> machines;
    /**
     * Must hold at least as many entries as machines, because entry i sets the icon of row i.
     */
    public List<Boolean> checkedStates;
    public OnItemClickListener2 checkListener;
    public MachineDataAdapter(List<MachineTypeBean.ListBean> machines, OnItemClickListener2 checkListener,List<Boolean> checkedStates){
        this.machines=machines;
        this.checkListener=checkListener;
        this.checkedStates=checkedStates;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_machine_data,viewGroup,false);
        return new MachineDataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MachineDataHolder holder= (MachineDataHolder) viewHolder;
        // Both branches set every text, the click listener and the icon visibility, so a recycled
        // holder never keeps content from its previous row.
        if (machines.size()>0){
            holder.qrCodeText.setText(machines.get(i).getErcode());
            holder.numberText.setText(machines.get(i).getNumber());
            holder.nameText.setText(machines.get(i).getGoods_name());
            holder.itemView.setOnClickListener(new MachineClickListener(this,i));
            if (checkedStates.get(i)){
                holder.checkButton.setImageResource(DrawableRes2.icon_selected);
            }else {
                holder.checkButton.setImageResource(DrawableRes2.icon_no_selected);
            }
            // Made visible again because the empty-row branch hides it, and this holder may be
            // reused after that.
            holder.checkButton.setVisibility(View.VISIBLE);
        }else {
            holder.qrCodeText.setText("");
            holder.numberText.setText("暂无记录");
            holder.nameText.setText("");
            holder.itemView.setOnClickListener(null);
            holder.checkButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (machines.size()>0){
            return machines.size();
        }
        // a single row shows the "no record" placeholder
        return 1;
    }

    public class MachineDataHolder extends RecyclerView.ViewHolder{
        public ImageButton checkButton;
        public TextView nameText,numberText,qrCodeText;
        public MachineDataHolder(@NonNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.text_name);
            numberText=itemView.findViewById(R.id.text_goodsNumber);
            qrCodeText=itemView.findViewById(R.id.text_qrCode);
            checkButton=itemView.findViewById(R.id.item_check_blue);
        }
    }

}
