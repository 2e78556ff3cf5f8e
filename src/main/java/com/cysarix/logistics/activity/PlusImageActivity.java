/*
 * Full-screen pager over a list of image paths passed in the intent, with a 1-based position label
 * and back and delete controls. The list and the start position come from the img_list and
 * position extras. Paging keeps currentPosition and the label in step. Leaving by the back control
 * or the back key returns the list to the caller with result code 11. The launching intent must
 * carry img_list, because onCreate reads its size.
 */
package com.cysarix.logistics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.ImagePagerAdapter;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.logistics.R;
import app.order.listener.PlusImageDialog;

import base.util.DateUtil;

import java.util.ArrayList;

public class PlusImageActivity extends HttpActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public ViewPager viewPager;
    public TextView positionTextView;
    public ArrayList<String> imageList;
    public int currentPosition;
    public ImagePagerAdapter pagerAdapter;

    /**
     * The addition runs before the concatenation: with currentPosition 0 and three images, 0 + 1
     * gives 1 and the label reads 1/3. The pager is then moved to currentPosition and the adapter
     * notified so it redraws from imageList.
     */
    public static void updatePositionText(PlusImageActivity context) {
        context.positionTextView.setText(context.currentPosition + 1 + "/" + context.imageList.size());
        context.viewPager.setCurrentItem(context.currentPosition);
        context.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            back();
        } else if (id == R.id.delete_iv) {
            // Opens a confirmation dialog, passing this activity both as the context and as the
            // second argument.
            PlusImageDialog dialog = new PlusImageDialog(this, this, "要删除这张图片吗?");
            dialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        imageList = getIntent().getStringArrayListExtra("img_list");
        currentPosition = getIntent().getIntExtra("position", 0);
        DateUtil.setStatusBarColor(this, R.color.color_373b3e);
        DateUtil.setStatusBarStyle(this, 3);
        viewPager = findViewById(R.id.viewPager);
        positionTextView = findViewById(R.id.position_tv);
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.delete_iv).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        pagerAdapter = new ImagePagerAdapter(this, imageList);
        viewPager.setAdapter(pagerAdapter);
        positionTextView.setText(currentPosition + 1 + "/" + imageList.size());
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * Puts imageList back into the launching intent so the caller receives the list as it is now.
     */
    public final void back() {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imageList);
        setResult(11, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that leaving goes through back() and sets the result instead of
        // the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        positionTextView.setText(position + 1 + "/" + imageList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
