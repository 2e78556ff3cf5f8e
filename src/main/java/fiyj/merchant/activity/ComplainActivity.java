/*
 * Shows a screen whose whole content is one TextView, built in code, holding the complaint title.
 */
package fiyj.merchant.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseActivity;

/**
 * 投诉页面（由账户与安全进入）
 */
public class ComplainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleText = new TextView(this);
        titleText.setText("投诉");
        setContentView(titleText);
    }
}
