/*
 * Connects SecurityActivity's layout to its click handler. The constructor looks up four required
 * views inside the source view and stores the modify-password view in the activity's
 * text_modify_psd field. Each of the four views gets a debouncing listener that calls
 * OnViewClicked. The views are kept in fields so that unbind can remove the listeners and drop
 * every reference. unbind works once and throws on a second call.
 */
package fiyj.merchant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fjyj.merchant.R;

public class SecurityActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    public SecurityActivity target;

    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        this.target = target;

        View view;
        // Non-null view 'text_modify_psd' field in target (type TextView) and method call to OnViewClicked.
        view = Utils.findRequiredView(source, R.id.text_modify_psd, "field 'text_modify_psd' and method 'OnViewClicked'");
        target.text_modify_psd = Utils.castView(view, R.id.text_modify_psd, "field 'text_modify_psd'", TextView.class);
        modifyPsdView = view;
        // The debouncing listener suppresses rapid repeated clicks before calling into the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.OnViewClicked(view);
            }
        });

        // Non-null view 'text_delete_account' (type TextView) and method call to OnViewClicked.
        view = Utils.findRequiredView(source, R.id.text_delete_account, "field 'text_delete_account' and method 'OnViewClicked'");
        // Only the type is checked here. The result is not stored because the activity has no
        // field for this view.
        Utils.castView(view, R.id.text_delete_account, "field 'text_delete_account'", TextView.class);
        deleteAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.OnViewClicked(view);
            }
        });

        // Non-null view 'text_privacy_control' (type TextView) and method call to OnViewClicked.
        view = Utils.findRequiredView(source, R.id.text_privacy_control, "field 'text_privacy_control' and method 'OnViewClicked'");
        Utils.castView(view, R.id.text_privacy_control, "field 'text_privacy_control'", TextView.class);
        privacyControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.OnViewClicked(view);
            }
        });


        // Non-null view 'text_complain' with method call to OnViewClicked.
        view = Utils.findRequiredView(source, R.id.text_complain, "method 'OnViewClicked'");
        complainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.OnViewClicked(view);
            }
        });

    }

    @Override
    public void unbind() {
        SecurityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind finds null and throws.
        this.target = null;

        // Each listener is removed before its view reference is dropped.
        modifyPsdView.setOnClickListener(null);
        modifyPsdView = null;
        deleteAccountView.setOnClickListener(null);
        deleteAccountView = null;
        privacyControlView.setOnClickListener(null);
        privacyControlView = null;
        complainView.setOnClickListener(null);
        complainView = null;
    }


    public View modifyPsdView;
    public View deleteAccountView;
    public View privacyControlView;
    public View complainView;

}
