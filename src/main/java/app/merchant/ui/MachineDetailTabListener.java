package app.merchant.ui;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.user.activity.MachineDetailActivity;

import app.res3.DrawableRes;

/**
 * Keeps the pager and six tab drawables in step with the index read from tab.d.
 */
public class MachineDetailTabListener implements TabLayout.c {
    public final MachineDetailActivity activity;

    public MachineDetailTabListener(MachineDetailActivity activity){
         this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {
        int index = tab.d;
        // 选项卡切换
        activity.viewPager.setCurrentItem(index);
        // 切学卡标签图标
        switch (index){
            case 0:
                tab.a(DrawableRes.icon_machine_type);
                activity.tabLayout.b(1).a(DrawableRes.icon_using_statues);
                activity.tabLayout.b(2).a(DrawableRes.icon_machine_from);
                activity.tabLayout.b(3).a(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.b(4).a(DrawableRes.icon_traffic_inf);
                activity.tabLayout.b(5).a(DrawableRes.icon_price_contrl_gray);
                break;
            case 1:
                tab.a(DrawableRes.icon_using_info_blue);
                activity.tabLayout.b(0).a(DrawableRes.icon_machine_type_white);
                activity.tabLayout.b(2).a(DrawableRes.icon_machine_from);
                activity.tabLayout.b(3).a(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.b(4).a(DrawableRes.icon_traffic_inf);
                activity.tabLayout.b(5).a(DrawableRes.icon_price_contrl_gray);
                break;
            case 2:
                tab.a(DrawableRes.icon_machine_from_blue);
                activity.tabLayout.b(0).a(DrawableRes.icon_machine_type_white);
                activity.tabLayout.b(1).a(DrawableRes.icon_using_statues);
                activity.tabLayout.b(3).a(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.b(4).a(DrawableRes.icon_traffic_inf);
                activity.tabLayout.b(5).a(DrawableRes.icon_price_contrl_gray);
                break;
            case 3:
                tab.a(DrawableRes.icon_introduction_blue);
                activity.tabLayout.b(0).a(DrawableRes.icon_machine_type_white);
                activity.tabLayout.b(4).a(DrawableRes.icon_traffic_inf);
                activity.tabLayout.b(1).a(DrawableRes.icon_using_statues);
                activity.tabLayout.b(2).a(DrawableRes.icon_machine_from);
                activity.tabLayout.b(5).a(DrawableRes.icon_price_contrl_gray);
                break;
            case 4:
                tab.a(DrawableRes.icon_traffic_info_blue);
                activity.tabLayout.b(0).a(DrawableRes.icon_machine_type_white);
                activity.tabLayout.b(1).a(DrawableRes.icon_using_statues);
                activity.tabLayout.b(2).a(DrawableRes.icon_machine_from);
                activity.tabLayout.b(3).a(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.b(5).a(DrawableRes.icon_price_contrl_gray);
                break;
            case 5:
                tab.a(DrawableRes.icon_price_ctrl_blue);
                activity.tabLayout.b(0).a(DrawableRes.icon_machine_type_white);
                activity.tabLayout.b(1).a(DrawableRes.icon_using_statues);
                activity.tabLayout.b(2).a(DrawableRes.icon_machine_from);
                activity.tabLayout.b(3).a(DrawableRes.icon_machine_intruduction);
                activity.tabLayout.b(4).a(DrawableRes.icon_traffic_inf);
                break;
        }
    }
}
