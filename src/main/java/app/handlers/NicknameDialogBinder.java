/*
 * Binds a nickname editing dialog. The back view closes it, the edit box is pre-filled with the
 * current nickname, and the confirm view, relabelled "OK", validates and applies the new value. A
 * non-empty entry is copied into the activity's nickname text, the dialog is dismissed and the
 * user info is uploaded. An empty entry shows an error toast and leaves the dialog open.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import fiyj.merchant.activity.MyActivity;

import fjyj.merchant.R;

import com.dialog.base.BaseDialog;
import com.dialog.base.HolderCallback;
import com.dialog.base.DialogViewHolder;


import app.toast.ToastUtil;

import app.toast.style.ImageToast;

public class NicknameDialogBinder extends HolderCallback {
    public final MyActivity activity;
    
    public NicknameDialogBinder(MyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        holder.getView(R.id.title_back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        
        final EditText editText = (EditText) holder.getView(R.id.nameEditText);
        // Because of the pre-fill, confirming without any edit uploads the same nickname again.
        editText.setText(activity.nicknameText.getText());
        
        TextView confirmTextView = (TextView) holder.getView(R.id.title_fun_tv);
        confirmTextView.setText("确定");
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nickname = editText.getText().toString();
                // TextUtils.isEmpty rejects only a zero-length string, so a nickname made of
                // spaces passes.
                if (TextUtils.isEmpty(nickname)) {
                    ImageToast toast = ToastUtil.error("请输入昵称");
                    // The error image is set on the toast before show so that it is drawn with the
                    // message.
                    toast.imageRes = R.mipmap.xtoast_error;
                    toast.show();
                } else {
                    activity.nicknameText.setText(nickname);
                    dialog.dismiss();
                    activity.uploadUserInfo();
                }
            }
        });
    }
}
