/*
 * Supplies a list or grid with one image cell per URL string. getView inflates a new cell on every
 * call and loads the image with Glide. It hides the cell's delete icon and makes a tap open the
 * ARouter big-picture route, passing that cell's URL under the "img" extra.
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

import fjyj.merchant.R;

import java.util.List;

public class GridPicAdapter extends BaseAdapter {
    public Context context;
    public List<String> urls;
    public LayoutInflater inflater;
    public String currentUrl;
    public GridPicAdapter(Context context,List<String> urls){
        this.context=context;
        this.urls=urls;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int i) {
        return urls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Log.d("设置默认图片","");
        view=inflater.inflate(R.layout.grid_item,viewGroup,false);
        ImageView imageView=view.findViewById(R.id.pic_iv);
        ImageView deleteImage=view.findViewById(R.id.delete_iv);
        // currentUrl is overwritten on each getView call, so it holds only the URL of the most
        // recently built cell.
        currentUrl = urls.get(position);
        // A string that contains "http" anywhere is loaded as is. Any other string is treated as a
        // path and appended to the host, so "/a.jpg" becomes the host followed by "/a.jpg".
        if (currentUrl.contains("http")){
            Glide.with(context).load(currentUrl).into(imageView);
        }else {
            // relative paths are served from the image host
            Glide.with(context).load("http://image-server.example" + currentUrl).into(imageView);
        }
        // This adapter never shows the delete icon from the shared grid_item layout.
        deleteImage.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Postcard postcard = ARouter.getInstance().build("/item16/BigPictureActivity");
                // The URL is read from urls at click time using the captured position, not from
                // currentUrl, which later cells may have changed.
                String s = urls.get(position);
                postcard.getExtras().putString("img", s);
                postcard.navigation();
            }
        });
        return view;
    }


}
