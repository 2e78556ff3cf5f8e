/*
 * Filters the merchant picker's groups by the text in its search box. It hides the keyboard first
 * and rejects an empty entry with a toast.
 */
package app.machine.filter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchClickListener2 implements View.OnClickListener {
    public final MachineFilterFragment fragment;

    public SearchClickListener2(MachineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //隐藏软键盘
        InputMethodManager manager = ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        // getCurrentFocus can be null, and the window token is read only when a view has focus.
        if (manager.isActive() && fragment.getActivity().getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
        String eTrim = fragment.myExpandSearchEdit.getText().toString();
        // Only a zero-length entry is rejected. The text is not trimmed, so a string of spaces is
        // searched as typed.
        if (eTrim.length() == 0) {
            Toast.makeText(fragment.getContext(), "请输入搜索内容!", Toast.LENGTH_LONG).show();
            return;
        }
        //搜索查询
        if (fragment.groupList.size() > 0) {
            ArrayList vcSDList = new ArrayList<>();//用于组装对象数据
            try {
                for (int i = 0; i < fragment.groupList.size(); i++) {
                    // indexOf makes this a case-sensitive substring match on "master_name". For
                    // example, "ab" matches "Cab" but not "AB".
                    if (((JSONObject) fragment.groupList.get(i)).getString("master_name").indexOf(eTrim) != -1) {
                        vcSDList.add(fragment.groupList.get(i));
                    }
                }
            } catch (Exception e) {
                System.out.println("----------------FFragment 搜索点击 解析失败:" + e);
            }

            //更新数据
            fragment.myShList = vcSDList;
            fragment.myShAdapter.updateGroups(fragment.myShList);
            if (fragment.myShList.size() > 0) {
                for (int i = 0; i < fragment.myShList.size(); i++) {
                    fragment.myExpandableListView.expandGroup(i);
                }
            }

            System.out.println("--------------FFragment 搜索结果:" + fragment.myShList);
        }
    }
}
