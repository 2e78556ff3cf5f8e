/*
 * Feeds member names to an AdapterView. getCount reports the member count, and getView inflates a
 * single-text row showing the name of the member at that position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fjyj.merchant.R;

import com.cysarix.common.bean.GetMemberBean;

import java.util.List;

public class MemberSpinnerAdapter extends BaseAdapter {
    public List<GetMemberBean.DataBean> members;
    public Context context;

    public MemberSpinnerAdapter(List<GetMemberBean.DataBean> members, Context context) {
        this.members = members;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list yields no rows.
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, independent of convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_text2, null, false);
        ((TextView)view.findViewById(R.id.single_text)).setText(members.get(position).getName());
        return view;
    }
}
