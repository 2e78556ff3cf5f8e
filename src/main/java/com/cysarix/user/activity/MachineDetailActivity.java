package com.cysarix.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.adapter.FragmentListPagerAdapter;
import app.res3.IdRes;
import app.res3.LayoutRes;
import app.core.user.ResMipmap;
import app.core.user.fragment.DeviceFragment;
import app.core.user.fragment.IntroFragment;
import app.machine.filter.MachineFilterFragment;
import app.core.user.fragment.MachineTypeFragment;
import app.core.user.fragment.StatusFragment;
import app.core.user.fragment.TrafficFragment;
import app.merchant.ui.MachineDetailTabListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts six fragment pages in a ViewPager with an icon-only tab strip. The order of the page list
 * is the order of the tabs.
 */
public class MachineDetailActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public FragmentListPagerAdapter adapter;
    public TabLayout tabLayout;
    public List<Fragment> list = new ArrayList<>();
    /**
     * Kept in a field, unlike the other five pages.
     */
    public DeviceFragment deviceList2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().e();
        }
        setContentView(LayoutRes.activity_machine_detail);
        System.out.println("-----------------MachineDetailActivity 商户首页 ");
        viewPager = findViewById(IdRes.detail_recycle_view);
        tabLayout = findViewById(IdRes.item_layout5);

        MachineTypeFragment typefragment = new MachineTypeFragment();
        StatusFragment statusfragment = new StatusFragment();
        // StatusFragment gets a direct reference back to this activity.
        statusfragment.activity = this;
        deviceList2 = new DeviceFragment();
        IntroFragment introfragment = new IntroFragment();
        TrafficFragment Trafficfragment = new TrafficFragment();
        MachineFilterFragment machinefilterfragment =new MachineFilterFragment();

        // The order of these adds fixes page indexes 0 to 5: type, status, device, intro, traffic,
        // filter. The tab icons below must follow the same order.
        list.add(typefragment);
        list.add(statusfragment);
        list.add(deviceList2);
        list.add(introfragment);
        list.add(Trafficfragment);
        list.add(machinefilterfragment);

        adapter =new FragmentListPagerAdapter(getSupportFragmentManager(), list);

        TabLayout.Tab tab1 = tabLayout.c();
        TabLayout.Tab tab2 = tabLayout.c();
        TabLayout.Tab tab3 = tabLayout.c();
        TabLayout.Tab tab4 = tabLayout.c();
        TabLayout.Tab tab5 = tabLayout.c();
        TabLayout.Tab tab6 = tabLayout.c();

        tab1.a(ResMipmap.icon_machine_type);
        tab2.a(ResMipmap.icon_using_statues);
        tab3.a(ResMipmap.icon_machine_from);
        tab4.a(ResMipmap.icon_machine_intruduction);
        tab5.a(ResMipmap.icon_traffic_inf);
        tab6.a(ResMipmap.icon_price_contrl_gray);
        tabLayout.a(tab1, tabLayout.d_3.isEmpty());
        tabLayout.a(tab2, tabLayout.d_3.isEmpty());
        tabLayout.a(tab3, tabLayout.d_3.isEmpty());
        tabLayout.a(tab4, tabLayout.d_3.isEmpty());
        tabLayout.a(tab5, tabLayout.d_3.isEmpty());
        tabLayout.a(tab6, tabLayout.d_3.isEmpty());
        // A zero height hides the selection indicator, so only the icons mark the selected tab.
        tabLayout.setSelectedTabIndicatorHeight(0);

        // Keeps the selected tab in step when the user swipes between pages.
        viewPager.a(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(adapter);
        MachineDetailTabListener tabListener = new MachineDetailTabListener(this);
        if (!tabLayout.H.contains(tabListener)) {
            tabLayout.H.add(tabListener);
        }

        // Opens on the machine type page.
        viewPager.setCurrentItem(0);

    }
    public void back_to(View v) {
        finish();
    }
}
