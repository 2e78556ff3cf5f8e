/*
 * Backs a grid of images that Glide loads by path, with a delete button on each cell. getView
 * builds a new cell on every call and wires its delete button to the listener with that cell's
 * position. Deleting is left to the listener. The count and item lookups read imagePaths directly,
 * so the grid follows the list only through notifyDataSetChanged.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import fjyj.merchant.R;

import java.util.List;

/**
 * 图片网格适配器
 */

public class GridImageAdapter extends BaseAdapter {

    public Context context;

    /**
     * Receives the tapped delete view and the grid position of its cell.
     */
    public ImageGridAdapter.OnItemDeleteListener listener;
    public List<String> imagePaths;
    public LayoutInflater inflater;

    public GridImageAdapter(Context context, List<String> imagePaths, ImageGridAdapter.OnItemDeleteListener listener) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);


    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int i) {
        return imagePaths.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids shift whenever an earlier path is removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Log.d("设置默认图片","");
        // The recycled view passed in is replaced: a fresh cell is inflated on each call.
        view = inflater.inflate(R.layout.grid_item, viewGroup, false);
        ImageView picImg = view.findViewById(R.id.pic_iv);
        ImageView deleteImg = view.findViewById(R.id.delete_iv);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击删除
                // position is the one captured when this cell was built.
                listener.onItemDelete(view,position);
            }
        });

        if (position < imagePaths.size()) {
            String path = imagePaths.get(position);
            Glide.with(context).load(path).into(picImg);
        } else {
            deleteImg.setVisibility(View.GONE);
        }
        return view;
    }
}
