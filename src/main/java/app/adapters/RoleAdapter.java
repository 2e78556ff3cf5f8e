/*
 * Adapter that shows each identity entry of a list as a row with a label and a check mark. getView
 * builds a fresh row on every call, labels it from the entry's fields, and marks the entry whose
 * p_s_id equals the current id held by AppContext. The list is kept by reference, so changes the
 * caller makes to it show only after the adapter is told its data changed.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarix.common.bean.MerchantSetListBean;

import fjyj.merchant.R;

import java.util.List;

import session.AppContext;

public class RoleAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    public List<MerchantSetListBean.DataBean.ListSfBean> items;

    public RoleAdapter(Context context, List<MerchantSetListBean.DataBean.ListSfBean> items) {
        super();
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 创建视图容器并设置给ListView
        final RoleViewHolder holderView;
        holderView = new RoleViewHolder();
        // A new row is inflated on every call instead of reusing convertView, so no text or check
        // icon carries over from another position.
        convertView = inflater.inflate(R.layout.item_role_layout, null);
        holderView.image = convertView.findViewById(R.id.role_image);
        holderView.text = convertView.findViewById(R.id.role_text);

        convertView.setTag(holderView);


        // A null or empty nickname falls back to getName(): name_sf "A", nickname "", name "B"
        // gives "A(B)", while nickname "C" gives "A(C)".
        if (items.get(position).getNickname() == null || items.get(position).getNickname().equals("")) {
            holderView.text.setText(new StringBuilder().append(items.get(position).getName_sf()).append("(").append(items.get(position).getName()).append(")").toString());
        } else {
            holderView.text.setText(new StringBuilder().append(items.get(position).getName_sf()).append("(").append(items.get(position).getNickname()).append(")").toString());
        }

        if (AppContext.getCurrent().getCurrentId().equals(items.get(position).getP_s_id())) {
            holderView.image.setImageResource(R.mipmap.icon_check_commit);
        }

        return convertView;
    }

    public class RoleViewHolder {
        public TextView text;
        public ImageView image;
    }
}
