/*
 * Does the same job as the first grid listener but for the second grid, using the "5" lists. The
 * paths on screen are stored into stringBeans5 under the old item's model plus "[]". The tapped
 * item's stored paths are loaded into imagePaths5 and the text is swapped. Those loaded beans are
 * then dropped from stringBeans5, so they exist only in the visible list.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.common.bean.StringBean;
import com.cysarix.module_market.activity.AddDetailAllActivity;

import app.adapter.OnItemSelectListener;

// 第二个网格项点击监听器
public class AddDetailSecondItemClickListener implements OnItemSelectListener {
    private final AddDetailAllActivity activity;

    public AddDetailSecondItemClickListener(AddDetailAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.assessAdapter5.selectedPosition = position;
        activity.assessAdapter5.notifyDataSetChanged();

        // 同步当前选中项存储
        for (int i = 0; i < activity.imagePaths5.size(); i++) {
            StringBean sb = new StringBean();
            // The tag comes from selectedIndex5, the item being left, because the index is not
            // updated until after the text swap.
            sb.setId(activity.assessBeans5.get(activity.selectedIndex5).getModel() + "[]");
            sb.setUrl(activity.imagePaths5.get(i));
            activity.stringBeans5.add(sb);
        }
        // Emptied before reloading, so only the tapped item's paths will be shown.
        activity.imagePaths5.clear();

        // 更新显示
        for (int i = 0; i < activity.stringBeans5.size(); i++) {
            if (activity.stringBeans5.get(i).getId().equals(activity.assessBeans5.get(position).getModel() + "[]")) {
                activity.imagePaths5.add(activity.stringBeans5.get(i).getUrl());
            }
        }
        // The current text must be saved under the old index before the new item's text replaces
        // it.
        activity.placeholders5.set(activity.selectedIndex5, activity.contentView5.getText().toString());
        activity.contentView5.setText("" + activity.placeholders5.get(position));
        activity.picAdapter5.notifyDataSetChanged();
        activity.selectedIndex5 = position;

        // 清理重复项

        for (int i = 0; i < activity.stringBeans5.size(); i++) {
            if ((activity.assessBeans5.get(position).getModel() + "[]").equals(activity.stringBeans5.get(i).getId())) {
                activity.stringBeans5.remove(i);
                // Stepping i back after remove keeps adjacent matches from being skipped as later
                // elements shift left.
                i--;
            }
        }
    }

    @Override
    public void onItemClick2(View view, int position1, int position2) {
    }
}
