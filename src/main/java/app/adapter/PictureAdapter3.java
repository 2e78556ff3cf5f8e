/*
 * Loads each picture URL into an image row with Glide and opens a full-size view on tap through
 * PictureClickListener. A URL without http in it gets a fixed base address prepended before
 * loading, and each bind logs the stored URL with its position.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.bumptech.glide.Glide;
import com.cysarix.common.bean.ProgramViewBean;

import java.util.List;

public class PictureAdapter3 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Both the row count and each row's URL come from this list. PictureClickListener reads it
     * again at click time.
     */
    public List<ProgramViewBean.SizeBean> pictures;

    public PictureAdapter3(List<ProgramViewBean.SizeBean> pictures, Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_pic, parent, false);
        return new PictureHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PictureHolder pictureHolder = (PictureHolder) holder;
        // The listener captures this bind's position, so a tap opens the picture for the row as it
        // was last bound.
        pictureHolder.picture.setOnClickListener(new PictureClickListener(this, position));
        // Any URL that contains the text http anywhere is loaded unchanged. Every other URL is
        // treated as a path and gets the prefix.
        if (pictures.get(position).getUrl().contains("http")){
            // Glide loads asynchronously into the ImageView and cancels any earlier request aimed
            // at the same view, so a recycled row ends up showing its new picture.
            Glide.with(context).load(pictures.get(position).getUrl()).into(pictureHolder.picture);
        }else {
            Glide.with(context).load("http://media.example" + pictures.get(position).getUrl()).into(pictureHolder.picture);
        }
        Log.d("loadPic", pictures.get(position).getUrl() + "||" + position);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public class PictureHolder extends RecyclerView.ViewHolder {
        public ImageView picture;

        public PictureHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture_imageView);
        }
    }
}
