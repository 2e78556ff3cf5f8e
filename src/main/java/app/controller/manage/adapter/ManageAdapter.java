/*
 * RecyclerView adapter for the manage screen. Each ManageItem in the list becomes one row with a
 * title and a nested horizontal RecyclerView. On bind, the row gets a fresh SubItemAdapter built
 * from the same ManageItem, so the inner list shows that item's labels and icons and sends taps to
 * ServiceItemClickListener. The items list is held by reference, so changes to it show only after
 * the adapter is notified.
 */
package app.controller.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.module_controller.R;

import app.controller.manage.model.ManageItem;

import java.util.List;

public class ManageAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ManageItem> items;

    public ManageAdapter(Context context, List<ManageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the row layout's root are not
        // resolved against the RecyclerView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_controller_manage_recycle_layout, null, false);
        ManageViewHolder viewHolder = new ManageViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManageViewHolder h = (ManageViewHolder) holder;
        // The title is set on every bind. A row whose name is null shows an empty title.
        if (h.titleView != null)
            h.titleView.setText(items.get(position).name);
        // A new layout manager, animator and adapter are set on each bind, so a recycled row never
        // keeps the inner list of the item it showed before.
        h.itemRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        h.itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
        h.itemRecyclerView.setAdapter(new SubItemAdapter(context, items.get(position), position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ManageViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView itemRecyclerView;
        public TextView titleView;

        public ManageViewHolder(View view) {
            super(view);
            itemRecyclerView = view.findViewById(R.id.item_s_controller_recycle_view);
            titleView = view.findViewById(R.id.item_manage_name_text);
        }
    }

}
