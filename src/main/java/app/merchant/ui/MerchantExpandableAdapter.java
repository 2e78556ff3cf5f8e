/*
 * Adapts a list of group JSONObjects to an expandable list that shows only names: master_name on
 * each header and merchant_name for each object in the group's merchants array. updateGroups swaps
 * in a new list and posts a message to a handler, which calls notifyDataSetChanged on the thread
 * that built the adapter. SearchClickListener uses this path to refresh the list after filtering.
 * Rows reuse holders kept on their view tags, and parse errors are logged instead of thrown.
 */
package app.merchant.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import fjyj.merchant.R;

public class MerchantExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Replaced wholesale by updateGroups; every getter reads it at call time, so the new list
     * shows once the view redraws.
     */
    public ArrayList groups;
    public Context context;
    public MerchantExpandableAdapter.GroupHolder groupHolder;
    public MerchantExpandableAdapter.ChildHolder childHolder;
    public Handler handler;

    public MerchantExpandableAdapter(Context context, ArrayList groups) {
        this.context = context;
        this.groups = groups;
        // The no-argument Handler binds to the constructing thread's looper, so the refresh runs
        // there whichever thread calls updateGroups.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The reference is stored at once, while the redraw waits until the handler's looper processes
     * the message. For example, SearchClickListener passes its filtered list here right after
     * setting shList.
     */
    public void updateGroups(ArrayList groups) {
        this.groups = groups;
        handler.sendMessage(new Message());
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        if (this.groups.size() > 0) {
            try {
                JSONObject group = (JSONObject) this.groups.get(groupPosition);
                JSONArray merchants = group.getJSONArray("merchants");
                // Returns the raw array element, which may be any JSON value, and falls back to
                // the Integer 0 if groups is empty or the lookup throws.
                return merchants.get(childPosition);
            } catch (Exception e) {
                System.out.println("----------------MyExpandableAdapter getChild 解析失败：" + e);
            }
        }
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are indexes within a group and repeat across groups, consistent with hasStableIds
        // returning false.
        return childPosition;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Child rows use a different layout from MerchantDetailAdapter and bind only one text
            // view.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.myitem_exlist_item, parent, false);
            this.childHolder = new MerchantExpandableAdapter.ChildHolder();
            this.childHolder.nameText = convertView.findViewById(R.id.myitem_item_name1);
            convertView.setTag(this.childHolder);
        } else {
            this.childHolder = (MerchantExpandableAdapter.ChildHolder) convertView.getTag();
        }

        if (this.groups.size() > 0) {
            try {
                JSONObject group = (JSONObject) this.groups.get(groupPosition);
                JSONArray merchants = group.getJSONArray("merchants");
                String merchantName = merchants.getJSONObject(childPosition).getString("merchant_name");
                this.childHolder.nameText.setText(merchantName);
            } catch (Exception e) {
                // On failure the recycled row keeps the name it showed before.
                System.out.println("---------------MyExpandableAdapter Group 解析失败：" + e);
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group without a readable merchants array reports zero children, so it renders as a
        // header with nothing to expand.
        if (this.groups.size() > 0) {
            try {
                JSONObject group = (JSONObject) this.groups.get(groupPosition);
                JSONArray merchants = group.getJSONArray("merchants");
                int len = merchants.length();
                return len;
            } catch (Exception e) {
                System.out.println("-------------MyExpandableAdapter getChildrenCount 解析失败：" + e);
                return 0;
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Throws on an out-of-range position, because there is no guard as in getChild.
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        //组界面布局
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.myitem_exlist_group, parent, false);
            this.groupHolder = new MerchantExpandableAdapter.GroupHolder();
            this.groupHolder.nameText = convertView.findViewById(R.id.myitem_group_name1);
            convertView.setTag(this.groupHolder);
        } else {
            this.groupHolder = (MerchantExpandableAdapter.GroupHolder) convertView.getTag();
        }

        if (this.groups.size() > 0) {
            try {
                JSONObject group = (JSONObject) this.groups.get(groupPosition);
                String masterName = group.getString("master_name");
                this.groupHolder.nameText.setText(masterName);
            } catch (Exception e) {
                // A missing master_name leaves a recycled header showing its previous name.
                System.out.println("---------------MyExpandableAdapter Group 解析失败：" + e);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected and raise child-click events.
        return true;
    }

    public static class GroupHolder {
        public TextView nameText;
    }


    public static class ChildHolder {
        public TextView nameText;
    }
}
