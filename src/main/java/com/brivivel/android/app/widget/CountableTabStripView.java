/*
 * Draws a horizontally scrollable strip of tabs, each showing a title followed by a count inside a
 * circle, and keeps it in step with a ViewPager. setViewPager registers a page-change listener and
 * a data-set observer on the pager's adapter. It then copies titles and counts from the
 * CountableTabAdapter into arrays that onDraw paints. Page-scroll callbacks move a cross-fading
 * triangle indicator and animate the strip's horizontal offset through an OverScroller, while
 * drag, fling and tap gestures scroll the strip or pick a page. The CountableTabAdapter must be
 * set before setViewPager whenever the pager's adapter has pages, because the texts are read at
 * once.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.utils.Utils;

public class CountableTabStripView extends View {

    /**
     * Fractions passed with foregroundColor to Utils.applyAlphaToColor in updateColors: 0.64 for
     * unselected titles and counts, 0.08 for unselected count circles.
     */
    private static final float ALPHA_INACTIVE_TITLE = 0.64f;
    private static final float ALPHA_INACTIVE_COUNT = 0.08f;

    public PageListener pageListener;

    public Paint textPaint;
    public Paint countPaint;
    public Paint countBgPaint;
    public Paint selectionIndPaint;

    public float tabVerticalPadding;

    public float indicatorHeight;
    public float indicatorWidth;

    public float countBgSize;
    public float textHorizontalPadding;

    /**
     * Scratch path that drawSelectionIndicator resets and rebuilds for every triangle it draws.
     */
    public Path selectionIndPath;

    public PagerAdapterObserver adapterObserver;

    /**
     * Filled by notifyDataSetChanged with tabsCount entries each and indexed by tab position in
     * onDraw.
     */
    public String[] tabTexts;
    public String[] tabCounts;

    /**
     * Shared scratch rectangle: onDraw reads the title height from it before the count bounds
     * overwrite it.
     */
    public Rect textBounds;

    public int tabsCount;
    public int foregroundColor;
    public int backgroundColor;

    public int textColor;
    public int countColor;

    public int textSelectionColor;
    public int countSelectionColor;

    public int countBgColor;
    public int countBgSelectionColor;

    /**
     * Index of the highlighted tab, set from onPageSelected and on every scroll-state change.
     */
    public int selected;

    public ViewPager pager;

    /**
     * Last values from onPageScrolled; the indicator fades from tab currentPosition toward the
     * next tab by currentPositionOffset (0 to 1).
     */
    public int currentPosition;
    public float currentPositionOffset;

    public OverScroller scroller;

    public GestureDetectorCompat gestureDetector;

    /**
     * Both are computed in measureTabSize; totalWidth is the scrollable content width and is never
     * less than the view width.
     */
    public int tabWidth;
    public int totalWidth;

    /**
     * scrollX is the horizontal offset that onDraw applies. lastScrollX is the last target given
     * to scrollToChild, so a repeated target does not restart the animation.
     */
    public int scrollX;
    public int lastScrollX;

    public CountableTabAdapter countableTabAdapter;

    public CountableTabStripView(Context context) {
        this(context, null);
    }

    public CountableTabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));

        countPaint = new Paint();
        countPaint.setAntiAlias(true);
        countPaint.setTypeface(typeface);
        countPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, dm));

        countBgPaint = new Paint();
        countBgPaint.setAntiAlias(true);

        selectionIndPaint = new Paint();
        selectionIndPaint.setAntiAlias(true);

        // Minimum diameter of a count circle; together with tabVerticalPadding it also fixes the
        // view's measured height.
        countBgSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, dm);

        tabVerticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, dm);

        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        indicatorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, dm);

        textHorizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);

        textBounds = new Rect();

        selectionIndPath = new Path();

        pageListener = new PageListener();
        scroller = new OverScroller(context);
        adapterObserver = new PagerAdapterObserver();
        gestureDetector = new GestureDetectorCompat(context, new TabGestureListener());

        // Derives the initial colors; until setForegroundColor or setBackgroundColor is called,
        // both base colors are 0.
        updateColors();
    }

    public interface CountableTabAdapter {
        String getTabCountText(int position);
        String getTabText(int position);
    }

    public void setForegroundColor(int color) {
        this.foregroundColor = color;
        updateColors();
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The background color is kept because the selected tab's count text is painted in it.
        this.backgroundColor = color;
        updateColors();
    }

    public void setCountableTabAdapter(CountableTabAdapter countableTabAdapter) {
        this.countableTabAdapter = countableTabAdapter;
    }

    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        this.pager = pager;
        this.pager.addOnPageChangeListener(pageListener);
        this.pager.getAdapter().registerDataSetObserver(adapterObserver);
        // The flag stops onAttachedToWindow from registering the same observer a second time.
        this.adapterObserver.registered = true;

        // Tab widths are computed here from the measured width at the time of this call.
        notifyDataSetChanged();
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer when the view is attached again after onDetachedFromWindow
        // removed it.
        if (pager != null && !adapterObserver.registered) {
            pager.getAdapter().registerDataSetObserver(adapterObserver);
            adapterObserver.registered = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pager != null && adapterObserver.registered) {
            pager.getAdapter().unregisterDataSetObserver(adapterObserver);
            adapterObserver.registered = false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs nothing is drawn, and the text arrays are not touched.
        if (tabsCount == 0) {
            return;
        }

        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
        }

        canvas.save();
        // After this translation, tab i is drawn at i * tabWidth in content coordinates.
        canvas.translate(-scrollX, 0);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        for (int i = 0; i < tabsCount; i++) {
            int left = i * tabWidth;

            // Skips tabs lying wholly outside the visible range scrollX to scrollX + width.
            if (left > scrollX + width || left + tabWidth < scrollX) {
                continue;
            }

            String currentText = tabTexts[i];
            String currentCount = tabCounts[i];

            textPaint.getTextBounds(currentText, 0, currentText.length(), textBounds);

            int textHeight = textBounds.height();
            int textWidth = (int) textPaint.measureText(currentText);

            countPaint.getTextBounds(currentCount, 0, currentCount.length(), textBounds);

            int countHeight = textBounds.height();
            int countWidth = (int) countPaint.measureText(currentCount);

            // The title, padding and the wider of the count text and circle diameter are centred
            // as one block. With tabWidth 200, textWidth 80, padding 8, countWidth 10 and
            // countBgSize 24, fullWidth is 112 and startX is left + 44.
            int fullWidth = (int) textHorizontalPadding + textWidth + Math.max(countWidth, (int) countBgSize);
            float startX = left + tabWidth / 2f - fullWidth / 2f;

            // draw text
            textPaint.setColor(selected == i ? textSelectionColor : textColor);
            // Using the bounds height puts the baseline so the title's inked height sits centred
            // vertically.
            canvas.drawText(currentText, startX, (height + textHeight) / 2f, textPaint);

            // draw count
            float countX = startX + textWidth + textHorizontalPadding;
            float countY = (height + countHeight) / 2f;

            // The radius is half the diagonal of the count's bounds, never less than half
            // countBgSize. A count 30 wide and 12 high gives sqrt(1044)/2 ≈ 16.2, which exceeds 12
            // for a 24 circle, so long counts enlarge the circle.
            float bgRadius = (float) Math.sqrt(countHeight * countHeight + countWidth * countWidth) / 2;
            bgRadius = Math.max(countBgSize / 2, bgRadius);

            countBgPaint.setColor(selected == i ? countBgSelectionColor : countBgColor);
            canvas.drawCircle(countX + countWidth / 2f, height / 2f, bgRadius, countBgPaint);

            // The selected count is painted in the background color over a circle filled with the
            // foreground color.
            countPaint.setColor(selected == i ? countSelectionColor : countColor);

            canvas.drawText(currentCount, countX, countY, countPaint);
        }

        // Indicators are drawn under the current tab with alpha 1 - offset and under the next tab
        // with alpha offset. At offset 0.25 they get 0.75 and 0.25, so the triangle cross-fades
        // while paging.
        float start = currentPosition * tabWidth;
        float end = start + tabWidth;

        // draw indicator
        drawSelectionIndicator(canvas, height, start, end, 1 - currentPositionOffset);

        start = (currentPosition + 1) * tabWidth;
        end = start + tabWidth;

        drawSelectionIndicator(canvas, height, start, end, currentPositionOffset);

        canvas.restore();

        if (!scroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Draws an upward triangle, indicatorWidth wide and indicatorHeight tall, sitting on bottom
     * and centred between left and right. The alpha fraction from 0 to 1 is scaled to 0 to 255.
     */
    private void drawSelectionIndicator(Canvas canvas, float bottom,
                                        float left, float right, float alpha) {
        selectionIndPaint.setAlpha((int) (255 * alpha));

        // Despite its name, centerX is the triangle's left corner: the tab centre minus half the
        // indicator width.
        float centerX = left + (right - left) / 2 - indicatorWidth / 2;

        selectionIndPath.reset();
        selectionIndPath.moveTo(centerX, bottom);
        selectionIndPath.rLineTo(indicatorWidth / 2, -indicatorHeight);
        selectionIndPath.rLineTo(indicatorWidth / 2, +indicatorHeight);
        selectionIndPath.close();

        canvas.drawPath(selectionIndPath, selectionIndPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height is always the count circle size plus vertical padding above and below,
        // whatever the parent's height spec asks for.
        int height = (int) (countBgSize + tabVerticalPadding * 2);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(getMeasuredWidth(), heightSpec);
    }

    /**
     * Tabs are at least 64dp wide; otherwise they split the view width evenly. If 64dp is 128px on
     * a 720px view, 4 tabs get 180 each with totalWidth 720. With 8 tabs each gets 128, giving
     * totalWidth 1024.
     */
    private void measureTabSize() {
        tabWidth = Utils.dipToPixels(getContext(), 64);

        if (tabsCount > 0) {
            tabWidth = Math.max(tabWidth, getMeasuredWidth() / tabsCount);
        } else {
            tabWidth = getMeasuredWidth();
        }
        totalWidth = Math.max(tabWidth * tabsCount, getMeasuredWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees an event only when the base View has not already consumed it.
        return super.onTouchEvent(event) || gestureDetector.onTouchEvent(event);
    }

    private void notifyDataSetChanged() {
        // The tab count comes from the pager's adapter, but the texts come from
        // countableTabAdapter, so both must cover the same positions.
        tabsCount = pager.getAdapter().getCount();

        measureTabSize();

        tabTexts = new String[tabsCount];
        tabCounts = new String[tabsCount];

        for (int i = 0; i < tabsCount; ++i) {
            tabTexts[i] = countableTabAdapter.getTabText(i);
            tabCounts[i] = countableTabAdapter.getTabCountText(i);
        }
    }

    /**
     * Centres the given tab, plus a pixel offset, in the view, clamped to 0 through totalWidth -
     * width. With width 720, tabWidth 128 and 8 tabs, position 5 gives 640 - 296 = 344, which is
     * clamped to 304.
     */
    private void scrollToChild(int position, int offset) {
        if (tabsCount == 0) {
            return;
        }

        int newScrollX = position * tabWidth + offset;

        if (position > 0 || offset > 0) {
            newScrollX -= getMeasuredWidth() / 2 - tabWidth / 2;
        }

        if (newScrollX < 0) {
            newScrollX = 0;
        }

        if (newScrollX > totalWidth - getMeasuredWidth()) {
            newScrollX = totalWidth - getMeasuredWidth();
        }

        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            // Animates from the current offset, not from lastScrollX, so a new target starts
            // smoothly from wherever the strip is.
            scroller.startScroll(scrollX, 0, newScrollX - scrollX, 0);
            invalidate();
        }
    }

    /**
     * Unselected titles and counts share a faded foreground color. The selected title and circle
     * use the full foreground color, and the selected count uses the background color.
     */
    private void updateColors() {
        textColor = Utils.applyAlphaToColor(foregroundColor, ALPHA_INACTIVE_TITLE);
        countColor = textColor;

        textSelectionColor = foregroundColor;
        countSelectionColor = backgroundColor;

        countBgColor = Utils.applyAlphaToColor(foregroundColor, ALPHA_INACTIVE_COUNT);
        countBgSelectionColor = foregroundColor;

        selectionIndPaint.setColor(foregroundColor);

        invalidate();
    }

    private void updateSelection(int position) {
        selected = position;
        invalidate();
    }

    private class PagerAdapterObserver extends DataSetObserver {

        /**
         * Tracks whether the observer is currently registered, so attach and detach neither
         * register it twice nor unregister it when it is absent.
         */
        public boolean registered = false;

        @Override
        public void onChanged() {
            CountableTabStripView.this.notifyDataSetChanged();
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // When paging settles, the strip centres the current tab. The selection is refreshed
            // on every state change.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            selected = pager.getCurrentItem();
            invalidate();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The page fraction is turned into pixels of tab width, so the strip follows the swipe
            // continuously.
            scrollToChild(position, tabsCount > 0 ? (int) (positionOffset * tabWidth) : 0);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            CountableTabStripView.this.updateSelection(position);
        }
    }

    private class TabGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any running animation. Returning true makes ACTION_DOWN count as consumed, so
            // the view keeps receiving the rest of the gesture.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // Velocity is negated because a rightward swipe must lower the offset. The fling is
            // bounded to 0 through totalWidth - width, and onDraw reads its positions.
            scroller.fling(scrollX, 0, (int) -velocityX, 0,
                    0, totalWidth - getMeasuredWidth(), 0, 0);
            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // distanceX is positive when the finger moves left. The compound assignment truncates
            // the float sum to int before the offset is clamped to the scrollable range.
            scrollX += distanceX;
            if (scrollX < 0) {
                scrollX = 0;
            }
            if (scrollX > totalWidth - getMeasuredWidth()) {
                scrollX = totalWidth - getMeasuredWidth();
            }
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The tap's content x, divided by tabWidth, gives the tab index, capped at the last
            // tab. With x 100, scrollX 300 and tabWidth 128, tab 3 is chosen.
            int index = Math.min((int) (e.getX() + scrollX) / tabWidth, tabsCount - 1);
            pager.setCurrentItem(index);
            return true;
        }
    }
}
