/*
 * Adapter for a list of login identities, where each row shows an avatar and a label derived from
 * the entry's roles code and name. getView inflates a new row on every call and first labels it
 * with rname. For known role codes it then replaces that label with a fixed prefix plus the name
 * in parentheses and picks the avatar drawable.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarix.common.bean.LoginBean;

import fjyj.merchant.R;

import java.util.List;

public class RoleTypeAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    public List<LoginBean.DataBean.ListBean> items;

    public RoleTypeAdapter(Context context, List<LoginBean.DataBean.ListBean> items) {
        super();
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * The row count is read from the list each time the view asks, so items must not be null.
     */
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
        // The id is just the position, because entries carry no stable id here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 创建视图容器并设置给ListView
        final RoleTypeViewHolder holderView;
        holderView = new RoleTypeViewHolder();
        convertView = inflater.inflate(R.layout.item_dialog_roletype_layout, null);
        holderView.avatar = convertView.findViewById(R.id.iv_avatar);
        holderView.label = convertView.findViewById(R.id.linearLayout15);
        convertView.setTag(holderView);
        // rname is only a fallback: any roles value outside the switch cases keeps this label and
        // the avatar the layout itself declares.
        String text = items.get(position).getRname();
        holderView.label.setText(text);
        // roles is compared as a String, so getRoles() must be non-null, since a switch on a null
        // String throws NullPointerException. For example, roles "3" with name "N1" gives the
        // label 管理(N1) and the admin avatar.
        switch (items.get(position).getRoles()) {
            case "1":
                holderView.label.setText(new StringBuilder().append("后勤(").append(items.get(position).getName()).append(")").toString());
                holderView.avatar.setImageResource(R.drawable.ic_login_maintain);
                break;
            case "2":
                holderView.label.setText(new StringBuilder().append("商户(").append(items.get(position).getName()).append(")").toString());
                holderView.avatar.setImageResource(R.drawable.ic_login_sh);
                break;
            case "3":
                holderView.label.setText(new StringBuilder().append("管理(").append(items.get(position).getName()).append(")").toString());
                holderView.avatar.setImageResource(R.drawable.ic_login_admin);
                break;
            case "4":
                holderView.label.setText(new StringBuilder().append("服务(").append(items.get(position).getName()).append(")").toString());
                holderView.avatar.setImageResource(R.drawable.ic_login_service);
                break;
            // Codes 2, 5, 10 and 11 all use the ic_login_sh avatar and differ only in prefix, with
            // 10 and 11 sharing the same 市场 prefix.
            case "5":
                holderView.label.setText(new StringBuilder().append("工厂(").append(items.get(position).getName()).append(")").toString());
                holderView.avatar.setImageResource(R.drawable.ic_login_sh);
                break;
            case "11":
                holderView.label.setText(new StringBuilder().append("市场(").append(items.get(position).getName()).append(")").toString());
                holderView.avatar.setImageResource(R.drawable.ic_login_sh);
                break;
            case "10":
                holderView.label.setText(new StringBuilder().append("市场(").append(items.get(position).getName()).append(")").toString());
                holderView.avatar.setImageResource(R.drawable.ic_login_sh);
                break;
        }
        return convertView;
    }

    public class RoleTypeViewHolder {
        public TextView label;
        public ImageView avatar;
    }
}
