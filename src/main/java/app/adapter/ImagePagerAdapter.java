/*
 * Pages through images by URL in a ViewPager, loading each one into a zoomable PhotoView with
 * Glide. instantiateItem adds the page view to the container and returns that same view as the
 * page key. isViewFromObject matches the key by identity, and destroyItem removes it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;

import fjyj.merchant.R;

import java.util.List;

/**
 * 图片浏览 viewpager
 */

public class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public List<String> imageUrls;

    public ImagePagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;

    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, because the next steps add it to the container by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pager_img, null, false);
        PhotoView photoView = view.findViewById(R.id.img_iv);
        Glide.with(context).load(imageUrls.get(position)).into(photoView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
        // changed imageUrls list is redrawn instead of served from cached pages.
        return PagerAdapter.POSITION_NONE;
    }
}
