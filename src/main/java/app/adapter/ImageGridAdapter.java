/*
 * Shows a grid of image URLs loaded with Glide, each with a delete icon whose clicks go to an
 * OnItemDeleteListener with the cell position. When fewer than two URLs are held, the grid gets
 * one extra trailing cell with no URL and a hidden delete icon.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import fjyj.merchant.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public List<String> urls;
    public OnItemDeleteListener listener;
    public LayoutInflater inflater;

    public ImageGridAdapter(Context context, List<String> urls, OnItemDeleteListener listener) {
        this.urls = urls;
        this.listener = listener;

        this.context=context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Examples: null or empty urls gives 1 cell; one URL gives 2 (the image plus the empty
        // cell); two URLs give i = 3, which is over 2, so 2 cells and no empty one; five URLs give
        // 5.
        int i=1;
        if (urls!=null)
             i=1+urls.size();
        if (i>2){
            return urls.size();
        }else {
            return i;
        }
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.d("设置默认图片","");
        View view = inflater.inflate(R.layout.grid_item, parent, false);
        ImageView imageView =view.findViewById( R.id.pic_iv);
        ImageView deleteIv=view.findViewById(R.id.delete_iv);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(v,position);
            }
        });

        // A position past the end of the URL list is the trailing empty cell. Glide loads nothing
        // into it and its delete icon is hidden.
        if (urls!=null && position<urls.size()) {
            String url = urls.get(position);
            // 使用Glide库加载图片
            Glide.with(context).load(url).into(imageView);
        }else {
            deleteIv.setVisibility(View.GONE);
        }
        return view;
    }

    // 定义一个接口用于处理删除图片的点击事件
    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }
}
