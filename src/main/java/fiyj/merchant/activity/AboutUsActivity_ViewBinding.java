/*
 * Binds AboutUsActivity's name, version and recycler view fields from the layout, and clears them
 * on unbind. A second unbind throws IllegalStateException because the activity reference is nulled
 * first.
 */
package fiyj.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fjyj.merchant.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  public AboutUsActivity activity;

  public AboutUsActivity_ViewBinding(AboutUsActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the view is absent or of another type, and names the field
    // in its message.
    activity.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    activity.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.name = null;
    activity.version = null;
    activity.recyclerView = null;
  }
}
