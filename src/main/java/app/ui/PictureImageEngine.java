package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import j.d.a.Glide;
import j.d.a.RequestBuilder;
import j.d.a.o.MultiTransformation;
import j.d.a.o.Transformation;
import j.d.a.o.q.c.CenterCrop;
import j.d.a.o.q.c.DownsampleStrategy;
import j.d.a.o.q.c.RoundedCorners;
import j.d.a.s.BaseRequestOptions;
import j.d.a.s.m.CustomTarget;
import j.d.a.s.n.Transition;
import j.d.a.u.Executors;

/**
 * @func glide的实现
 */
public class PictureImageEngine implements ImageEngine {

    /**
     * Every load method first checks the context with ActivityCompatHelper and returns without
     * starting anything if the check fails.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        BaseRequestOptions options = (RequestBuilder) ((RequestBuilder) Glide.c(context).c().a(url).a(180, 180)).a(0.5f);
        // The order in this array is kept, so corners are rounded on the already cropped image.
        Transformation[] transformations = new Transformation[]{
                new CenterCrop(),
                new RoundedCorners(8)
        };
        MultiTransformation optimizedTransformation = new MultiTransformation(transformations);
        ((RequestBuilder) options.a(optimizedTransformation, true)).a(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        BaseRequestOptions options = (RequestBuilder) Glide.c(context).a(url).a(200, 200);
        ((RequestBuilder) options.b(DownsampleStrategy.c, new CenterCrop())).a(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.c(context).a(url).a(imageView);

    }

    /**
     * maxWidth and maxHeight go straight to the request. The result reaches only the listener,
     * never a view.
     */
    @Override
    public void loadImageBitmap(Context context,  String url , final int maxWidth, final int maxHeight, final OnCallbackListener<Bitmap> listener) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestBuilder requestBuilder = ((RequestBuilder) Glide.c(context).c().a(maxWidth, maxHeight)).a(url);
        CustomTarget target = new CustomTarget() {
            @Override
            public void a(Object object, Transition glideAnimation) {
                // With no listener, the loaded object is dropped.
                if (listener != null) {
                    listener.onCall((Bitmap) object);
                }
            }

            // This target keeps no view or bitmap, so there is nothing to clear here.
            @Override
            public void c(Drawable placeholder) {
            }
        };
        requestBuilder.a(target, null, requestBuilder, Executors.a);
    }

    /**
     * Unlike the load methods, pause and resume do not check the context first.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.c(context).e();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.c(context).f();
    }

    public static PictureImageEngine instance;

    public static PictureImageEngine getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (PictureImageEngine.class) {
                if (instance == null) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }
}
