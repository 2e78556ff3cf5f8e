/*
 * Screen that only inflates the order detail layout; it adds no views, listeners or data loading
 * of its own.
 */
package com.cysarix.logistics.activity;

import android.os.Bundle;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.logistics.R;

public class OrderDetailInfoActivity extends MHttpActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_info);
    }
}
