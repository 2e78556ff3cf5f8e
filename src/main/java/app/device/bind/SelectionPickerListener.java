/*
 * Opens a one-column picker over the vc_bdsb screen's attributeList and stores the choice. Labels
 * come from each map's "name". The picked index reads the same map again: "id" goes to
 * selectedMerchantId and the name goes into attributeEdit. With an empty attributeList the click
 * only hides the keyboard.
 */
package app.device.bind;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cysarix.logistics.fragment.vc_bdsb;

import java.util.ArrayList;
import java.util.List;

public class SelectionPickerListener implements View.OnClickListener {
    public final vc_bdsb activity;

    public SelectionPickerListener(vc_bdsb activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.attributeList.size()>0){
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < activity.attributeList.size(); i++) {
                strings.add(activity.attributeList.get(i).get("name"));
            }
            OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is a position in strings, which follows attributeList order, so the
                    // second label reads attributeList.get(1).
                    String name = activity.attributeList.get(options1).get("name");
                    activity.selectedMerchantId = activity.attributeList.get(options1).get("id");
                    activity.attributeEdit.setText(name);
                }
            };

            PickerOptions options = new PickerOptions(1);
            options.context = activity;
            options.optionsSelectListener = listener;
            OptionsPickerView<String> picker = new OptionsPickerView<>(options);
            picker.show();

            picker.setPicker(strings);
        }
    }
}
