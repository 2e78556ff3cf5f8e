/*
 * ListView adapter that shows one title per row from one of two lists. When functionList has items
 * it is used on its own; otherwise otherList is used; otherwise the list is empty. getCount,
 * getItem and getView all make the same choice, so the count and the rows stay in step. New rows
 * are inflated once and reused through a tag that holds their text view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fjyj.merchant.R;
import com.cysarix.common.bean.CSOperationBean;

import java.util.ArrayList;
import java.util.List;

public class SingleTextAdapter extends BaseAdapter {
    public List<CSOperationBean.DataBean.FunctionListBean> functionList;
    /**
     * The constructor replaces this empty list with its argument, so the field can still end up
     * null.
     */
    public List<CSOperationBean.DataBean.OtherListBean> otherList = new ArrayList<>();
    public Context context;

    public ViewHolder holder;

    public SingleTextAdapter(Context context, List<CSOperationBean.DataBean.FunctionListBean> functionList, List<CSOperationBean.DataBean.OtherListBean> otherList) {
        this.context = context;
        this.functionList = functionList;
        this.otherList = otherList;
    }

    @Override
    public int getCount() {

        // Example: a functionList of 3 with an otherList of 5 gives 3; an empty functionList with
        // an otherList of 5 gives 5.
        if (functionList != null && functionList.size() > 0) {
            return functionList.size();
        } else if (otherList != null && otherList.size() > 0) {
            return otherList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {

        if (functionList != null && functionList.size() > 0) {
            return functionList.get(i);
        } else if (otherList != null && otherList.size() > 0) {
            return otherList.get(i);
        }
        // Null when neither list has items, which matches a count of 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view already carries its holder in the tag, so inflation and findViewById
        // happen only for new views.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_single_text, viewGroup, false);
            // holder is a shared field that is overwritten on every call. It only refers to the
            // row being bound during the current call.
            holder = new ViewHolder();
            holder.textView = view.findViewById(R.id.single_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (functionList != null && functionList.size() > 0) {
            holder.textView.setText(functionList.get(i).getRecharge_title());
        } else if (otherList != null && otherList.size() > 0) {
            holder.textView.setText(otherList.get(i).getRecharge_title());
        }
        return view;
    }

    public class ViewHolder {
        public TextView textView;
    }
}
