/*
 * Shows a list of label and value rows, each with an icon picked from a fixed set of string keys
 * carried by the item. onCreateViewHolder inflates one row layout, and AboutUsViewHolder looks up
 * its three text views once. onBindViewHolder then fills them from items by position. Because
 * holders are recycled, every bind resets both the icon and the value color instead of relying on
 * what the holder showed before.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.AboutUsBean;

import fjyj.merchant.R;
import app.res.DrawableRes2;

import java.util.List;

public class AboutUsAdapter extends BaseAdapter {

    /**
     * Held by reference and read on every count and bind, so changes show only after the adapter
     * is notified.
     */
    public List<AboutUsBean.DataBean.ListBean> items;

    public AboutUsAdapter(List<AboutUsBean.DataBean.ListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutUsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about_us, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AboutUsViewHolder holder2 = (AboutUsViewHolder) holder;
        // position comes from getItemCount, so it stays within 0 to items.size() - 1 as long as
        // the list is not changed without a notify.
        AboutUsBean.DataBean.ListBean item = items.get(position);
        holder2.leftText.setText(item.getLeft());
        holder2.rightText.setText(item.getRight());
        // getIcon() must be non-null, because a switch on a null String throws. Keys match
        // case-sensitively, and any other key clears the drawables.
        switch (item.getIcon()) {
            case "Tel":
                holder2.iconText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_contactus_tel, 0, 0, 0);
                break;
            case "QQ":
                holder2.iconText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_contactus_qq, 0, 0, 0);
                break;
            case "wxGZ":
                holder2.iconText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_contactus_wx_gz, 0, 0, 0);
                break;
            case "WeChat":
                holder2.iconText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_contactus_wechat, 0, 0, 0);
                break;
            default:
                holder2.iconText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The value color is set on every bind: "Tel" rows get #0072ff and all others #777777.
        // This also undoes the color of a recycled telephone row.
        boolean isTel = "Tel".equals(item.getIcon());
        holder2.rightText.setTextColor(Color.parseColor(isTel ? "#0072ff": "#777777"));
    }

    /**
     * Caches the row's views so each bind skips repeated findViewById lookups.
     */
    public class AboutUsViewHolder extends BaseAdapter.ViewHolder {

        public TextView iconText;
        public TextView rightText;
        public TextView leftText;

        public AboutUsViewHolder(View itemView) {
            super(itemView);
            iconText = itemView.findViewById(R.id.img_tv);
            leftText = itemView.findViewById(R.id.left_tv);
            rightText = itemView.findViewById(R.id.right_content);
        }
    }
}
