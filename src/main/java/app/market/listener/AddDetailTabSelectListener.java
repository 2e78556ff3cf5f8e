/*
 * Switches tabs in the third assessment group. The pictures and text of the tab being left are
 * stored, and those of the newly picked tab are restored. Shown pictures live in imagePaths3.
 * Hidden ones live in stringBeans3, tagged with their tab's model plus "[]". Each tab's text has
 * one slot in placeholders3. selectedIndex3 must still hold the old tab on entry, because the
 * storing step is keyed by it.
 */
package app.market.listener;

import android.view.View;

import app.adapter.OnItemSelectListener;
import com.cysarix.common.bean.StringBean;
import com.cysarix.module_market.activity.AddDetailAllActivity;

public class AddDetailTabSelectListener implements OnItemSelectListener {
    public final AddDetailAllActivity activity;

    public AddDetailTabSelectListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        activity.assessAdapter3.selectedPosition = position;
        activity.assessAdapter3.notifyDataSetChanged();
        // Each visible picture is tagged with the outgoing tab's model plus "[]" before
        // imagePaths3 is cleared.
        for (int i = 0; i < activity.imagePaths3.size(); i++) {
            StringBean bean = new StringBean();
            bean.setId(activity.assessBeans3.get(activity.selectedIndex3).getModel() + "[]");
            bean.setUrl(activity.imagePaths3.get(i));
            activity.stringBeans3.add(bean);
        }
        activity.imagePaths3.clear();
        // Only beans whose tag matches the new tab are restored. For example, going from model A
        // to model B brings back the "B[]" entries.
        for (int i = 0; i < activity.stringBeans3.size(); i++) {
            if (activity.stringBeans3.get(i).getId().equals(activity.assessBeans3.get(position).getModel() + "[]")) {
                activity.imagePaths3.add(activity.stringBeans3.get(i).getUrl());
            }
        }
        activity.picAdapter3.notifyDataSetChanged();
        //更新数据
        activity.placeholders3.set(activity.selectedIndex3, activity.contentView3.getText().toString());
        activity.contentView3.setText(activity.placeholders3.get(position) + "");
        // Updated only after the old tab's text and pictures have been stored under the previous
        // index.
        activity.selectedIndex3 = position;

        // 移除特定元素
        int i = 0;
        // The beans just restored are deleted so they are not stored twice on the next switch.
        // Decrementing i after a removal makes the loop recheck the element that moved into slot
        // i.
        while (i < activity.stringBeans3.size()) {
            if ((activity.assessBeans3.get(position).getModel() + "[]").equals(activity.stringBeans3.get(i).getId())) {
                activity.stringBeans3.remove(i);
                i--;
            }
            i++;
        }
    }

    @Override
    public void onItemClick2(View itemView, int position1, int position2) {

    }
}
