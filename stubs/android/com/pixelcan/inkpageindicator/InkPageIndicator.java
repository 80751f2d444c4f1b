/*
 * Stand-in for the pixelcan InkPageIndicator library (com.pixelcan:inkpageindicator), which no
 * package registry serves. It is written from this app's needs only: a layout can inflate it,
 * setViewPager(ViewPager) attaches it to a pager, and it draws one dot per page of the pager's
 * adapter with the current page's dot filled. It has none of the library's ink animation or
 * styleable attributes.
 */
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View {

    private static final int DEFAULT_SELECTED_COLOUR = Color.WHITE;
    private static final int DEFAULT_UNSELECTED_COLOUR = 0x80FFFFFF;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotGap;

    private ViewPager viewPager;
    private PagerAdapter observedAdapter;
    private int pageCount;
    private int currentPage;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshFromPager();
        }

        @Override
        public void onInvalidated() {
            refreshFromPager();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            observeAdapter(newAdapter);
            refreshFromPager();
        }
    };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = 8 * density;
        dotGap = 8 * density;
        selectedPaint.setColor(DEFAULT_SELECTED_COLOUR);
        unselectedPaint.setColor(DEFAULT_UNSELECTED_COLOUR);
    }

    /** Attaches to the pager: one dot per page of its adapter, following the selected page. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterChangeListener);
            observeAdapter(pager.getAdapter());
        } else {
            observeAdapter(null);
        }
        refreshFromPager();
    }

    public void setPageIndicatorColor(int colour) {
        unselectedPaint.setColor(colour);
        invalidate();
    }

    public void setCurrentPageIndicatorColor(int colour) {
        selectedPaint.setColor(colour);
        invalidate();
    }

    private void observeAdapter(PagerAdapter adapter) {
        if (observedAdapter == adapter) {
            return;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
    }

    private void refreshFromPager() {
        int count = 0;
        int current = 0;
        if (viewPager != null && viewPager.getAdapter() != null) {
            count = viewPager.getAdapter().getCount();
            current = viewPager.getCurrentItem();
        }
        boolean sizeChanged = count != pageCount;
        pageCount = count;
        currentPage = count == 0 ? 0 : Math.max(0, Math.min(current, count - 1));
        if (sizeChanged) {
            requestLayout();
        }
        invalidate();
    }

    private int desiredWidth() {
        if (pageCount == 0) {
            return getPaddingLeft() + getPaddingRight();
        }
        return (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + pageCount * dotDiameter + (pageCount - 1) * dotGap);
    }

    private int desiredHeight() {
        return (int) Math.ceil(getPaddingTop() + getPaddingBottom() + dotDiameter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(desiredWidth(), widthMeasureSpec),
                resolveSize(desiredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        float radius = dotDiameter / 2f;
        float contentWidth = pageCount * dotDiameter + (pageCount - 1) * dotGap;
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + Math.max(0f, (innerWidth - contentWidth) / 2f);
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cy = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < pageCount; i++) {
            float cx = left + radius + i * (dotDiameter + dotGap);
            canvas.drawCircle(cx, cy, radius, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the adapter observer so that a long-lived adapter does not keep this view alive.
        observeAdapter(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            observeAdapter(viewPager.getAdapter());
            refreshFromPager();
        }
    }
}
