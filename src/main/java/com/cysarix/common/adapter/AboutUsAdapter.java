/*
 * Shows the about-us rows from a list, each with left text, right text and a left icon chosen by
 * the bean's icon key. Rows are inflated from item_about_us and bound by position from items, and
 * the row count is the list size. The right text is blue only on the "Tel" row and grey on every
 * other row.
 */
package com.cysarix.common.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.AboutUsBean;

import app.res.DrawableRes2;
import fjyj.merchant.R;

import java.util.List;

public class AboutUsAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied, so changes its owner makes appear at the next
     * bind.
     */
    public List<AboutUsBean.DataBean.ListBean> items;

    public AboutUsAdapter(List<AboutUsBean.DataBean.ListBean> items) {
        this.items = items;
    }

    public class ItemViewHolder extends ViewHolder {
        public TextView iconView;
        public TextView leftView;
        public TextView rightView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_tv);
            leftView = itemView.findViewById(R.id.left_tv);
            rightView = itemView.findViewById(R.id.right_content);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemViewHolder(inflater.inflate(R.layout.item_about_us, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        AboutUsAdapter.this.getClass();
        AboutUsBean.DataBean.ListBean listBean = items.get(position);

        itemViewHolder.leftView.setText(listBean.getLeft());

        itemViewHolder.rightView.setText(listBean.getRight());

        // -1 marks a key that matches none of the four cases. In that case the icon view's
        // drawables are cleared.
        int idRes = -1;
        // A switch on a String throws NullPointerException when getIcon() returns null, and the
        // match is case-sensitive, so "tel" falls through to -1.
        switch (listBean.getIcon()) {
            case "QQ":
                idRes = DrawableRes2.icon_contactus_qq;
                break;
            case "WeChat":
                idRes = DrawableRes2.icon_contactus_wechat;
                break;
            case "wxGZ":
                idRes = DrawableRes2.icon_contactus_wx_gz;
                break;
            case "Tel":
                idRes = DrawableRes2.icon_contactus_tel;
                break;
        }
        if (idRes != -1) {
            // The drawable goes to the left of the text at its own size, and the three zeros leave
            // the top, right and bottom slots empty.
            itemViewHolder.iconView.setCompoundDrawablesWithIntrinsicBounds(idRes, 0, 0, 0);
        } else {
            // Clearing here matters because holders are recycled: without it a row with an unknown
            // key would keep the icon of the row it last showed.
            itemViewHolder.iconView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // For example "Tel" gives #0072ff, while "QQ" or an unknown key gives #777777. The colour
        // is set on every bind, so a recycled row never keeps the blue.
        boolean blue = "Tel".equals(listBean.getIcon());
        itemViewHolder.rightView.setTextColor(Color.parseColor(blue ? "#0072ff" : "#777777"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
