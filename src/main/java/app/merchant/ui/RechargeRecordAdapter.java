/*
 * Feeds a list view with recharge records. Each record is a string map, and each row shows its
 * pay_time and recharge_title values in a cell layout. The adapter keeps the list it is given, so
 * later changes to that list appear once the view is told to redraw.
 */
package app.merchant.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import fjyj.merchant.R;

/** 充值记录适配器 */
public class RechargeRecordAdapter extends BaseAdapter {
    /**
     * This is the same list object the caller passed in, not a copy, and its size sets the row
     * count.
     */
    public List<Map<String,String>> records;

    public RechargeRecordAdapter(List<Map<String,String>> theRecords){
         records = theRecords;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are not exposed as items or stable ids; getView reads row content straight from
        // records.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
       if(view == null){
           Context context = parent.getContext();
            // A new cell is inflated only when no recycled view is offered; passing false leaves
            // attaching the cell to the list itself.
            view = LayoutInflater.from(context).inflate(R.layout.vc_sbsyxq_cell, parent, false);
       }
       // 复用的视图也要重新绑定当前行的数据
       if (records.size() > 0){
           TextView tv_date = view.findViewById(R.id.vc_sbsyxq_cellDate);
           TextView tv_model = view.findViewById(R.id.vc_sbsyxq_cellModel);

           // If a map lacks one of these keys, that field gets null.
           String tempStr = records.get(i).get("pay_time");
           String tempStr1 = records.get(i).get("recharge_title");
           tv_date.setText(tempStr);
           tv_model.setText(tempStr1);
       }
       return view;
    }
}
