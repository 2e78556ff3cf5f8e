/*
 * Builds a toast view with an image and a text, inflated from a layout that must contain the
 * xtoast_imageView and xtoast_textView ids; BaseToast.show calls createView each time the toast is
 * shown.
 */
package app.toast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import fjyj.merchant.R;
import app.toast.base.BaseToast;

public class ImageToast extends BaseToast {

    public ImageView imageView;
    public TextView textView;

    public String text;
    public int backgroundRes = 0;
    public int imageRes = 0;
    public int layoutRes = 0;

    public ImageToast(Toast toast, Context context) {
        super(toast, context);
    }

    @Override
    public View createView() {
        // A zero resource id means unset; the defaults are written back into the fields, so later
        // shows keep them.
        if (layoutRes == 0)
            layoutRes = R.layout.xtoast_image_default;
        if (imageRes == 0)
            imageRes = R.mipmap.xtoast_smile;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(layoutRes, null);

        imageView =view.findViewById(R.id.xtoast_imageView);
        textView = view.findViewById(R.id.xtoast_textView);


        // With backgroundRes 0 the layout's own background stays.
        if (backgroundRes!=0)
            view.setBackgroundResource(backgroundRes);
        imageView.setImageResource(imageRes);
        textView.setText(text);

        return view;
    }
}
