/*
 * Hosts three fault-management pages in a ViewPager under a three-tab header. It keeps the tab
 * highlight, the arrow on the third tab and a dimmed drop-down panel in step with the page. Taps
 * go through onClick and swipes go through PageChangeListener.onPageSelected, and both mark the
 * chosen tab. The third tab opens a panel of four buttons. Each button sends a "dataChange"
 * broadcast carrying a state number from 0 to 3. The pager is also published in a static field,
 * which onDestroy clears only if it still belongs to this instance.
 */
package com.cysarix.server;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cysarix.common.base.HttpActivity;

import app.adapter.FragmentListPagerAdapter;
import app.core.server.R;
import app.order.repair.CreateOrderFragment;
import app.order.repair.RepairOrderFragment;
import app.order.repair.RepairOrderSecondFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen with ARouter under this path, so it can be opened by path instead of by
 * class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/item8/RepairMainActivity")
public class RepairMainActivity extends HttpActivity implements View.OnClickListener {
    public TextView scanText;
    public TextView moveText;
    public LinearLayout scanTab;
    public LinearLayout moveTab;
    public TextView evaluateText;
    public TextView introduceText;
    public LinearLayout cancelLayout;
    public LinearLayout followOrderTab;
    public TextView backgroundView;
    public TextView followOrderTextBg;
    public TextView followOrderText;
    /**
     * upIcon sits on the third tab while its panel is closed, and downIcon while it is open.
     */
    public Drawable upIcon;
    public Drawable downIcon;
    /**
     * Because viewPager is static, it refers to the pager of the most recently created instance
     * until that instance is destroyed, and can be reached without an activity reference.
     */
    public static ViewPager viewPager;
    public Button undoButton;
    public Button cancelingButton;
    public Button finishedButton;
    public Button cannotCancelButton;
    /**
     * The page order is fixed in onCreate: index 0 is CreateOrderFragment, 1 is
     * RepairOrderSecondFragment and 2 is RepairOrderFragment. The tab clicks and the
     * onPageSelected cases rely on these indices.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Built once in onCreate with the item_layout_deal layout, top gravity and a full-width
     * window.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden only when the theme provides one, so a theme without it does
        // not throw here.
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        setContentView(R.layout.activity_repair_main);
        backgroundView = findViewById(R.id.imageViewBg);
        scanText = findViewById(R.id.text_title_scan);
        moveText = findViewById(R.id.text_tile_move);
        scanTab = findViewById(R.id.scan_tab_linner);
        moveTab = findViewById(R.id.move_tab_linner);
        evaluateText = this.findViewById(R.id.pingjia_text_bg);
        introduceText = this.findViewById(R.id.introduce_text_bg);
        // Assigning the static field makes the newest instance's pager the one reachable from
        // elsewhere.
        viewPager = this.findViewById(R.id.detail_recycle_view);
        followOrderTab = findViewById(R.id.follow_order_linner);
        followOrderTextBg = findViewById(R.id.follow_order_text_bg);
        followOrderText = findViewById(R.id.text_follow_order);
        cancelLayout = findViewById(R.id.cancel_layout);

        scanTab.setOnClickListener(this);
        moveTab.setOnClickListener(this);
        followOrderTab.setOnClickListener(this);
        // An alpha of 50 out of 255 leaves the background drawable mostly transparent, so the view
        // acts as a dim overlay behind the panel.
        backgroundView.getBackground().setAlpha(50);
        backgroundView.setOnClickListener(this);
        undoButton = findViewById(R.id.button_undo);
        undoButton.setOnClickListener(this);
        cancelingButton = findViewById(R.id.button_canceling);
        finishedButton = findViewById(R.id.button_finished);
        cannotCancelButton = findViewById(R.id.button_cannot_cancel);
        cancelingButton.setOnClickListener(this);
        cannotCancelButton.setOnClickListener(this);
        finishedButton.setOnClickListener(this);
        //调用getResource()获取资源文件对象，然后调用getDrawable(R.drawable.icon)方法返回一个Drawable的对象
        downIcon = getResources().getDrawable(R.mipmap.icon_down_more);
        upIcon = getResources().getDrawable(R.mipmap.ic_more_down);
        //调用Drawable对象的setBounds来调整Drawable显示的上下左右边界（其实就是Drawable的宽高）
        downIcon.setBounds(0, 0, downIcon.getMinimumWidth(), downIcon.getMinimumHeight());
        upIcon.setBounds(0, 0, upIcon.getMinimumWidth(), upIcon.getMinimumHeight());
        addTitleName("故障管理");
        viewPager.setOnPageChangeListener(new PageChangeListener());
        CreateOrderFragment repairOrderFragment = new CreateOrderFragment();
        RepairOrderFragment repairOrderFragment2 = new RepairOrderFragment();
        RepairOrderSecondFragment repairOrderFragment3 = new RepairOrderSecondFragment();
        fragments.add(repairOrderFragment);
        fragments.add(repairOrderFragment3);
        fragments.add(repairOrderFragment2);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The first tab's styling is not applied here, so the header starts in whatever state the
        // layout defines.
        viewPager.setCurrentItem(0); //设置默认显示的fragment

        dialog = new Dialog(RepairMainActivity.this,R.style.custom_dialog);
        dialog.setContentView(R.layout.item_layout_deal);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);//设置显示在屏幕顶部
        //获取参数设置
        WindowManager.LayoutParams params = window.getAttributes();
        //设置参数移动量
        params.y=300;
        window.setAttributes(params);
        //设置参大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void back_to(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // findViewById returns this instance's pager. The static field is cleared only while it
        // still points to that pager, so destroying an older instance keeps a newer instance's
        // pager in place.
        if (viewPager == findViewById(R.id.detail_recycle_view)) {
            viewPager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each tab tap sets the page first. When the page actually changes, ViewPager calls
        // onPageSelected before the styling lines below run, so the styling in this method is what
        // stays.
        if (v.getId() == R.id.scan_tab_linner) {
            viewPager.setCurrentItem(0);
            introduceText.setBackgroundResource(R.drawable.shape_tabtitle_background);
            evaluateText.setBackgroundResource(0);
            followOrderTextBg.setBackgroundResource(0);
            introduceText.setTextColor(getResources().getColor(R.color.blue11));
            evaluateText.setTextColor(getResources().getColor(R.color.black));
            followOrderText.setTextColor(getResources().getColor(R.color.black));
            cancelLayout.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
            followOrderText.setCompoundDrawables(null, null, upIcon, null);
        } else if (v.getId() == R.id.move_tab_linner) {
            viewPager.setCurrentItem(1);
            evaluateText.setBackgroundResource(R.drawable.shape_tabtitle_background);
            introduceText.setBackgroundResource(0);
            followOrderTextBg.setBackgroundResource(0);
            evaluateText.setTextColor(getResources().getColor(R.color.blue11));
            introduceText.setTextColor(getResources().getColor(R.color.black));
            followOrderText.setTextColor(getResources().getColor(R.color.black));
            cancelLayout.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
            followOrderText.setCompoundDrawables(null, null, upIcon, null);
        } else if (v.getId() == R.id.follow_order_linner) {
            // Only the third tab opens the drop-down: it shows the panel and the dim background
            // and switches the arrow to downIcon. The first two tabs close both and restore
            // upIcon.
            viewPager.setCurrentItem(2);
            followOrderTextBg.setBackgroundResource(R.drawable.shape_tabtitle_background);
            introduceText.setBackgroundResource(0);
            evaluateText.setBackgroundResource(0);
            introduceText.setTextColor(getResources().getColor(R.color.black));
            evaluateText.setTextColor(getResources().getColor(R.color.black));
            followOrderText.setTextColor(getResources().getColor(R.color.blue11));
            cancelLayout.setVisibility(View.VISIBLE);
            backgroundView.setVisibility(View.VISIBLE);
            followOrderText.setCompoundDrawables(null, null, downIcon, null);
        } else if (v.getId() == R.id.imageViewBg) {
            // Tapping the dimmed background closes the panel but leaves the arrow icon as it was.
            cancelLayout.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
        }
        else if (v.getId() == R.id.button_undo) {
            // All four buttons send the same implicit "dataChange" broadcast and differ only in
            // the "state" extra: undo 0, canceling 1, finished 2, cannot cancel 3. The panel stays
            // open after a send.
            Intent intent = new Intent();
            intent.setAction("dataChange");
            intent.putExtra("state", 0);
            RepairMainActivity.this.sendBroadcast(intent);
        }
        //取消中
        else if (v.getId() == R.id.button_canceling) {
            Intent intent = new Intent();
            intent.setAction("dataChange");
            intent.putExtra("state", 1);
            RepairMainActivity.this.sendBroadcast(intent);
        }
        else if (v.getId() == R.id.button_finished) {
            Intent intent = new Intent();
            intent.setAction("dataChange");
            intent.putExtra("state", 2);
            RepairMainActivity.this.sendBroadcast(intent);
        }
        //无法取消
        else if (v.getId() == R.id.button_cannot_cancel) {
            Intent intent = new Intent();
            intent.setAction("dataChange");
            intent.putExtra("state", 3);
            RepairMainActivity.this.sendBroadcast(intent);
        }
    }

    /**
     * Keeps the tab header in step when the user swipes between pages instead of tapping a tab.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pageNum) {
            // Only page 1 closes the panel and resets the arrow. Selecting 0 or 2 leaves both as
            // they were, so swiping to page 2 does not open the panel.
            switch (pageNum) {
                case 0:
                    introduceText.setBackgroundResource(R.drawable.shape_tabtitle_background);
                    evaluateText.setBackgroundResource(0);
                    followOrderTextBg.setBackgroundResource(0);
                    introduceText.setTextColor(getResources().getColor(R.color.blue12));
                    evaluateText.setTextColor(getResources().getColor(R.color.black));
                    followOrderText.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 1:
                    evaluateText.setBackgroundResource(R.drawable.shape_tabtitle_background);
                    introduceText.setBackgroundResource(0);
                    followOrderTextBg.setBackgroundResource(0);
                    evaluateText.setTextColor(getResources().getColor(R.color.blue12));
                    introduceText.setTextColor(getResources().getColor(R.color.black));
                    followOrderText.setTextColor(getResources().getColor(R.color.black));
                    cancelLayout.setVisibility(View.GONE);
                    backgroundView.setVisibility(View.GONE);
                    followOrderText.setCompoundDrawables(null, null, upIcon, null);
                    break;
                case 2:
                    evaluateText.setBackgroundResource(0);
                    introduceText.setBackgroundResource(0);
                    evaluateText.setTextColor(getResources().getColor(R.color.black));
                    introduceText.setTextColor(getResources().getColor(R.color.black));
                    followOrderText.setTextColor(getResources().getColor(R.color.blue11));
                    followOrderTextBg.setBackgroundResource(R.drawable.shape_tabtitle_background);
                    break;
            }
        }
    }
}
