/*
 * When a grid item is tapped, the images and text shown for the item being left are saved into the
 * activity's shared lists, and the tapped item's images and text are loaded in their place. Saved
 * images are kept in stringBeans4, each tagged with its item's model plus "[]". On every switch,
 * the visible paths are written back out. The tapped item's stored beans are then copied into
 * imagePaths4 and removed from stringBeans4, so the tapped item's paths sit in the visible list
 * rather than in storage.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.common.bean.StringBean;
import com.cysarix.module_market.activity.AddDetailAllActivity;

import app.adapter.OnItemSelectListener;

// 第一个网格项点击监听器
public class AddDetailItemClickListener implements OnItemSelectListener {
    private final AddDetailAllActivity activity;

    public AddDetailItemClickListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.assessAdapter4.selectedPosition = position;
        activity.assessAdapter4.notifyDataSetChanged();

        // 同步当前选中项存储
        for (int i = 0; i < activity.imagePaths4.size(); i++) {
            StringBean sb = new StringBean();
            // The tag uses selectedIndex4, which is still the item being left, so this loop must
            // run before selectedIndex4 is reassigned further down.
            sb.setId(activity.assessBeans4.get(activity.selectedIndex4).getModel() + "[]");
            sb.setUrl(activity.imagePaths4.get(i));
            activity.stringBeans4.add(sb);
        }
        // Clearing here keeps the old item's paths from showing under the newly tapped item.
        activity.imagePaths4.clear();

        // 更新显示
        for (int i = 0; i < activity.stringBeans4.size(); i++) {
            if (activity.stringBeans4.get(i).getId().equals(activity.assessBeans4.get(position).getModel() + "[]")) {
                activity.imagePaths4.add(activity.stringBeans4.get(i).getUrl());
            }
        }
        // The edited text is saved to the old slot before it is overwritten, so the order of these
        // two calls matters.
        activity.placeholders4.set(activity.selectedIndex4, activity.contentView4.getText().toString());
        activity.contentView4.setText("" + activity.placeholders4.get(position));
        // The picture adapter is refreshed only after imagePaths4 has been rebuilt for the tapped
        // item.
        activity.picAdapter4.notifyDataSetChanged();
        activity.selectedIndex4 = position;

        // 清理重复项
        for (int i = 0; i < activity.stringBeans4.size(); i++) {
            if ((activity.assessBeans4.get(position).getModel() + "[]").equals(activity.stringBeans4.get(i).getId())) {
                activity.stringBeans4.remove(i);
                // The index steps back after each removal so the element that shifts into slot i
                // is checked too; with two matching beans at 0 and 1, i goes 0, -1, 0 and both are
                // removed.
                i--;
            }
        }
    }

    @Override
    public void onItemClick2(View view, int position1, int position2) {
    }
}
