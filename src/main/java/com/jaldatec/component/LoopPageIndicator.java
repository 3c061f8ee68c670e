package com.jaldatec.component;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的圆点指示器：每页一个点，当前页高亮；监听适配器数据变化自动重绘。
 */
public class LoopPageIndicator extends View {

    private ViewPager mViewPager;
    private int mCurrent;
    private final float mRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public LoopPageIndicator(Context context) {
        this(context, null);
    }

    public LoopPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot radius is 3dp in pixels.
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mCurrent = viewPager.getCurrentItem();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // Only the adapter present now is observed. Set the pager's adapter before calling
            // this.
            adapter.registerDataSetObserver(mObserver);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes 4 radii: a 2r diameter plus a 2r gap. Example: 3 pages at density 2 gives
        // r=6 and width 72 plus padding.
        int width = (int) (getCount() * 4 * mRadius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // The drawn span is count*4-2 radii, with no gap after the last dot. It is centred, then
        // shifted by r to the first centre. Example: 3 dots, r=6, width 100: span 60,
        // x=(100-60)/2+6=26.
        float x = (getWidth() - (count * 4 - 2) * mRadius) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The modulo keeps the highlight on an existing dot when the current index is at or
            // beyond count.
            mPaint.setColor(i == mCurrent % count ? 0xFF0EB781 : 0xFFCCCCCC);
            canvas.drawCircle(x + i * 4 * mRadius, y, mRadius, mPaint);
        }
    }
}
