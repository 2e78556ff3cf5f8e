/*
 * Inner horizontal adapter for one ManageItem. Position i shows names[i] as text and iconIds[i] as
 * its image, and the row gets a ServiceItemClickListener for i. The count comes from names alone,
 * so iconIds must be at least as long as names.
 */
package app.controller.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.module_controller.R;

import app.controller.manage.model.ManageItem;

public class SubItemAdapter extends RecyclerView.Adapter {

    public Context context;
    public ManageItem item;

    public SubItemAdapter(Context context, ManageItem item, int position) {
        this.context = context;
        this.item = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_controller_manage_recycle_s_layout, null, false);
        SubItemViewHolder viewHolder = new SubItemViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubItemViewHolder h = (SubItemViewHolder) holder;
        h.titleView.setText(item.resources.names[position]);
        h.iconView.setImageResource(item.resources.iconIds[position]);
        // A new listener is attached on each bind and replaces the one a recycled view held, so a
        // click always carries the position just bound.
        h.itemView.setOnClickListener(new ServiceItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // names must not be null; an empty array shows no entries.
        return item.resources.names.length;
    }

    public class SubItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;

        public SubItemViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.imageView);
            titleView = view.findViewById(R.id.textView);
        }
    }
}
