// Stand-in for RecyclerViewFastScroll (com.futuremind.recyclerfastscroll:fastscroll, not served by Maven Central): a vertical strip whose handle follows the RecyclerView's scroll and, touched or dragged, scrolls the list to the matching position.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private RecyclerView recyclerView;
    private float progress; // handle position, 0 = top .. 1 = bottom

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
            progress = range > 0 ? Math.min(1f, (float) view.computeVerticalScrollOffset() / range) : 0f;
            invalidate();
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handlePaint.setColor(0x99808080);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (16 * density), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * Only a rounded handle is drawn. The library also shows a bubble with the adapter's section
     * title, and this stub has no bubble at all.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float handleHeight = 48 * density, radius = 4 * density;
        float top = progress * Math.max(0, getHeight() - handleHeight);
        canvas.drawRoundRect(getWidth() / 2f - radius, top, getWidth() / 2f + radius, top + handleHeight, radius, radius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        if (count == 0 || getHeight() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            progress = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            int position = Math.min(count - 1, (int) (progress * count));
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
            invalidate();
        }
        return true;
    }
}
