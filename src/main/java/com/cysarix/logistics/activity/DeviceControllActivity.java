/*
 * Hosts device management as two ViewPager pages: the scan fragment at index 0 and the move
 * fragment at index 1. Tapping a tab header switches the page, and swiping reaches
 * PageChangeListener. Both paths restyle the two tab labels so that the one for the current page
 * gets the tab background and blue text. introduceTabText marks page 0 and reviewTabText marks
 * page 1.
 */
package com.cysarix.logistics.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.common.base.HttpActivity;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.adapter.FragmentListPagerAdapter;
import app.res.color.ColorRes;
import app.res.color.DrawableResources;
import fjyj.merchant.R;
import app.device.bind.DeviceMoveFragment;
import app.device.bind.DeviceScanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Route path under which ARouter can open this activity.
 */
@Route(path = "/item4/DeviceControllActivity")
public class DeviceControllActivity extends HttpActivity  implements View.OnClickListener{
    public ConstraintLayout scanTabLayout,moveTabLayout;
    public TextView scanTitleText,moveTitleText,reviewTabText,introduceTabText;
    public ViewPager  pager;
    /**
     * Order matters: each fragment's index here is the page index that onClick and onPageSelected
     * use.
     */
    public List<Fragment> fragments=new ArrayList<>();
    public FragmentListPagerAdapter pagerAdapter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_device_controll);
        addTitleName("设备管理");
        scanTitleText=findViewById(R.id.text_title_scan);
        moveTitleText=findViewById(R.id.text_tile_move);
        scanTabLayout=findViewById(R.id.scan_tab_linner);
        moveTabLayout=findViewById(R.id.move_tab_linner);
        reviewTabText=findViewById(R.id.pingjia_text_bg);
        introduceTabText=findViewById(R.id.introduce_text_bg);

        pager=findViewById(R.id.detail_recycle_view);//获取实例

        scanTabLayout.setOnClickListener(this);
        moveTabLayout.setOnClickListener(this);
        // The ViewPager keeps this listener and the one added below, and both receive page events.
        pager.setOnPageChangeListener(new PageChangeListener());

        DeviceScanFragment fragment1=new DeviceScanFragment();
        DeviceMoveFragment fragment2=new DeviceMoveFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);

        // Uses the support fragment manager, so the two fragments are attached to this activity as
        // the pager shows them.
        pagerAdapter=new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(null));
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        System.out.println("---------------DeviceControllActivity 回调");
    }

    public void back_to(View view) {
        finish();
    }


    /**
     * When the page changes, pager.setCurrentItem calls onPageSelected during the call. The blue11
     * colors set afterward here are therefore the ones left after a tap, while a swipe leaves
     * blue12.
     */
    @Override public void onClick(View v) {
        if (v.getId() == R.id.scan_tab_linner) {
            pager.setCurrentItem(0);
            introduceTabText.setBackgroundResource(DrawableResources.shape_tabtitle_background);
            // Background resource 0 clears the tab background from the label that is not selected.
            reviewTabText.setBackgroundResource(0);
            introduceTabText.setTextColor(getResources().getColor(ColorRes.blue11));
            reviewTabText.setTextColor(getResources().getColor(ColorRes.black));
        } else if (v.getId() == R.id.move_tab_linner) {
            pager.setCurrentItem(1);
            reviewTabText.setBackgroundResource(DrawableResources.shape_tabtitle_background);
            introduceTabText.setBackgroundResource(0);
            reviewTabText.setTextColor(getResources().getColor(ColorRes.blue11));
            introduceTabText.setTextColor(getResources().getColor(ColorRes.black));
        }
    }

    /**
     * Only onPageSelected does anything; scroll progress and scroll state events are ignored.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Indexes other than 0 and 1 change nothing, matching the two fragments in the pager.
            switch (arg0) {
                case 0:
                    introduceTabText.setBackgroundResource(DrawableResources.shape_tabtitle_background);
                    reviewTabText.setBackgroundResource(0);
                    introduceTabText.setTextColor(getResources().getColor(ColorRes.blue12));
                    reviewTabText.setTextColor(getResources().getColor(ColorRes.black));
                    break;
                case 1:
                    reviewTabText.setBackgroundResource(DrawableResources.shape_tabtitle_background);
                    introduceTabText.setBackgroundResource(0);
                    reviewTabText.setTextColor(getResources().getColor(ColorRes.blue12));
                    introduceTabText.setTextColor(getResources().getColor(ColorRes.black));
                    break;
            }
        }
    }
}
