/*
 * Shows a service-agreement or privacy page in a WebView, chosen by the "sign" extra, as inline
 * HTML holding only the title as a heading.
 */
package fiyj.merchant.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseActivity;

import fjyj.merchant.R;

/**
 * 服务协议 / 隐私政策页面，按 extra "sign"（agreement|privacy）显示对应内容
 */
public class HtmlActivity extends BaseActivity {
    @BindView(R.id.webView)
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // 代码中没有协议页面的地址，这里显示本地页面
        String title = "privacy".equals(getIntent().getStringExtra("sign")) ? "隐私政策" : "服务协议";
        setTitle(title);
        // With a null base URL the markup is loaded as given, as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, "<html><body><h3>" + title + "</h3></body></html>", "text/html", "utf-8", null);
    }
}
