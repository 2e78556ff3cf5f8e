/*
 * Shows wash program types as tiles, each a quarter of the list's width, with an icon chosen from
 * the program name. cleanMode picks between two icon sets and decides whether tiles take taps:
 * only outside cleanMode does a row get a PositionClickListener, which reports the tapped view and
 * its bound position to OnItemSelectListener.onItemClick. The list is held by reference and read
 * at bind time.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.DeviceDetailsBean;

import java.util.List;

import app.R;

public class DeviceDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind, so changing it only affects rows bound afterwards; true picks the
     * icon_clean set and attaches no click listener.
     */
    public boolean cleanMode = false;
    public List<DeviceDetailsBean.DataBean.ListBean> items;
    public OnItemSelectListener listener;

    public class DeviceDetailsViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView typeText;

        public DeviceDetailsViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.type);
            iconImage = itemView.findViewById(R.id.imageView);
        }
    }

    public DeviceDetailsAdapter(Activity mActivity, List<DeviceDetailsBean.DataBean.ListBean> items, OnItemSelectListener listener) {
        this.items = items;
        LayoutInflater.from(mActivity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.view_device_details_type_item_layout, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The layout width is a quarter of the parent's width at creation time: a 1080-pixel
        // parent gives 270-pixel tiles, four across.
        params.width = parent.getWidth() / 4;

        return new DeviceDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        DeviceDetailsViewHolder h = (DeviceDetailsViewHolder) holder;
        // The same name is shown as text and used below to pick the icon.
        h.typeText.setText(items.get(pos).getM_r_name());

        if (cleanMode) {
            // Names not listed fall to the default icon, which several listed names share as well;
            // switching on a null name throws NullPointerException.
            switch (items.get(pos).getM_r_name()) {
                case "洁净洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean4);
                    break;
                case "超柔洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean3);
                    break;
                case "超净洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean2);
                    break;
                case "单脱水":
                    h.iconImage.setImageResource(R.mipmap.icon_clean5);
                    break;
                case "快速洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean4);
                    break;
                case "大物洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean4);
                    break;
                default:
                    h.iconImage.setImageResource(R.mipmap.icon_clean4);
                    break;
            }
        } else {
            // A new PositionClickListener is made on each bind so it carries this row's current
            // position.
            h.itemView.setOnClickListener(new PositionClickListener(this, pos));
            switch (items.get(pos).getM_r_name()) {
                case "洁净洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean_wash);
                    break;
                case "超柔洗":
                    h.iconImage.setImageResource(R.mipmap.icon_soft_wash);
                    break;
                case "超净洗":

                    h.iconImage.setImageResource(R.mipmap.icon_super_clean_wash);
                    break;
                case "单脱水":
                    h.iconImage.setImageResource(R.mipmap.icon_single_wash);
                    break;
                case "快速洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean_wash);
                    break;
                case "大物洗":
                    h.iconImage.setImageResource(R.mipmap.icon_clean_wash);
                    break;
                default:
                    h.iconImage.setImageResource(R.mipmap.icon_clean_wash);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
