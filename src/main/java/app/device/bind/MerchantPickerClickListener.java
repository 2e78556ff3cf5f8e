/*
 * Shows a single-column picker of merchants built from the screen's areaList, whose maps supply
 * master_name for display and master as the id. The chosen entry's name goes into merchantView and
 * its master value into selectedAttrId. That field is sent as mer_id by the update requests. The
 * keyboard is hidden first, and no picker appears when areaList is empty.
 */
package app.device.bind;

import android.view.View;

import com.cysarix.logistics.fragment.vc_sbxx;

import java.util.ArrayList;

/**
 * 单击选择商户的监听器
 */
public class MerchantPickerClickListener implements View.OnClickListener {

    public final vc_sbxx fragment;

    @Override
    public void onClick(View view) {
        //显示商户选择器
        fragment.hideKeyboard();
        final ArrayList<String> arrayList = new ArrayList<>();
        // Logs the list size on every click, including when it is zero.
        System.out.println("---------------vc_sbxx 所在商户 array count:" + fragment.areaList.size());
        if (fragment.areaList.size() > 0) {
            //maps里装的是每条数据
            for (int i = 0; i < fragment.areaList.size(); i++) {
                // arrayList mirrors areaList index by index, so a picker row number is also an
                // areaList index.
                arrayList.add(fragment.areaList.get(i).get("master_name"));
            }
            com.bigkoo.pickerview.listener.OnOptionsSelectListener optionsSelectListener = new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = fragment.areaList.get(option1).get("master_name");
                    // The merchant id is stored in selectedAttrId, the same field
                    // DeviceInfoLoadCallback fills from mer_id.
                    fragment.selectedAttrId = fragment.areaList.get(option1).get("master");
                    fragment.merchantView.setText(tx);
                }
            };
            com.bigkoo.pickerview.configure.PickerOptions options = new com.bigkoo.pickerview.configure.PickerOptions(1);
            options.context = fragment;
            options.optionsSelectListener = optionsSelectListener;
            com.bigkoo.pickerview.view.OptionsPickerView optionsPickerView = new com.bigkoo.pickerview.view.OptionsPickerView<>(options);
            // 如果商户数据加载完成，再设置选择数据
            if (arrayList.size() > 0) {
                optionsPickerView.setPicker(arrayList);
                optionsPickerView.show();
            }
        }
    }

    public MerchantPickerClickListener(vc_sbxx vc_bdsb) {
        this.fragment = vc_bdsb;
    }
}
