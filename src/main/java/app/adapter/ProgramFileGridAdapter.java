/*
 * Backs a grid of project attachments. getView inflates a cell or reuses a recycled one, fills it
 * from the SizeBean at that position, and gives it a fresh click listener. A click stores that
 * cell's FileHolder in the shared holder field and then shows a confirm dialog whose two listeners
 * are built around this adapter instance. Each click overwrites holder, so only the most recent
 * click is kept.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cysarix.common.bean.ProgramViewBean;

import base.util.DateUtil;
import fjyj.merchant.R;
import ui.dialog.alert.base.DialogHelper;

import java.util.List;

/**
 * 项目附件网格：每格显示文件名、大小和地址；点击后询问是否用浏览器打开
 */
public class ProgramFileGridAdapter extends BaseAdapter {
    public Activity context;
    /**
     * The adapter keeps this list by reference, so changes to it show only after the grid asks the
     * adapter again.
     */
    public List<ProgramViewBean.SizeBean> files;
    /** 最近点击的格子，UrlOpenListener 从这里读地址 */
    public FileHolder holder;

    public ProgramFileGridAdapter(Activity context, List<ProgramViewBean.SizeBean> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Declared final so the click listener created below can capture the holder of this very
        // cell.
        final FileHolder h;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_file2, parent, false);
            h = new FileHolder(view);
            // The holder rides on the view's tag, so a recycled view at the else branch skips the
            // findViewById lookups.
            view.setTag(h);
        } else {
            h = (FileHolder) view.getTag();
        }
        ProgramViewBean.SizeBean file = files.get(position);
        h.nameText.setText(file.getName());
        h.sizeText.setText(DateUtil.formatFileSize(file.getSize()));
        h.urlText.setText(file.getUrl());
        // The listener is replaced on every bind. The captured holder's views already show the
        // current position's file, so a recycled cell opens its new file, not its old one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the dialog is built, because the listeners created below receive only
                // the adapter and reach the clicked cell through this field.
                holder = h;
                DialogHelper dialog = new DialogHelper(context);
                dialog.message = "是否用浏览器打开该文件";
                dialog.positiveText = "确定";
                dialog.positiveListener = new UrlOpenListener(ProgramFileGridAdapter.this);
                dialog.negativeText = "取消";
                dialog.negativeListener = new DialogDismissListener(ProgramFileGridAdapter.this);
                dialog.show();
            }
        });
        return view;
    }

    public class FileHolder {
        public TextView nameText, sizeText, urlText;

        public FileHolder(View itemView) {
            // The shared item layout has a delete icon, which is hidden here, so cells in this
            // grid offer no delete action.
            itemView.findViewById(R.id.delete_iv).setVisibility(View.GONE);
            nameText = itemView.findViewById(R.id.file_name_text);
            sizeText = itemView.findViewById(R.id.file_size_text);
            urlText = itemView.findViewById(R.id.url_text);
        }
    }
}
