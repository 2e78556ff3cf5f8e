/*
 * Opens the screen registered under the "/item17/MyActivity" route through ARouter whenever its
 * view is clicked.
 */
package app.res.color2;

import android.view.View;

import com.cysarix.server.ServerActivity;

public class MyPageClickListener implements View.OnClickListener {
    public MyPageClickListener(final ServerActivity activity) {
    }

    @Override
    public void onClick(View v) {
      // 路由跳转到我的页面
      com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/item17/MyActivity").navigation();
    }
}
