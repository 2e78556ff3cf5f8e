/*
 * Closes the owning vc_sbxx screen when the attached view is clicked, by calling finish on the
 * instance passed to the constructor.
 */
package app.device.bind;

import android.view.View;

import com.cysarix.logistics.fragment.vc_sbxx;

/**
 * 返回，关闭当前页面
 */
public class BackClickListener implements View.OnClickListener {

    public final vc_sbxx fragment;

    @Override
    public void onClick(View view) {
        fragment.finish();
    }

    public BackClickListener(vc_sbxx fragment) {
        this.fragment = fragment;
    }
}
