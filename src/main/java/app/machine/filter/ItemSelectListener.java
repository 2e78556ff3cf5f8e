/*
 * Toggles one machine type chip and reloads machines filtered by every checked type. It refuses to
 * leave no type checked.
 */
package app.machine.filter;

import android.view.View;

import session.AppContext;
import app.adapter.OnItemClickListener2;
import app.toast.ToastUtil;

public class ItemSelectListener implements OnItemClickListener2 {
    public final MachineFilterFragment fragment;

    public ItemSelectListener(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.typeChecked.set(position, !fragment.typeChecked.get(position));
        //判断是否选择中了
        int count = 0;
        for (int i = 0; i < fragment.typeChecked.size(); i++) {
            if (fragment.typeChecked.get(i)) {
                count++;
            }
        }
        //如果都未选中
        if (count == 0) {
            // Flips the tap back and returns before the adapter is notified, so the view and
            // filters stay as they were.
            fragment.typeChecked.set(position, !fragment.typeChecked.get(position));
            return;
        }
        fragment.typeAdapter.notifyDataSetChanged();
        fragment.typeNameList.clear();
        fragment.unusedNameList.clear();
        for (int i = 0; i < fragment.typeChecked.size(); i++) {
            if (fragment.typeChecked.get(i)) {
                // Each checked type adds its parent id to the query list and its name to the label
                // list. For two checked types with parent ids 3 and 5, the query list is ["3",
                // "5"].
                fragment.typeNameList.add(String.valueOf(fragment.typeList.get(i).getParent_id()));
                fragment.unusedNameList.add(fragment.typeList.get(i).getName());
            }
        }
        // pageNo carries the comma-joined parent ids that loadMachines takes as its type argument,
        // and keyword carries the names joined with "、".
        fragment.pageNo = ToastUtil.join(fragment.typeNameList, ",");
        fragment.keyword = ToastUtil.join(fragment.unusedNameList, "、");
        //加载数据
        fragment.showLoading();
        fragment.presenter.loadMachines(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), fragment.typeId, fragment.pageNo, fragment.searchEdit.getText().toString(), fragment.ownerId);
    }
}
