// 本文件是 RecyclerViewHeader 库的替代实现（该库不在可用仓库中），只含本项目调用的成员。
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** 放在 RecyclerView 顶部的头部视图：列表首行让出头部高度，头部随列表滚动 */
public class RecyclerViewHeader extends RelativeLayout {
    public RecyclerView recyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 本项目只传 headerAlreadyAligned = true：布局中头部已与列表顶部对齐 */
    public void attachTo(final RecyclerView recycler, boolean headerAlreadyAligned) {
        recyclerView = recycler;
        // headerAlreadyAligned is never read in this stub. The library, when given false, moves
        // the header into place next to the list itself.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                setTranslationY(-rv.computeVerticalScrollOffset());
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (b - t != ob - ot) {
                    recycler.invalidateItemDecorations();
                }
            }
        });
    }
}
