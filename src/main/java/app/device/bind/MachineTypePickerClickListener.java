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
        // With an empty attributeList nothing opens and no prompt is shown.
        if (fragment.attributeList.size() > 0) {
            for (int i = 0; i < fragment.attributeList.size(); i++) {
                arrayList.add(fragment.attributeList.get(i).get("name"));
            }
            j.c.a.h.e_2 optionsSelectListener = new j.c.a.h.e_2() {
                @Override
                public void a(int option1, int option2, int option3, View v) {
                    // option1 indexes attributeList directly, so the list must keep the order the
                    // labels were built from.
                    String tx = fragment.attributeList.get(option1).get("name");
                    // This "id" is what both submit listeners post as machine_property, despite
                    // the field name.
                    fragment.selectedMerchantId = fragment.attributeList.get(option1).get("id");
                    fragment.attributeView.setText(tx);
                }
            };
            j.c.a.g.a options = new j.c.a.g.a(1);
            options.Q = fragment;
            options.a = optionsSelectListener;
            j.c.a.j.d optionsPickerView = new j.c.a.j.d<>(options);
            optionsPickerView.f();
            optionsPickerView.a(arrayList);
        }
    }

    public MachineTypePickerClickListener(vc_sbxx vc_bdsb) {
        this.fragment = vc_bdsb;
    }
}
