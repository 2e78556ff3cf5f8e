/*
 * Switches tabs in the first assessment group. The pictures and text of the tab being left are
 * stored, and those of the picked tab come back. Visible pictures are held in imagePaths1. Hidden
 * ones are held in stringBeans1, tagged with their tab's model plus "[]". Text has one slot per
 * tab in placeholders1. selectedIndex1 must still point at the old tab on entry, because it keys
 * the storing step.
 */
package app.market.listener;

import android.view.View;

import app.adapter.OnItemSelectListener;
import com.cysarix.common.bean.StringBean;
import com.cysarix.module_market.activity.AddDetailAllActivity;

public class AddDetailTypeSelectListener implements OnItemSelectListener {
    public final AddDetailAllActivity activity;

    public AddDetailTypeSelectListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        activity.assessAdapter1.selectedPosition = position;
        activity.assessAdapter1.notifyDataSetChanged();
        // Tags every visible picture with the outgoing tab's model plus "[]" before the visible
        // list is emptied.
        for (int i = 0; i < activity.imagePaths1.size(); i++) {
            StringBean bean = new StringBean();
            bean.setId(activity.assessBeans1.get(activity.selectedIndex1).getModel() + "[]");
            bean.setUrl(activity.imagePaths1.get(i));
            activity.stringBeans1.add(bean);
        }
        activity.imagePaths1.clear();
        // Brings back only the entries tagged for the picked tab. For example, switching from
        // model A to model B restores the "B[]" beans.
        for (int i = 0; i < activity.stringBeans1.size(); i++) {
            if (activity.stringBeans1.get(i).getId().equals(activity.assessBeans1.get(position).getModel() + "[]")) {
                activity.imagePaths1.add(activity.stringBeans1.get(i).getUrl());
            }
        }
        activity.picAdapter1.notifyDataSetChanged();
        //更新数据
        activity.placeholders1.set(activity.selectedIndex1, activity.contentView1.getText().toString());
        activity.contentView1.setText(activity.placeholders1.get(position) + "");
        // Set only after the outgoing tab's text and pictures were saved under the old index.
        activity.selectedIndex1 = position;

        // 移除特定元素
        int i = 0;
        // The restored beans are removed so they are not stored twice when this tab is left again.
        // i-- offsets the following i++ so the element shifted into slot i is still checked.
        while (i < activity.stringBeans1.size()) {
            if ((activity.assessBeans1.get(position).getModel() + "[]").equals(activity.stringBeans1.get(i).getId())) {
                activity.stringBeans1.remove(i);
                i--;
            }
            i++;
        }
    }

    @Override
    public void onItemClick2(View itemView, int position1, int position2) {

    }
}
