package com.jaldatec.component;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 用 LinearLayout 排成的网格（可放在 ScrollView 中），默认一列；
 * 适配器 notifyDataSetChanged 时重建。setClickable(false) 时不响应条目点击。
 */
public class SuperGridView extends LinearLayout {

    private Adapter mAdapter;
    private int mNumColumns = 1;
    private OnItemClickListener mListener;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public SuperGridView(Context context) {
        this(context, null);
    }

    public SuperGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Clickable by default. isClickable is read at tap time, so setClickable(false) takes
        // effect without a rebuild.
        setClickable(true);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    public void setNumColumns(int numColumns) {
        // Clamped to at least 1, which keeps the modulo below from dividing by zero.
        mNumColumns = Math.max(1, numColumns);
        rebuild();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private void rebuild() {
        // Every data change rebuilds all cells with no recycling, so keep adapters small.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // Starts a new row every mNumColumns items. Example: 5 items in 2 columns gives rows
            // of 2, 2 and 1.
            if (i % mNumColumns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int position = i;
            View cell = mAdapter.getView(i);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && isClickable()) {
                        mListener.onItemClick(SuperGridView.this, v, position);
                    }
                }
            });
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // 最后一行补空位，保持每格等宽
        for (int i = count % mNumColumns; i > 0 && i < mNumColumns; i++) {
            // Example: 5 items in 3 columns gives i=2, so one filler is added. When count divides
            // evenly, or is 0, the loop never runs, so row is never null here.
            row.addView(new View(getContext()), new LayoutParams(0, 0, 1));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinearLayout parent, View view, int position);
    }

    /** 适配器：子类只需实现 getView(int)；也可直接用作 ListView 的适配器 */
    public static abstract class Adapter extends BaseAdapter {

        /**
         * Returns the cell for a position. It is called once per item on every rebuild.
         */
        public abstract View getView(int position);

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView and parent are ignored, so a ListView using this adapter also gets fresh
            // views.
            return getView(position);
        }
    }
}
