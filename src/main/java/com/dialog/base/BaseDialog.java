/*
 * Base for the DialogFragment dialogs: callers set the public fields, then call show or
 * showAllowingStateLoss, and the fields are applied as lifecycle callbacks run. onActivityCreated
 * applies the cancel settings once the Dialog exists, and onStart sets dim, width and height on
 * its window. Subclasses build their Dialog, often through alertDialog, which wires nullable
 * button labels and listeners.
 */
package com.dialog.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 对话框基类（DialogFragment），show 时按字段设置宽高、遮罩和可取消
 */
public abstract class BaseDialog extends DialogFragment {

    /** 背景遮罩透明度 */
    public float dimAmount = 0.5f;
    /**
     * Applied only in onActivityCreated, so changing it after that point does not reach the dialog
     * already shown.
     */
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    /** 0 为包裹内容，-1 为充满 */
    public int width = 0;
    public int height = 0;

    public void show(FragmentManager manager) {
        // The simple class name is the fragment tag, so two dialogs of the same class share a tag.
        show(manager, getClass().getSimpleName());
    }

    /** 界面状态已保存时也能显示 */
    public void showAllowingStateLoss(FragmentManager manager) {
        // commitAllowingStateLoss does not throw when the host has already saved its state; the
        // dialog can then be missing after a state restore.
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(cancelable);
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Without a window the dialog keeps its default size and dim.
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        // 0 maps to WRAP_CONTENT; other values pass through unchanged, so -1 is MATCH_PARENT (the
        // same constant) and a positive number is a size in pixels.
        params.width = width == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : width;
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height;
        window.setAttributes(params);
    }

    /** 按钮点击 */
    public interface ButtonListener {
        void onClick(View v);
    }

    /**
     * 标题、内容和按钮构成的对话框；按钮文字为 null 时不显示该按钮
     */
    public Dialog alertDialog(String title, String message, String positiveText, final ButtonListener positive,
                              String negativeText, final ButtonListener negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message);
        // A null label leaves the button out; a label with a null listener still shows a button
        // that only closes the dialog.
        if (positiveText != null) builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener gets the Button widget for which, not the DialogInterface.
                if (positive != null) positive.onClick(((AlertDialog) dialog).getButton(which));
            }
        });
        if (negativeText != null) builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (negative != null) negative.onClick(((AlertDialog) dialog).getButton(which));
            }
        });
        return builder.create();
    }
}
