/*
 * Adapts a list of group JSONObjects to a two-level expandable list. Each group supplies
 * master_name and len for its header row, plus a merchants array whose objects supply
 * merchant_name and len for the child rows. Row views are inflated once and reused through holders
 * stored on their tags. Parse failures are logged rather than thrown, which leaves empty or stale
 * text, and ids are plain positions that are not stable across data changes.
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

public class MerchantDetailAdapter extends BaseExpandableListAdapter {
    /**
     * Group list, expected to contain JSONObject elements; it is held by reference and read at
     * each call.
     */
    public ArrayList groups;
    public Context context;
    /**
     * Holds only the header holder from the most recent getGroupView call, since every call
     * reassigns it.
     */
    public MerchantDetailAdapter.DetailGroupHolder groupHolder;
    public MerchantDetailAdapter.DetailChildHolder childHolder;
    /**
     * Any message sent to this handler runs notifyDataSetChanged on the looper of the thread that
     * built the adapter.
     */
    public Handler handler;

    public MerchantDetailAdapter(Context context, ArrayList groups){
        this.context = context;
        this.groups = groups;
        // The no-argument Handler binds to the looper of the thread running this constructor, so
        // the adapter must be built on a thread that has one, such as the UI thread.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Returns the merchant JSONObject. When groups is empty or the lookup fails, it falls back
        // to the Integer 0, so callers must check the type before casting.
        if(this.groups.size()>0){
            try{
                JSONObject group =(JSONObject) this.groups.get(groupPosition);
                JSONArray merchants = group.getJSONArray("merchants");
                return merchants.getJSONObject(childPosition);
            }catch (Exception e){
                System.out.println("----------------MyExpandableAdapter2 getChild 解析失败："+e);
            }
        }
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is just its index within the group, so children of different groups share
        // ids.
        return childPosition;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with attachToRoot false lets the list place the row itself.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.myitem_group2, parent, false);
            childHolder = new DetailChildHolder();
            childHolder.nameText = convertView.findViewById(R.id.myitem_group2_name1);
            childHolder.countText = convertView.findViewById(R.id.myitem_group2_name2);
            convertView.setTag(childHolder);
        }else{
            childHolder = (DetailChildHolder) convertView.getTag();
        }

        if(this.groups.size()>0){
            try{

                JSONObject group =(JSONObject) this.groups.get(groupPosition);
                JSONArray merchants = group.getJSONArray("merchants");
                String merchantName = merchants.getJSONObject(childPosition).getString("merchant_name");
                // The len value is shown with a fixed suffix character appended; for example, a
                // len of "5" shows as "5" followed by that character.
                String countStr = merchants.getJSONObject(childPosition).getString("len") +"台";
                childHolder.nameText.setText(merchantName);
                childHolder.countText.setText(countStr);
            }catch (Exception e){
                // Errors are logged, so a reused row whose data can't be read keeps the text of
                // the row it last showed.
                System.out.println("---------------MyExpandableAdapter2 Group 解析失败："+e);
            }

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any failure, such as a missing merchants key or a group that is not a JSONObject, counts
        // as zero children rather than breaking the layout.
        if(this.groups.size()>0){
            try{
                JSONObject group =(JSONObject) this.groups.get(groupPosition);
                JSONArray merchants = group.getJSONArray("merchants");
                int len = merchants.length();
                return len;
            }catch (Exception e){
                System.out.println("-------------MyExpandableAdapter2 getChildrenCount 解析失败："+e);
                return 0;
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Unlike getChild, this has no guard and throws on an out-of-range position.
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
                convertView = LayoutInflater.from(this.context).inflate(R.layout.myitem_main2, parent, false);
                groupHolder = new DetailGroupHolder();
                groupHolder.nameText = convertView.findViewById(R.id.myitem_main2_name1);
                groupHolder.countText = convertView.findViewById(R.id.myitem_main2_name2);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (DetailGroupHolder) convertView.getTag();
            }

            if(this.groups.size()>0){
                try {
                    JSONObject group =(JSONObject) this.groups.get(groupPosition);
                    String masterName = group.getString("master_name");
                    // The header count uses the group's own len field, not the size of its
                    // merchants array.
                    String countStr = group.getString("len") +"台";
                    groupHolder.nameText.setText(masterName);
                    groupHolder.countText.setText(countStr);
                } catch (Exception e) {
                    System.out.println("---------------MyExpandableAdapter2 Group 解析失败："+e);
                }
            }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected and deliver child-click events.
        return true;
    }


    /**
     * Caches the name and count text views of one child row so recycled rows skip the lookups.
     */
    public static class DetailChildHolder {
        public TextView nameText;
        public TextView countText;
    }


    public static class DetailGroupHolder {
        public TextView nameText;
        public TextView countText;
    }
}
