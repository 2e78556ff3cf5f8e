/*
 * Fills the phone-number dialog: the back text only closes it, the edit field starts with the
 * number shown in the activity's telText, and the confirm text validates the input before saving
 * it.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import fiyj.merchant.activity.MyActivity;

import fjyj.merchant.R;

import app.toast.style.ImageToast;

import app.toast.ToastUtil;

import com.dialog.base.BaseDialog;
import com.dialog.base.HolderCallback;
import com.dialog.base.DialogViewHolder;

public class PhoneInputDialog extends HolderCallback {
    public final MyActivity activity;//所在的Activity

    public PhoneInputDialog(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        holder.getView(R.id.title_back_tv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }
        );
        final EditText phoneEditText = (EditText) holder.getView(R.id.nameEditText);
        phoneEditText.setHint("请输入您的号码");
        // The prefill copies the current text, so confirming without an edit resubmits the same
        // number.
        phoneEditText.setText(activity.telText.getText());
        TextView functionTextView = (TextView) holder.getView(R.id.title_fun_tv);
        functionTextView.setText("确定");
        functionTextView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone = phoneEditText.getText().toString();
                        // TextUtils.isEmpty rejects only null or "", so a blank " " passes. On
                        // empty input the dialog stays open and an image toast with the error icon
                        // is shown.
                        if(TextUtils.isEmpty(phone)) {
                            ImageToast toast = ToastUtil.imageToast("请输入号码");
                            toast.imageRes = R.mipmap.xtoast_error;
                            toast.show();
                        } else {
                            // The number goes into telText and the dialog closes, and only then is
                            // uploadUserInfo() called on the activity.
                            activity.telText.setText(phone);
                            dialog.dismiss();
                            activity.uploadUserInfo();
                        }
                    }
                }
        );
    }
}
