/*
 * Switches tabs in the second assessment group. The pictures and text of the tab being left are
 * stored, and those of the newly picked tab are brought back. While a tab is shown its pictures
 * sit in imagePaths2; while it is hidden they sit in stringBeans2, tagged with that tab's model
 * plus "[]". Text is kept in placeholders2, one slot per tab. selectedIndex2 must still name the
 * old tab when this runs, because it keys the storing step.
 */
package app.market.listener;

import android.view.View;

import app.adapter.OnItemSelectListener;
import com.cysarix.common.bean.StringBean;
import com.cysarix.module_market.activity.AddDetailAllActivity;

public class AddDetailMaterialSelectListener implements OnItemSelectListener {
    public final AddDetailAllActivity activity;

    public AddDetailMaterialSelectListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        activity.assessAdapter2.selectedPosition = position;
        activity.assessAdapter2.notifyDataSetChanged();
        // Tags each visible picture with the outgoing tab's model plus "[]" before the visible
        // list is cleared.
        for (int i = 0; i < activity.imagePaths2.size(); i++) {
            StringBean bean = new StringBean();
            bean.setId(activity.assessBeans2.get(activity.selectedIndex2).getModel() + "[]");
            bean.setUrl(activity.imagePaths2.get(i));
            activity.stringBeans2.add(bean);
        }
        activity.imagePaths2.clear();
        // Only beans tagged for the new tab come back. For example, leaving the tab with model A
        // for the tab with model B restores the "B[]" entries and leaves the "A[]" ones stored.
        for (int i = 0; i < activity.stringBeans2.size(); i++) {
            if (activity.stringBeans2.get(i).getId().equals(activity.assessBeans2.get(position).getModel() + "[]")) {
                activity.imagePaths2.add(activity.stringBeans2.get(i).getUrl());
            }
        }
        activity.picAdapter2.notifyDataSetChanged();
        //更新数据
        activity.placeholders2.set(activity.selectedIndex2, activity.contentView2.getText().toString());
        activity.contentView2.setText(activity.placeholders2.get(position) + "");
        // The index changes only after the old tab's text and pictures have been saved under its
        // previous value.
        activity.selectedIndex2 = position;

        // 移除特定元素
        int i = 0;
        // Restored beans are dropped so they are not stored twice when this tab is left again.
        // After a removal, i-- cancels the i++ so the element shifted into slot i is still
        // checked.
        while (i < activity.stringBeans2.size()) {
            if ((activity.assessBeans2.get(position).getModel() + "[]").equals(activity.stringBeans2.get(i).getId())) {
                activity.stringBeans2.remove(i);
                i--;
            }
            i++;
        }
    }

    @Override
    public void onItemClick2(View itemView, int position1, int position2) {

    }
}
