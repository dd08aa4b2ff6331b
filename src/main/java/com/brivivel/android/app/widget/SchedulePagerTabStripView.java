/*
 * Draws a row of fixed-width day tabs on its own canvas and keeps them in step with a ViewPager
 * whose adapter gives one date per page. setViewPager hooks a page listener and a data-set
 * observer. notifyDataSetChanged turns each date into a weekday string and a day-of-month string
 * and sizes the tabs. While pages scroll, the listener records position and offset, and onDraw
 * cross-fades a triangle indicator between two tabs. Meanwhile an OverScroller animates the
 * strip's own scrollX so the current tab moves toward the center. Dragging or flinging moves that
 * scroll directly, and a tap selects the page under it.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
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

import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Tabs of the schedule days: one tab per page of the pager with the day of the week above the
 * day of the month; the selected day is marked with a triangle at the bottom. The tabs scroll
 * horizontally when they don't fit.
 */
public class SchedulePagerTabStripView extends View {

    /**
     * Inactive tabs use the foreground color with its alpha scaled by 0.64 in updateColors.
     */
    private static final float ALPHA_INACTIVE = 0.64f;

    /**
     * The pager adapter tells the date of each page.
     */
    public interface DateTitleAdapter {
        LocalDate getPageDate(int position);
    }

    /**
     * onDraw sets the text paints' colors tab by tab; only indicatorPaint keeps a color, set in
     * updateColors, and onDraw changes only its alpha.
     */
    public final Paint weekDayPaint;
    public final Paint dayPaint;
    public final Paint indicatorPaint;
    /**
     * Reset and rebuilt for each indicator triangle drawn.
     */
    public final Path indicatorPath = new Path();
    public final Rect textBounds = new Rect();

    /**
     * Pixel sizes converted once from dp at construction.
     */
    public final float tabVerticalPadding;
    public final float linesSpacing;
    public final float indicatorHeight;
    public final float indicatorWidth;

    public final OverScroller scroller;
    public final GestureDetectorCompat gestureDetector;
    /**
     * Single instances, so the same objects can later be removed from the old pager and its
     * adapter.
     */
    public final PageListener pageListener = new PageListener();
    public final PagerAdapterObserver adapterObserver = new PagerAdapterObserver();

    public ViewPager pager;
    public DateTitleAdapter dateTitleAdapter;

    public String[] weekDays = new String[0];
    public String[] days = new String[0];
    /**
     * Set from the adapter count at the last notifyDataSetChanged; weekDays and days have this
     * length.
     */
    public int tabsCount;

    public int foregroundColor = Color.WHITE;
    public int inactiveColor;

    /**
     * selected is the page the pager reports as chosen, and only it gets the full foreground
     * color. currentPosition and currentPositionOffset follow the live scroll, so during a swipe
     * they can differ from selected.
     */
    public int selected;
    public int currentPosition;
    public float currentPositionOffset;

    /**
     * tabWidth is at least 56dp. totalWidth is the wider of all tabs and the view. scrollX is the
     * scroll being drawn, and lastScrollX is the last target set by scrollToChild or a drag.
     */
    public int tabWidth;
    public int totalWidth;
    public int scrollX;
    public int lastScrollX;

    public SchedulePagerTabStripView(Context context) {
        this(context, null);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        weekDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekDayPaint.setTypeface(typeface);
        weekDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm));

        dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayPaint.setTypeface(typeface);
        dayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, dm));

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        tabVerticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm);
        linesSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        indicatorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, dm);

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetectorCompat(context, new TabGestureListener());

        // Derives the inactive color before the first draw.
        updateColors();
    }

    public void setForegroundColor(int color) {
        this.foregroundColor = color;
        updateColors();
    }

    private void updateColors() {
        // Recomputed on every foreground change, so the inactive and indicator colors follow it.
        inactiveColor = Utils.applyAlphaToColor(foregroundColor, ALPHA_INACTIVE);
        indicatorPaint.setColor(foregroundColor);
        invalidate();
    }

    /**
     * Follows the pager; its adapter must be a {@link DateTitleAdapter}.
     */
    public void setViewPager(ViewPager pager) {
        // Both checks come before the old pager is detached, so a rejected pager leaves the
        // previous one in place.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        if (!(pager.getAdapter() instanceof DateTitleAdapter)) {
            throw new IllegalStateException("The ViewPager adapter must implement DateTitleAdapter.");
        }
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
            // Runs while this.pager still refers to the old pager, because
            // unregisterAdapterObserver reads that field.
            unregisterAdapterObserver();
        }

        this.pager = pager;
        this.dateTitleAdapter = (DateTitleAdapter) pager.getAdapter();
        pager.addOnPageChangeListener(pageListener);
        registerAdapterObserver();

        // Starts from the pager's current item, so the first draw marks it without waiting for a
        // page event.
        selected = pager.getCurrentItem();
        currentPosition = selected;
        notifyDataSetChanged();
    }

    private void registerAdapterObserver() {
        // The registered flag makes sure the observer is registered only once, since both
        // setViewPager and onAttachedToWindow call this.
        if (pager != null && !adapterObserver.registered) {
            pager.getAdapter().registerDataSetObserver(adapterObserver);
            adapterObserver.registered = true;
        }
    }

    private void unregisterAdapterObserver() {
        // Detaching drops the observer, and onAttachedToWindow registers it again.
        if (pager != null && adapterObserver.registered) {
            pager.getAdapter().unregisterDataSetObserver(adapterObserver);
            adapterObserver.registered = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerAdapterObserver();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterAdapterObserver();
    }

    public void notifyDataSetChanged() {
        if (pager == null) {
            return;
        }
        // The arrays are reallocated to the new count on each change.
        tabsCount = pager.getAdapter().getCount();
        weekDays = new String[tabsCount];
        days = new String[tabsCount];

        // "EEE" gives the short weekday, upper-cased below, and "d" gives the unpadded day. For
        // example, in English, Friday the 7th gives "FRI" and "7". A null date gives two empty
        // strings.
        final DateTimeFormatter weekDayFormat = DateTimeFormatter.ofPattern("EEE", TimeUtils.getLocale(getContext()));
        final DateTimeFormatter dayFormat = DateTimeFormatter.ofPattern("d", TimeUtils.getLocale(getContext()));
        for (int i = 0; i < tabsCount; i++) {
            final LocalDate date = dateTitleAdapter.getPageDate(i);
            weekDays[i] = date == null ? "" : date.format(weekDayFormat).toUpperCase(TimeUtils.getLocale(getContext()));
            days[i] = date == null ? "" : date.format(dayFormat);
        }

        // Resizes the tabs, then animates toward the selected tab.
        measureTabSize();
        scrollToChild(selected, 0);
        invalidate();
    }

    private void measureTabSize() {
        // Example at density 3: 56dp is 168px. With a 1080px view, 5 tabs give max(168, 216) = 216
        // and totalWidth 1080, so there is no scrolling. 10 tabs give 168 and totalWidth 1680, so
        // the strip can scroll up to 600px.
        tabWidth = Utils.dipToPixels(getContext(), 56);
        if (tabsCount > 0) {
            tabWidth = Math.max(tabWidth, getMeasuredWidth() / tabsCount);
        } else {
            // With no tabs, the tab width is the whole view width.
            tabWidth = Math.max(tabWidth, getMeasuredWidth());
        }
        totalWidth = Math.max(tabWidth * tabsCount, getMeasuredWidth());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super supplies the width from the spec; the height is replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The heights of "W" and "0" stand in for each line's height from the top of the text to
        // its baseline.
        weekDayPaint.getTextBounds("W", 0, 1, textBounds);
        final int weekDayHeight = textBounds.height();
        dayPaint.getTextBounds("0", 0, 1, textBounds);
        final int dayHeight = textBounds.height();

        // Height = weekday text + 4dp + day text + 10dp above and below + 8dp for the indicator.
        final int height = (int) (weekDayHeight + linesSpacing + dayHeight + tabVerticalPadding * 2 + indicatorHeight);
        setMeasuredDimension(getMeasuredWidth(), height);
        // Run again because the width is only known now; before the first measure,
        // getMeasuredWidth is 0 and the tabs fall back to 56dp.
        measureTabSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsCount == 0) {
            return;
        }

        // Advances a running scroll animation; the invalidate at the end keeps frames coming until
        // it finishes.
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
        }

        canvas.save();
        // Shifts the canvas so tabs are drawn at their content positions (i * tabWidth).
        canvas.translate(-scrollX, 0);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        weekDayPaint.getTextBounds("W", 0, 1, textBounds);
        final float weekDayBaseline = tabVerticalPadding + textBounds.height();
        dayPaint.getTextBounds("0", 0, 1, textBounds);
        final float dayBaseline = weekDayBaseline + linesSpacing + textBounds.height();

        for (int i = 0; i < tabsCount; i++) {
            final int left = i * tabWidth;
            // Skips tabs that lie wholly outside the visible range.
            if (left > scrollX + width || left + tabWidth < scrollX) {
                continue;
            }
            final float centerX = left + tabWidth / 2f;
            final int color = selected == i ? foregroundColor : inactiveColor;

            weekDayPaint.setColor(color);
            // Centers each text on the tab by its measured width.
            canvas.drawText(weekDays[i], centerX - weekDayPaint.measureText(weekDays[i]) / 2f,
                    weekDayBaseline, weekDayPaint);

            dayPaint.setColor(color);
            canvas.drawText(days[i], centerX - dayPaint.measureText(days[i]) / 2f,
                    dayBaseline, dayPaint);
        }

        // the indicator moves with the pages
        float start = currentPosition * tabWidth;
        // Example: position 2 with offset 0.25 draws tab 2's triangle at 0.75 alpha and tab 3's at
        // 0.25. At offset 0 only tab 2 is drawn, because alpha 0 returns early.
        drawSelectionIndicator(canvas, height, start, start + tabWidth, 1 - currentPositionOffset);
        start = (currentPosition + 1) * tabWidth;
        drawSelectionIndicator(canvas, height, start, start + tabWidth, currentPositionOffset);

        canvas.restore();

        if (!scroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void drawSelectionIndicator(Canvas canvas, float bottom, float left, float right, float alpha) {
        if (alpha <= 0) {
            return;
        }
        // Scales the foreground's own alpha; for example, 255 × 0.75 gives 191.
        indicatorPaint.setAlpha((int) (Color.alpha(foregroundColor) * alpha));

        // The triangle's base is indicatorWidth wide, centered on the tab and sitting on the
        // bottom edge, and its apex is indicatorHeight above it.
        final float startX = left + (right - left) / 2 - indicatorWidth / 2;
        indicatorPath.reset();
        indicatorPath.moveTo(startX, bottom);
        indicatorPath.rLineTo(indicatorWidth / 2, -indicatorHeight);
        indicatorPath.rLineTo(indicatorWidth / 2, indicatorHeight);
        indicatorPath.close();

        canvas.drawPath(indicatorPath, indicatorPaint);
    }

    private void scrollToChild(int position, int offset) {
        if (tabsCount == 0 || getMeasuredWidth() == 0) {
            return;
        }

        // Centers the target tab. Example: tabWidth 168, view 1080, position 4 → 672 − (540 − 84)
        // = 216. The result is then clamped to 0..totalWidth − 1080. Position 0 with no offset
        // stays at 0.
        int newScrollX = position * tabWidth + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= getMeasuredWidth() / 2 - tabWidth / 2;
        }
        newScrollX = Math.max(0, Math.min(newScrollX, totalWidth - getMeasuredWidth()));

        // onPageScrolled calls this on every frame; comparing with lastScrollX avoids restarting
        // the animation toward the same target.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            // The animation starts from the scroll being drawn, so a new target takes over
            // smoothly.
            scroller.startScroll(scrollX, 0, newScrollX - scrollX, 0);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector gets the event first; the default handling runs only when it
        // doesn't consume it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public class PagerAdapterObserver extends DataSetObserver {
        public boolean registered;

        @Override
        public void onChanged() {
            // Any adapter change rebuilds the labels and the sizes.
            notifyDataSetChanged();
        }
    }

    public class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The offset is converted to pixels, so the strip scrolls continuously with the swipe.
            scrollToChild(position, (int) (positionOffset * tabWidth));
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                // When scrolling settles, the strip moves to the page the pager ended on.
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }
    }

    public class TabGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any running animation, so a touch takes hold of the strip; returning true lets
            // the detector report the rest of the gesture.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The velocity is negated because a rightward fling moves the view back toward its
            // start. The range is 0 to the largest scroll, and 0 when the tabs fit.
            scroller.fling(scrollX, 0, (int) -velocityX, 0,
                    0, Math.max(0, totalWidth - getMeasuredWidth()), 0, 0);
            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is positive when the finger moves left, which scrolls toward later tabs.
            // Storing the result in lastScrollX makes later targets compare against the dragged
            // position.
            scrollX = (int) Math.max(0, Math.min(scrollX + distanceX, totalWidth - getMeasuredWidth()));
            lastScrollX = scrollX;
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (pager == null || tabWidth == 0 || tabsCount == 0) {
                return false;
            }
            // Converts the tap to content coordinates. For example, x 300 with scrollX 216 and
            // tabWidth 168 gives 516 / 168 = tab 3. The min keeps a tap past the last tab on the
            // last tab.
            final int index = Math.min((int) (e.getX() + scrollX) / tabWidth, tabsCount - 1);
            pager.setCurrentItem(index);
            return true;
        }
    }
}
