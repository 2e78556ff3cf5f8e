/*
 * Full-screen pager over the image paths passed as img_list, starting at the position extra, with
 * a position indicator and back and delete buttons. Both the back button and the hardware back key
 * go through back(), which returns the current imagePaths with result 11 so the caller can replace
 * its own list. updateIndicator redraws the indicator and the pager from the current list and
 * position.
 */
package com.cysarix.module_market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cysarix.common.base.HttpActivity;

import base.util.DateUtil;

import app.util.ListUtils;

import app.adapter.ImagePagerAdapter;
import app.drawable.ColorRes;
import fjyj.merchant.R;
import app.market.listener.PlusImageDeleteDialog;

import java.util.ArrayList;

public class PlusImageActivity extends HttpActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public ViewPager viewPager;
    public TextView positionText;

    public ArrayList<String> imagePaths;
    public int currentPosition;
    public ImagePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);

        // The pager adapter shows this same list and back() returns it, so any removal from it is
        // what the caller receives.
        imagePaths = getIntent().getStringArrayListExtra("img_list");
        currentPosition = getIntent().getIntExtra("position", 0);

        DateUtil.setStatusBarColor(this, ColorRes.color_373b3e);
        DateUtil.setStatusBarStyle(this, 3);

        viewPager = findViewById(R.id.viewPager);
        positionText = findViewById(R.id.position_tv);

        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.delete_iv).setOnClickListener(this);

        viewPager.addOnPageChangeListener(this);

        pagerAdapter = new ImagePagerAdapter(this, imagePaths);

        viewPager.setAdapter(pagerAdapter);
        StringBuilder builder = new StringBuilder();
        // appendSum gets the zero-based index and 1; the total count is appended after it.
        ListUtils.appendSum(currentPosition, 1, builder, "/");
        positionText.setText(builder.append(imagePaths.size()).toString());
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Resyncs the indicator text, pager position and adapter with imagePaths and currentPosition
     * after either of them changes.
     */
    public static void updateIndicator(PlusImageActivity activity) {
        StringBuilder builder = new StringBuilder();
        ListUtils.appendSum(activity.currentPosition, 1, builder, "/");
        activity.positionText.setText(builder.append(activity.imagePaths.size()).toString());
        activity.viewPager.setCurrentItem(activity.currentPosition);
        activity.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            back();
        } else if (id == R.id.delete_iv) {
            new PlusImageDeleteDialog(this, this, "要删除这张图片吗?").show();
        }
    }

    public final void back() {
        // Reuses the launching intent to carry the list back; 11 is the result code the callers'
        // onActivityResult requires.
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imagePaths);
        setResult(11, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // Consumes the key so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPosition in step with swipes so that updateIndicator returns to this page.
        currentPosition = position;
        StringBuilder builder = new StringBuilder();
        ListUtils.appendSum(position, 1, builder, "/");
        positionText.setText(builder.append(imagePaths.size()).toString());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
