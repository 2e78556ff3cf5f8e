/*
 * Feeds an ExpandableListView from a list of JSONObjects. In each group, "master_name" labels the
 * group row and the "merchants" array supplies child rows labeled by "merchant_name". Every group
 * and child lookup parses the JSON again on demand and catches any failure, printing it instead of
 * throwing. refreshData swaps in a new list and asks the handler to call notifyDataSetChanged, so
 * the redraw happens on the handler's thread.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import fjyj.merchant.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MerchantExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * Raw list of JSONObject groups; an element of another type causes a ClassCastException, which
     * the catch blocks in the lookups absorb.
     */
    public ArrayList data;
    public GroupViewHolder groupHolder;
    public ChildViewHolder childHolder;
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the adapter;
     * its message carries no data and only triggers notifyDataSetChanged.
     */
    public Handler handler;

    public MerchantExpandableAdapter(Context c, ArrayList list) {
        context = c;

        data = list;

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                notifyDataSetChanged();
            }
        };
    }
    //刷新数据
    public void refreshData(ArrayList temp){
        data = temp;
        System.out.println(new StringBuilder().append("--------------MyExpandableAdapter refresh Array:").append(data).toString());

        // Posting instead of calling notifyDataSetChanged directly lets refreshData be called from
        // any thread.
        Message msg = new Message();
        handler.sendMessage(msg);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null when the list is empty, the group lacks "merchants", or an index is out of range;
        // the resulting exceptions are caught and turned into null.
        Object child = null;
        if(data.size() > 0){
            try {
                JSONObject obj = (JSONObject) data.get(groupPosition);
                JSONArray array = obj.getJSONArray("merchants");
                child = array.getJSONObject(childPosition);
            }catch (Exception e){
                System.out.println(new StringBuilder().append("-------------MyExpandableAdapter getChild 解析失败：").append(e.toString()).toString());
            }
        }
        return child;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions double as ids, consistent with hasStableIds returning false.
        return childPosition;
    }

    // 获取子视图,ExpandableListView会调用这个方法来获取视图
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is offered, storing its holder in the tag so
        // later calls skip findViewById.
        if(convertView == null){
            LayoutInflater _LayoutInflater = LayoutInflater.from(context);
            convertView = _LayoutInflater.inflate(R.layout.myitem_exlist_item, parent, false);
            childHolder = new ChildViewHolder();
            childHolder.nameView = convertView.findViewById(R.id.myitem_item_name1);
            convertView.setTag(childHolder);
        }else{
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        String name = "";
        if(data.size() > 0){
            try {
                JSONObject obj = (JSONObject) data.get(groupPosition);
                JSONArray array = obj.getJSONArray("merchants");
                JSONObject temp = array.getJSONObject(childPosition);
                name = temp.getString("merchant_name");
                childHolder.nameView.setText(name);
            }catch (Exception e){
                System.out.println(new StringBuilder().append("---------------MyExpandableAdapter Group 解析失败：").append(e.toString()).toString());
            }
        }
        return convertView;
    }

    // 获取当前父条目下的子条目个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Worked case: a group
        // {"master_name":"A","merchants":[{"merchant_name":"x"},{"merchant_name":"y"}]} gives 2
        // here, and child 1 shows "y". A group without "merchants" gives 0, so it expands to
        // nothing.
        int size = 0;
        if(data.size() > 0){
            try {
                JSONObject obj = (JSONObject) data.get(groupPosition);
                JSONArray array = obj.getJSONArray("merchants");
                size = array.length();
            }catch (Exception e){
                System.out.println(new StringBuilder().append("-------------MyExpandableAdapter getChildrenCount 解析失败：").append(e.toString()).toString());
            }
        }
        return size;
    }

    // 获取当前父项，的数据
    @Override
    public Object getGroup(int groupPosition) {
        // Precondition: the position is below getGroupCount; the element is returned as stored,
        // uncast.
        return data.get(groupPosition);
    }

    // 获取父项条目的总数
    @Override
    public int getGroupCount() {
        return data.size();
    }

    // 获取当前父项的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 获取当前父item的视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if(convertView == null){
            LayoutInflater _LayoutInflater = LayoutInflater.from(context);
            convertView = _LayoutInflater.inflate(R.layout.myitem_exlist_group, parent, false);
            groupHolder = new GroupViewHolder();
            groupHolder.nameView = convertView.findViewById(R.id.myitem_group_name1);
            convertView.setTag(groupHolder);
        }else{
            groupHolder = (GroupViewHolder) convertView.getTag();
        }

        //名字
        String name = "";
        if(data.size() > 0){
            try {
                JSONObject obj = (JSONObject) data.get(groupPosition);
                // A missing "master_name" throws here, and the catch below prints it.
                name = obj.getString("master_name");
                groupHolder.nameView.setText(name);
            }catch (Exception e){
                System.out.println(new StringBuilder().append("---------------MyExpandableAdapter Group 解析失败：").append(e.toString()).toString());
            }
        }

        return convertView;
    }

    // 指定位置上的子项是否可选
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child click listener.
        return true;
    }
    // 指定组ID是否是只想每个组的唯一标识
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Holders cache each row's TextView in the view tag; the groupHolder and childHolder fields
     * are reassigned on every view request.
     */
    public static class GroupViewHolder {
        public TextView nameView;
    }
    public static class ChildViewHolder {
        public TextView nameView;
    }

}
