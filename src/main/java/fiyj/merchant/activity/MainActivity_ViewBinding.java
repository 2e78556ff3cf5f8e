/*
 * Wires MainActivity's views from the inflated source view. The constructor looks up each bound
 * id, casts it into the activity's fields, and gives six clickable ids a debouncing listener that
 * forwards to OnViewClicked. Each clicked view is also kept in a field here so unbind can detach
 * its listener. unbind clears the activity's fields and those listeners once; a second call throws
 * IllegalStateException.
 */
package fiyj.merchant.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fjyj.merchant.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  public MainActivity target;

  public View viewLoginTv;

  public View viewCheckSelect;

  public View viewCheckYzText;

  public View viewTextPrivate;

  public View viewLoginYzm;

  public View viewUrlText;

  /**
   * The findRequired lookups throw when an id is missing from the layout or has the wrong type,
   * naming the field or method in the message.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.login_account = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'login_account'", EditText.class);
    target.login_pwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'login_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.url_text, "field 'url_text' and method 'OnViewClicked'");
    // url_text is checked to be a TextView but not stored in the activity; only this binding keeps
    // it, for its listener.
    Utils.castView(view, R.id.url_text, "field 'url_text'", TextView.class);
    viewUrlText = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely before
    // forwarding to OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yzm, "field 'login_yzm' and method 'OnViewClicked'");
    target.login_yzm = Utils.castView(view, R.id.login_yzm, "field 'login_yzm'", TextView.class);
    viewLoginYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    target.image_yzm = Utils.findRequiredViewAsType(source, R.id.image_yzm, "field 'image_yzm'", ImageView.class);
    target.edit_yzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'edit_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'login_tv' and method 'OnViewClicked'");
    target.login_tv = Utils.castView(view, R.id.login_tv, "field 'login_tv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_select, "field 'check_select' and method 'OnViewClicked'");
    target.check_select = Utils.castView(view, R.id.check_select, "field 'check_select'", CheckBox.class);
    viewCheckSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    // check_yz_text and text_private have no activity field, only a click binding.
    view = Utils.findRequiredView(source, R.id.check_yz_text, "method 'OnViewClicked'");
    viewCheckYzText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_private, "method 'OnViewClicked'");
    viewTextPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_account = null;
    target.login_pwd = null;
    target.login_yzm = null;
    target.image_yzm = null;
    target.edit_yzm = null;
    target.login_tv = null;
    target.check_select = null;

    // Removing the listeners stops these views from holding on to the activity through the
    // forwarding lambdas.
    viewUrlText.setOnClickListener(null);
    viewUrlText = null;
    viewLoginYzm.setOnClickListener(null);
    viewLoginYzm = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewCheckSelect.setOnClickListener(null);
    viewCheckSelect = null;
    viewCheckYzText.setOnClickListener(null);
    viewCheckYzText = null;
    viewTextPrivate.setOnClickListener(null);
    viewTextPrivate = null;
  }
}
