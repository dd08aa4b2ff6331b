/*
 * Draws a CounterDrawable badge over the top-right corner of the FrameLayout, after its children.
 * The config starts from the view's XML attributes, and each setter swaps in a modified copy via
 * toBuilder. Setters that can change the badge's size call requestLayout, because onMeasure raises
 * the view's minimum size to the badge bounds; color setters only redraw.
 */
package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

/**
 * FrameLayout that handles notification counter behavior.
 */
public class CounterFrameLayout extends FrameLayout {
  public final CounterDrawable counterDrawable;
  /**
   * Gates both the minimum sizing in onMeasure and the badge drawing in draw.
   */
  public boolean showCounter;

  public CounterFrameLayout(Context context) {
    this(context, null, 0);
  }

  public CounterFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CounterFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    counterDrawable = new CounterDrawable();
    counterDrawable.updateConfig(CounterConfig.create(context, attrs));
    showCounter = true;
  }

  private CounterConfig config() {
    return counterDrawable.getConfig();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (showCounter) {
      // The badge bounds are at least its configured size, so while it is shown the view is never
      // measured smaller than the badge.
      setMinimumHeight(counterDrawable.getBounds().height());
      setMinimumWidth(counterDrawable.getBounds().width());
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (showCounter) {
      int saveCount = canvas.save();
      // Shifts the canvas so the badge's right edge meets the view's right edge, with its top at
      // 0.
      float x = getWidth() - counterDrawable.getBounds().width();
      float y = 0;

      canvas.translate(x, y);

      counterDrawable.draw(canvas);
      canvas.restoreToCount(saveCount);
    }
  }

  //region css like api

  /**
   * Set counter indicator size
   */
  public void setCounterSize(@Px int size) {
    final CounterConfig newConfig = config().toBuilder()
        .size(size)
        .build();

    counterDrawable.updateConfig(newConfig);
    requestLayout();
  }

  /**
   * Show counter with new value (if value > 0) on a regular background.
   * Hide counter if it's value = 0.
   */
  public void setCounterValue(int newValue) {
    counterDrawable.setValue(newValue);
    if (showCounter) {
      // A zero value marks the view as not drawing itself; any other value, including a negative
      // one, turns drawing back on.
      setWillNotDraw(newValue == 0);
      requestLayout();
    }
  }

  /**
   * Set counter background
   */
  public void setCounterColor(@ColorInt int color) {
    counterDrawable.updateConfig(config().toBuilder()
        .backgroundColor(color).build());

    // A color change keeps the size, so invalidate is enough; unlike the text color setter, it
    // invalidates regardless of showCounter.
    invalidate();
  }

  /**
   * Set counter text color.
   */
  public void setCounterTextColor(@ColorInt int color) {
    counterDrawable.updateConfig(config().toBuilder()
        .textColor(color).build());

    if (showCounter) {
      invalidate();
    }
  }

  /**
   * Set counter text size in default pixels.
   */
  public void setCounterTextSize(float textSize) {
    counterDrawable.updateConfig(config().toBuilder()
        .textSize(textSize).build());

    // Text size changes the badge width, so a new layout pass is needed.
    requestLayout();
  }

  /**
   * Set visibility for a counter badge.
   */
  public void showCounter(boolean show) {
    // Only an actual change triggers a layout pass.
    if (showCounter != show) {
      showCounter = show;
      requestLayout();
    }
  }
  //endregion
}
