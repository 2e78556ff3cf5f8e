/*
 * Toggles one goods row in the owner list and rebuilds the comma-joined goods id string that
 * SetPriceClickListener sends when not every row is selected.
 */
package app.machine.filter;

import android.view.View;

import app.adapter.OnItemClickListener2;
import app.toast.ToastUtil;

public class GoodsSelectListener implements OnItemClickListener2 {
    public final MachineFilterFragment fragment;

    public GoodsSelectListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // listChecked and listBeanList are read by the same index, so they must have the same
        // length and order.
        fragment.listChecked.set(position, !fragment.listChecked.get(position));//取反
        fragment.ownerAdapter.notifyDataSetChanged();
        // The id list is rebuilt from scratch on every tap. With rows 0 and 2 checked, it holds
        // the goods ids of rows 0 and 2 in that order.
        fragment.selectedTypeIds.clear();
        //获取商品id
        for (int i = 0; i < fragment.listChecked.size(); i++) {
            if (fragment.listChecked.get(i)) {
                fragment.selectedTypeIds.add(String.valueOf(fragment.listBeanList.get(i).getGoods_id()));
            }
        }
        //拼接字符串
        fragment.searchKeyword = ToastUtil.join(fragment.selectedTypeIds, ",");
    }
}
