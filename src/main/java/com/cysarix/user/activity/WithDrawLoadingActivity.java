/*
 * Withdrawal result screen that shows the time it was opened, formatted as yyyy-MM-dd HH:mm:ss,
 * under the title 结果详情. Both back_to and finish(View) close it.
 */
package com.cysarix.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarix.common.base.MHttpActivity;

import fjyj.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WithDrawLoadingActivity extends MHttpActivity {
    public TextView timeText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_loading);
        //获取组建
        timeText=findViewById(R.id.text_time);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Calendar c = new GregorianCalendar();
        c.setTime(new Date());
        // Day offset added to today: 0 leaves the current moment, while -1 would show yesterday at
        // the same time.
        int d_m = 0;//正加，负减
        c.add(Calendar.DATE, d_m);
        //设置时间UI
        timeText.setText(df.format(c.getTime()));
        addTitleName("结果详情");
    }
    public void back_to(View view){
        finish();
    }

    public void finish(View view){
        finish();
    }

}
