/*
 * ListView adapter with one row per string map, shown in the platform's single-line text layout.
 * It keeps the list it is given rather than a copy.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 密码登录的身份列表，每行显示 "rname(name)"
 */
public class RoleListAdapter extends BaseAdapter {
    public List<Map<String, String>> listData;

    public RoleListAdapter(List<Map<String, String>> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the ListView offers one, and inflates a new one only
        // otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Map<String, String> item = listData.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.get("rname") + "(" + item.get("name") + ")");
        return convertView;
    }
}
