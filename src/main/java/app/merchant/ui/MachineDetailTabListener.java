/*
 * Keeps a six-tab TabLayout in step with the activity's ViewPager and swaps the tab icons. Each
 * tab has one icon for when it is selected and another for when it is not. Selecting a tab moves
 * the pager to the same index, and one switch case then sets the chosen tab's selected icon and
 * gives the other five their unselected icons. Unselect and reselect do nothing, because each
 * selection already rewrites all six icons.
 */
package app.merchant.ui;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.user.activity.MachineDetailActivity;

import app.res3.DrawableRes;

public class MachineDetailTabListener implements TabLayout.OnTabSelectedListener {
    public final MachineDetailActivity activity;

    public MachineDetailTabListener(MachineDetailActivity activity){
         this.activity = activity;
    }

    /**
     * There is nothing to undo here, because the next onTabSelected call resets the icon of the
     * tab being left.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0 to 5 match the cases below; any other position still moves the pager, but no
        // case matches, so the icons stay as they were.
        int index = tab.getPosition();
        // 选项卡切换
        activity.viewPager.setCurrentItem(index);
        // 切学卡标签图标
        switch (index){
            // Each case sets the chosen tab through tab and the other five through getTabAt, which
            // returns null for a position that does not exist, so the layout must hold at least
            // six tabs.
            case 0:
                tab.setIcon(DrawableRes.icon_machine_type);
                activity.tabLayout.getTabAt(1).setIcon(DrawableRes.icon_using_statues);
                activity.tabLayout.getTabAt(2).setIcon(DrawableRes.icon_machine_from);
                activity.tabLayout.getTabAt(3).setIcon(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.getTabAt(4).setIcon(DrawableRes.icon_traffic_inf);
                activity.tabLayout.getTabAt(5).setIcon(DrawableRes.icon_price_contrl_gray);
                break;
            case 1:
                tab.setIcon(DrawableRes.icon_using_info_blue);
                activity.tabLayout.getTabAt(0).setIcon(DrawableRes.icon_machine_type_white);
                activity.tabLayout.getTabAt(2).setIcon(DrawableRes.icon_machine_from);
                activity.tabLayout.getTabAt(3).setIcon(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.getTabAt(4).setIcon(DrawableRes.icon_traffic_inf);
                activity.tabLayout.getTabAt(5).setIcon(DrawableRes.icon_price_contrl_gray);
                break;
            case 2:
                tab.setIcon(DrawableRes.icon_machine_from_blue);
                activity.tabLayout.getTabAt(0).setIcon(DrawableRes.icon_machine_type_white);
                activity.tabLayout.getTabAt(1).setIcon(DrawableRes.icon_using_statues);
                activity.tabLayout.getTabAt(3).setIcon(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.getTabAt(4).setIcon(DrawableRes.icon_traffic_inf);
                activity.tabLayout.getTabAt(5).setIcon(DrawableRes.icon_price_contrl_gray);
                break;
            case 3:
                tab.setIcon(DrawableRes.icon_introduction_blue);
                // The setIcon calls here run in a different order, but each tab gets the same
                // unselected icon as in the other cases.
                activity.tabLayout.getTabAt(0).setIcon(DrawableRes.icon_machine_type_white);
                activity.tabLayout.getTabAt(4).setIcon(DrawableRes.icon_traffic_inf);
                activity.tabLayout.getTabAt(1).setIcon(DrawableRes.icon_using_statues);
                activity.tabLayout.getTabAt(2).setIcon(DrawableRes.icon_machine_from);
                activity.tabLayout.getTabAt(5).setIcon(DrawableRes.icon_price_contrl_gray);
                break;
            case 4:
                tab.setIcon(DrawableRes.icon_traffic_info_blue);
                activity.tabLayout.getTabAt(0).setIcon(DrawableRes.icon_machine_type_white);
                activity.tabLayout.getTabAt(1).setIcon(DrawableRes.icon_using_statues);
                activity.tabLayout.getTabAt(2).setIcon(DrawableRes.icon_machine_from);
                activity.tabLayout.getTabAt(3).setIcon(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.getTabAt(5).setIcon(DrawableRes.icon_price_contrl_gray);
                break;
            // Tab 5 shows icon_price_ctrl_blue when chosen and icon_price_contrl_gray in every
            // other case.
            case 5:
                tab.setIcon(DrawableRes.icon_price_ctrl_blue);
                activity.tabLayout.getTabAt(0).setIcon(DrawableRes.icon_machine_type_white);
                activity.tabLayout.getTabAt(1).setIcon(DrawableRes.icon_using_statues);
                activity.tabLayout.getTabAt(2).setIcon(DrawableRes.icon_machine_from);
                activity.tabLayout.getTabAt(3).setIcon(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.getTabAt(4).setIcon(DrawableRes.icon_traffic_inf);
                break;
        }
    }
}
