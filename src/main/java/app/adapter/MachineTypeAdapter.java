/*
 * Shows machine types as selectable chips in a RecyclerView. selectedFlags is a list parallel to
 * types: entry i decides whether row i gets the blue or the gray rounded background, so it must be
 * at least as long as types. Taps on the text go through TypeClickListener to itemClickListener,
 * with the row position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.res.DrawableRes;

import com.cysarix.common.bean.MachineTypeBean;

import java.util.List;

public class MachineTypeAdapter extends RecyclerView.Adapter<MachineTypeAdapter.TypeViewHolder> {

    public List<MachineTypeBean.TypeBean> types;
    public OnItemClickListener2 itemClickListener;
    public List<Boolean> selectedFlags;

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_type, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        // The flag is read at bind time, so a changed flag shows only after the row is rebound.
        if (selectedFlags.get(position)) {
            holder.typeText.setBackgroundResource(DrawableRes.shape_blue_round_corner);
        } else {
            holder.typeText.setBackgroundResource(DrawableRes.shape_gray_round_corner);
        }
        holder.typeText.setText(types.get(position).getName());
        // Attached to the text view, not the whole row; a new listener per bind keeps the position
        // current for recycled rows.
        holder.typeText.setOnClickListener(new TypeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public MachineTypeAdapter(List<MachineTypeBean.TypeBean> types, OnItemClickListener2 onItemClickListener2, List<Boolean> selectedFlags) {
        this.types = types;
        this.itemClickListener = onItemClickListener2;
        this.selectedFlags = selectedFlags;
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.text_type);
        }
    }
}
