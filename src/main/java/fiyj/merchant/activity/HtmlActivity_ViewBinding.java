/*
 * Binds HtmlActivity's webView field to the R.id.webView view in the given source, and unbind sets
 * it back to null. unbind may run only once: a second call finds the activity reference cleared
 * and throws.
 */
package fiyj.merchant.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fjyj.merchant.R;

public class HtmlActivity_ViewBinding implements Unbinder {
  public HtmlActivity activity;

  public HtmlActivity_ViewBinding(HtmlActivity activity, View source) {
    this.activity = activity;

    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    HtmlActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.webView = null;
  }
}
