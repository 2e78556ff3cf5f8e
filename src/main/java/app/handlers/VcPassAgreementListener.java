/*
 * Logs the click and opens HtmlActivity with sign set to "agreement"; there is no fast-click check
 * here, so each tap starts a page.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import fiyj.merchant.activity.HtmlActivity;
import fiyj.merchant.activity.vc_pass;

public class VcPassAgreementListener implements View.OnClickListener {
    public final vc_pass activity;
    
    public VcPassAgreementListener(vc_pass activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        System.out.println("----------------vc_pass 服务协议点击");
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("sign", "agreement");
        activity.startActivity(intent);
    }
}
