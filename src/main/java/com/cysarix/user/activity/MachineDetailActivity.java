/*
 * Hosts six fragment pages behind an icon-only tab bar. onCreate builds the fragments, places them
 * in list in the same order as the six tabs, and hands list to FragmentListPagerAdapter. Swiping
 * the pager updates the selected tab through TabLayoutOnPageChangeListener. Tab selections go to
 * MachineDetailTabListener, which receives this activity.
 */
package com.cysarix.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.adapter.FragmentListPagerAdapter;
import fjyj.merchant.R;
import app.machine.filter.MachineMapFragment;
import app.machine.filter.DeviceSearchFragment;
import app.machine.filter.MachineFilterFragment;
import app.machine.filter.MachineTypeFragment;
import app.machine.filter.MachineUsageFragment;
import app.machine.filter.FaultStatisticsFragment;
import app.merchant.ui.MachineDetailTabListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/item2/MachineDetailActivity")
public class MachineDetailActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public FragmentListPagerAdapter adapter;
    public TabLayout tabLayout;
    /**
     * Page order is tab order: the fragment at index i sits under tab i, so reordering one without
     * the other pairs icons with the wrong pages.
     */
    public List<Fragment> list = new ArrayList<>();
    /**
     * Unlike the other fragments, this one is kept as a field, so it stays reachable through this
     * activity after onCreate.
     */
    public MachineMapFragment deviceList2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, so the bar is hidden
        // only when present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_machine_detail);
        System.out.println("-----------------MachineDetailActivity 商户首页 ");
        viewPager = findViewById(R.id.detail_recycle_view);
        tabLayout = findViewById(R.id.item_layout5);

        MachineTypeFragment typefragment = new MachineTypeFragment();
        MachineUsageFragment statusfragment = new MachineUsageFragment();
        // The usage fragment is given this activity as its context before it is added to the
        // pager.
        statusfragment.context = this;
        deviceList2 = new MachineMapFragment();
        DeviceSearchFragment introfragment = new DeviceSearchFragment();
        FaultStatisticsFragment Trafficfragment = new FaultStatisticsFragment();
        MachineFilterFragment machinefilterfragment =new MachineFilterFragment();

        list.add(typefragment);
        list.add(statusfragment);
        list.add(deviceList2);
        list.add(introfragment);
        list.add(Trafficfragment);
        list.add(machinefilterfragment);

        adapter =new FragmentListPagerAdapter(getSupportFragmentManager(), list);

        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();
        TabLayout.Tab tab3 = tabLayout.newTab();
        TabLayout.Tab tab4 = tabLayout.newTab();
        TabLayout.Tab tab5 = tabLayout.newTab();
        TabLayout.Tab tab6 = tabLayout.newTab();

        tab1.setIcon(R.mipmap.icon_machine_type);
        tab2.setIcon(R.mipmap.icon_using_statues);
        tab3.setIcon(R.mipmap.icon_machine_from);
        tab4.setIcon(R.mipmap.icon_machine_intruduction);
        tab5.setIcon(R.mipmap.icon_traffic_inf);
        tab6.setIcon(R.mipmap.icon_price_contrl_gray);
        // The second argument selects a tab only while the bar is still empty, so only tab1 starts
        // selected.
        tabLayout.addTab(tab1, tabLayout.getTabCount() == 0);
        tabLayout.addTab(tab2, tabLayout.getTabCount() == 0);
        tabLayout.addTab(tab3, tabLayout.getTabCount() == 0);
        tabLayout.addTab(tab4, tabLayout.getTabCount() == 0);
        tabLayout.addTab(tab5, tabLayout.getTabCount() == 0);
        tabLayout.addTab(tab6, tabLayout.getTabCount() == 0);
        // A height of 0 draws no selection underline.
        tabLayout.setSelectedTabIndicatorHeight(0);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(adapter);
        MachineDetailTabListener tabListener = new MachineDetailTabListener(this);
        tabLayout.addOnTabSelectedListener(tabListener); // 已添加过的监听不会重复添加

        // Page 0 matches tab1, which was already selected when it was added.
        viewPager.setCurrentItem(0);

    }
    public void back_to(View v) {
        finish();
    }
}
