package com.cysarix.common.base;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import fjyj.merchant.R;

public class WebViewActivity extends MHttpActivity {

    public WebView webView;
    public String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        addTitleName("项目文档");

        // The url extra is encoded and appended to the viewer address. With no extra, the WebView
        // loads nothing.
        if (getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url");
            webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));

        }
    }


    public void back_to(View view) {
        finish();
    }
}
