/*
 * Stand-in for the pixelcan InkPageIndicator library (com.pixelcan:inkpageindicator), which no
 * package registry serves. It is written from this app's needs only: a layout can inflate it,
 * setViewPager(ViewPager) attaches it to a pager whose adapter is already set, and it draws one
 * dot per page of that adapter with the current page's dot filled. It has none of the library's
 * ink animation or styleable attributes, and does not follow later changes of the adapter.
 */
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View {

    private static final int DEFAULT_SELECTED_COLOUR = Color.WHITE;
    private static final int DEFAULT_UNSELECTED_COLOUR = 0x80FFFFFF;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotGap;

    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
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
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
        }
        refreshFromPager();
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
}
