/*
 * Feeds a ViewPager with zoomable image pages, one per URL, with Glide loading each image into a
 * PhotoView. instantiateItem inflates a page, adds it to the container and returns the page view
 * itself as the key object. isViewFromObject matches pages by identity against that key, and
 * destroyItem removes the page again.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import fjyj.merchant.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ViewPagerAdapter extends PagerAdapter {

    public List<String> imageUrls;
    public Context context;

    public ViewPagerAdapter(Context context, List<String> imageUrls) {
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
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so changes to
        // imageUrls show up.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated without a parent; the page is attached by the explicit addView below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_pager_img, null, false);
        PhotoView imageView = itemView.findViewById(R.id.img_iv);
        // The load runs asynchronously, so the page is added before its image arrives.
        Glide.with(context).load(imageUrls.get(position)).into(imageView);
        container.addView(itemView);
        return itemView;
    }
}
