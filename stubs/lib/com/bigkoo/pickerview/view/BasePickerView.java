// 本文件是 Android-PickerView 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** 弹窗：顶部 取消/标题/确认，下方为滚轮列 */
public abstract class BasePickerView {
    public final PickerOptions mPickerOptions;
    public final LinearLayout wheelLayout;
    public final TextView confirmView;
    public Dialog dialog;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = barText(bar, options.textContentCancel, options.textColorCancel, 0);
        TextView titleView = barText(bar, options.textContentTitle, options.textColorTitle, 1);
        titleView.setTextSize(options.textSizeTitle);
        confirmView = barText(bar, options.textContentConfirm, options.textColorConfirm, 0);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        wheelLayout = new LinearLayout(options.context);
        wheelLayout.setBackgroundColor(options.bgColorWheel);
        wheelLayout.setGravity(Gravity.CENTER);
        root.addView(bar);
        root.addView(wheelLayout);
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(options.cancelable);
    }

    public TextView barText(LinearLayout bar, String text, int color, float weight) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** 加一列滚轮，label 非空时显示在数值后 */
    public NumberPicker addWheel(String label) {
        NumberPicker picker = new NumberPicker(wheelLayout.getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(mPickerOptions.cyclic);
        wheelLayout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && label.length() > 0 && mPickerOptions.isCenterLabel) {
            TextView labelView = new TextView(wheelLayout.getContext());
            labelView.setText(label);
            wheelLayout.addView(labelView);
        }
        return picker;
    }

    public abstract void returnData(View v);

    /**
     * Always shown as a Dialog, pinned to the bottom at full width unless isDialog is set; when
     * isDialog is false, the library instead adds the picker to the activity's decor view rather
     * than opening a Dialog.
     */
    public void show() {
        Window window = dialog.getWindow();
        if (!mPickerOptions.isDialog && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
