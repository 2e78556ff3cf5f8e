/*
 * Opens a single-column picker of device attributes built from the screen's attributeList, whose
 * maps supply name and id. Choosing a row writes that entry's name into attributeView and its id
 * into selectedMerchantId. The update requests later send that field as machine_property. The
 * keyboard is hidden first, and no picker appears when the list is empty. Here the picker is shown
 * before its data is set.
 */
package app.device.bind;

import android.view.View;

import com.cysarix.logistics.fragment.vc_sbxx;

import java.util.ArrayList;

/**
 * 单击选择设备属性
 */
public class MachineTypePickerClickListener implements View.OnClickListener {

    public final vc_sbxx fragment;

    @Override
    public void onClick(View view) {
        //显示机器属性选择器
        fragment.hideKeyboard();
        final ArrayList<String> arrayList = new ArrayList<>();
        // When the list is empty nothing else happens, so the attribute view keeps its current
        // text.
        if (fragment.attributeList.size() > 0) {
            for (int i = 0; i < fragment.attributeList.size(); i++) {
                arrayList.add(fragment.attributeList.get(i).get("name"));
            }
            com.bigkoo.pickerview.listener.OnOptionsSelectListener optionsSelectListener = new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // option1 is the chosen row index, and arrayList was filled in the same order,
                    // so row 2 reads attributeList.get(2). The other two option levels are unused.
                    String tx = fragment.attributeList.get(option1).get("name");
                    fragment.selectedMerchantId = fragment.attributeList.get(option1).get("id");
                    fragment.attributeView.setText(tx);
                }
            };
            // The select listener and the screen as context are set on the options before the
            // picker view is built from them.
            com.bigkoo.pickerview.configure.PickerOptions options = new com.bigkoo.pickerview.configure.PickerOptions(1);
            options.context = fragment;
            options.optionsSelectListener = optionsSelectListener;
            com.bigkoo.pickerview.view.OptionsPickerView optionsPickerView = new com.bigkoo.pickerview.view.OptionsPickerView<>(options);
            optionsPickerView.show();
            optionsPickerView.setPicker(arrayList);
        }
    }

    public MachineTypePickerClickListener(vc_sbxx vc_bdsb) {
        this.fragment = vc_bdsb;
    }
}
