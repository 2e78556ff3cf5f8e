/*
 * Binds a gender picker dialog that keeps gender in the activity as a code, 1 for male and 2 for
 * female, alongside a text label. The close icon dismisses the dialog without changes. The radio
 * group starts on female when the stored code is 2 and on male for anything else. Confirming
 * writes the label and the code, dismisses the dialog and uploads the user info.
 */
package app.handlers;

import android.view.View;
import android.widget.RadioGroup;

import fiyj.merchant.activity.MyActivity;

import fjyj.merchant.R;

import com.dialog.base.BaseDialog;
import com.dialog.base.HolderCallback;
import com.dialog.base.DialogViewHolder;

import app.toast.ToastUtil;

public class SexPickerBinder extends HolderCallback {
    public final MyActivity activity;
    
    public SexPickerBinder(MyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        holder.getView(R.id.close_dialog_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        
        final RadioGroup group = (RadioGroup) holder.getView(R.id.sex_rg);
        // "2".equals works when gender is null, so an unset gender preselects the male button.
        group.check("2".equals(activity.gender) ? R.id.sex_girl_rb : R.id.sex_boy_rb);
        
        holder.getView(R.id.selected_sex_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.sex_boy_rb:
                        activity.genderText.setText("男");
                        activity.gender = "1";
                        dialog.dismiss();
                        activity.uploadUserInfo();
                        break;
                    case R.id.sex_girl_rb:
                        activity.genderText.setText("女");
                        activity.gender = "2";
                        dialog.dismiss();
                        activity.uploadUserInfo();
                        break;
                    // This case is reached when getCheckedRadioButtonId returns -1, meaning no
                    // button is checked, and it keeps the dialog open.
                    default:
                        ToastUtil.error("请选择性别").show();
                        break;
                }
            }
        });
    }
}
