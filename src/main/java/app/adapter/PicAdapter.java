/*
 * Supplies a grid with one image cell per SizeBean in sizes, inflating a new cell on every getView
 * call. A URL that contains "http" goes straight to Glide. Any other path is appended to the image
 * host and loaded through Picasso, which uses one default picture for both the placeholder and the
 * error state. Tapping a cell opens the ARouter big-picture route with that entry's url under
 * "img".
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.cysarix.common.bean.ProgramViewBean;

import fjyj.merchant.R;
import app.res.DrawableRes2;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseAdapter {
    public List<ProgramViewBean.SizeBean> sizes;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<String> picUrls=new ArrayList<>();
    public PicAdapter(Context context,List<ProgramViewBean.SizeBean> sizes){
        this.context=context;
        this.sizes=sizes;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Object getItem(int i) {
        return sizes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view=inflater.inflate(R.layout.item_img_pic,viewGroup,false);
        ImageView imageView=view.findViewById(R.id.img_iv);
        // url must not be null, because contains is called on it directly below.
        String url = sizes.get(position).getUrl();
        Log.d("设置默认图片",url);
        if (url.contains("http")){
            Glide.with(context).load(url).into(imageView);
        }else {
            // relative paths are served from the image host
            RequestCreator load = Picasso.get().load("http://image-server.example" + url);
            load.placeholder(DrawableRes2.icon_default_pic_big);
            load.error(DrawableRes2.icon_default_pic_big);
            // With a null callback, Picasso reports neither success nor failure here; the error
            // drawable set above covers a failed load.
            load.into(imageView,null);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i=0;i<sizes.size();i++){
                    picUrls.add(sizes.get(i).getUrl());
                }
                Postcard postcard = ARouter.getInstance().build("/item16/BigPictureActivity");
                // The url is read again at click time from sizes, using the position captured when
                // the cell was built.
                String s = sizes.get(position).getUrl();
                postcard.getExtras().putString("img", s);
                postcard.navigation();
            }
        });
        return view;
    }
}
