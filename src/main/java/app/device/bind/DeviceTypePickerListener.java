/*
 * Opens a one-column picker of device type names taken from the vc_bdsb screen's areaList and
 * records the choice. The picked index maps back to areaList: "master" is stored in
 * selectedMasterId and "master_name" is shown in the TextView given at construction. With an empty
 * areaList the click only hides the keyboard.
 */
package app.device.bind;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cysarix.logistics.fragment.vc_bdsb;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypePickerListener implements View.OnClickListener {
    public final vc_bdsb activity;
    /**
     * The chosen name is written to this view, not to one of the screen's own fields.
     */
    public final TextView typeView;

    public DeviceTypePickerListener(vc_bdsb activity, TextView typeView) {
        this.activity = activity;
        this.typeView = typeView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.areaList.size()>0){
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < activity.areaList.size(); i++) {
                strings.add(activity.areaList.get(i).get("master_name"));
            }
            OnOptionsSelectListener listener = new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes areaList directly because the labels were built from it in
                    // order. Picking the first name reads entry 0.
                    String name = activity.areaList.get(options1).get("master_name");
                    activity.selectedMasterId = activity.areaList.get(options1).get("master");
                    typeView.setText(name);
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
