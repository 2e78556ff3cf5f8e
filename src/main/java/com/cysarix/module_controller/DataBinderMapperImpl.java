/*
 * Data-binding mapper with no layouts of its own. With its lookup map and id array empty as
 * created, tag lookups return 0 and binding returns null. It also lists two other mappers, one
 * from the data-binding base adapters and one from the common module.
 */
package com.cysarix.module_controller;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.k.c;
import f.k.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends c {
    public static class LayoutIdHolder {public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);}

    public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding a(d component, View view, int layoutId) {
        // On an empty SparseIntArray, get returns its default 0, so the tag check below is skipped
        // and null is returned.
        int localizedLayoutId = emptyIntArray.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int a(String tag) {
        if (null == tag) {
            return 0;
        }
        // Unknown tags, like a null tag, map to 0.
        Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<c> a() {
        ArrayList<c> result = new ArrayList<c>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cysarix.common.DataBinderMapperImpl());

        return result;
    }
}
