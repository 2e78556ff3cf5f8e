/*
 * Inflates the fixed xtoast_text layout and fills its xtoast_textView from the text field each
 * time BaseToast.show asks for a view, so text changed before show is picked up.
 */
package app.toast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import fjyj.merchant.R;
import app.toast.base.BaseToast;

public class TextToast extends BaseToast {
    public TextView textView;
    public String text;
    public int backgroundRes = 0;

    public TextToast(Toast toast, Context context) {
        super(toast, context);
    }

    @Override
    public View createView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.xtoast_text, null);
        textView = view.findViewById(R.id.xtoast_textView);
        // Zero leaves the layout's background; any other id replaces it.
        if (backgroundRes!=0)
            view.setBackgroundResource(backgroundRes);
        textView.setText(text);
        return view;
    }
}
