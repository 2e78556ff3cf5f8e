/*
 * Loads images with Glide for the picture-selector library and re-encodes picked images for its
 * compression step. Every loader first returns early when ActivityCompatHelper.assertValidRequest
 * rejects the context, then builds a Glide request sized for its use: album covers, grid cells,
 * full images, or a bitmap handed to a listener. onStartCompress copies each source into a JPEG
 * file and reports one key and path per source. A single lazily created instance is shared through
 * getInstance, create and createEngine.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * @func glide的实现
 */
public class PictureImageEngine implements ImageEngine, CompressFileEngine {

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override 180×180 with sizeMultiplier 0.5 makes Glide decode at about 90×90 pixels.
        BaseRequestOptions options = (RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(url).override(180, 180)).sizeMultiplier(0.5f);
        // Order matters: the image is center-cropped to a square first, then its corners are
        // rounded with an 8-pixel radius, so the corners land on the cropped edges.
        Transformation[] transformations = new Transformation[]{
                new CenterCrop(),
                new RoundedCorners(8)
        };
        MultiTransformation optimizedTransformation = new MultiTransformation(transformations);
        ((RequestBuilder) options.transform(optimizedTransformation)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200×200 and are center-cropped to fill the cell.
        BaseRequestOptions options = (RequestBuilder) Glide.with(context).load(url).override(200, 200);
        ((RequestBuilder) options.centerCrop()).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);

    }

    public void loadImageBitmap(Context context,  String url , final int maxWidth, final int maxHeight, final OnCallbackListener<Bitmap> listener) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The bitmap reaches listener through a CustomTarget rather than a view; only
        // onResourceReady is overridden, so a failed load calls nothing.
        RequestBuilder requestBuilder = ((RequestBuilder) Glide.with(context).asBitmap().override(maxWidth, maxHeight)).load(url);
        CustomTarget target = new CustomTarget() {
            @Override
            public void onResourceReady(Object object, Transition glideAnimation) {
                if (listener != null) {
                    listener.onCall((Bitmap) object);
                }
            }

            // Nothing to release here because the bitmap has already been handed to the listener.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        requestBuilder.into(target);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * Created lazily through double-checked locking in getInstance.
     */
    public static PictureImageEngine instance;

    public static PictureImageEngine getInstance() {
        if (instance == null) {
            synchronized (PictureImageEngine.class) {
                if (instance == null) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 压缩：按 JPEG 80 质量重新编码到应用私有目录，key 为原路径；失败时回调空路径（该图不标记为已压缩）
     */
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Falls back to the internal cache directory when getExternalFilesDir returns null because
        // external storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        for (int i = 0; i < source.size(); i++) {
            Uri uri = source.get(i);
            String key = "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
            String out = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The loop index keeps names distinct when several images are written within the
                // same millisecond, e.g. compress_1000_0.jpg and compress_1000_1.jpg.
                File file = new File(dir, "compress_" + System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // decodeStream returns null for undecodable data, which leaves out null.
                    if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                        out = file.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called once per source, in input order, after both streams have closed, whether or
            // not compression succeeded.
            call.onCallback(key, out);
        }
    }

    public static PictureImageEngine create() {
        return getInstance();
    }

    public static PictureImageEngine createEngine() {
        return getInstance();
    }
}
