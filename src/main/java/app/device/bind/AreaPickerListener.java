/*
 * Opens a one-column wheel picker over the vc_bdsb screen's merchantList when clicked, and writes
 * the chosen entry back to that screen. Labels come from each map's "master_name". On selection
 * the same index reads the map again: "master" goes to selectedAttrId and the name goes into
 * merchantEdit. The list has to be filled beforehand, as DeviceTypeLoadCallback does. With an
 * empty list the click only hides the keyboard and prints the list.
 */
package app.device.bind;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cysarix.logistics.fragment.vc_bdsb;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerListener implements View.OnClickListener {
    public final vc_bdsb activity;

    public AreaPickerListener(vc_bdsb activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();

        List<String> strings = new ArrayList<>();
        System.out.println("--------------vc_bdsb 所在商户 ："+ activity.merchantList);
        // The labels are built from merchantList in order, so wheel position i always corresponds
        // to merchantList entry i.
        if (activity.merchantList.size()>0){
            for (int i = 0; i < activity.merchantList.size(); i++) {
                strings.add(activity.merchantList.get(i).get("master_name"));
            }
            OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is the picked wheel position. Because strings mirrors merchantList,
                    // picking the third name reads merchantList.get(2).
                    String name = activity.merchantList.get(options1).get("master_name");
                    activity.selectedAttrId = activity.merchantList.get(options1).get("master");
                    activity.merchantEdit.setText(name);
                }
            };

            PickerOptions options = new PickerOptions(1);
            options.context = activity;
            options.optionsSelectListener = listener;
            OptionsPickerView<String> picker = new OptionsPickerView<>(options);
            // Inside the size check strings holds one label per merchantList map, so this test
            // passes whenever the picker was built.
            if(strings.size() > 0){
                picker.setPicker(strings);
                picker.show();
            }
        }
    }
}
