/*
 * Shows a list of local file paths, one row per path, with the file's name and formatted size and
 * a delete icon. A tap on the delete icon goes to the OnItemDeleteListener declared in
 * ImageGridAdapter, together with the row position. Removing the path and refreshing the list are
 * left to that listener.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fjyj.merchant.R;
import base.util.DateUtil;

import java.io.File;
import java.util.List;

public class FileListAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so the owner's later changes appear after
     * notifyDataSetChanged, and the row count is its size.
     */
    public List<String> paths;
    public LayoutInflater inflater;

    public ImageGridAdapter.OnItemDeleteListener listener;

    public FileListAdapter(Context context, List<String> paths, ImageGridAdapter.OnItemDeleteListener listener) {
        this.paths = paths;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.d("设置默认图片", "");
        // A fresh row is inflated on every call and convertView is not reused, so nothing from an
        // earlier row carries into this one.
        View view = inflater.inflate(R.layout.item_file2, parent, false);
        ImageView fileImg = view.findViewById(R.id.file_img);
        ImageView deleteIv = view.findViewById(R.id.delete_iv);
        TextView fileNameText = view.findViewById(R.id.file_name_text);
        TextView fileSizeText = view.findViewById(R.id.file_size_text);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured when this row was built, so the
                // listener gets the index the row had at bind time.
                listener.onItemDelete(v, position);
            }
        });


        Log.d("文件路径", paths.get(position));

        // 加载文件名和大小
        if (paths.get(position) != null && !paths.get(position).equals("")) {
            // A path to a file that does not exist still gets a row: File.length returns 0 for it,
            // so the size shown is what formatFileSize gives for 0.
            File file = new File(paths.get(position));
            String fileSize = DateUtil.formatFileSize(file.length());
            fileSizeText.setText(fileSize);
            String fileName = file.getName();
            fileNameText.setText(fileName);
        }
        return view;
    }
}
