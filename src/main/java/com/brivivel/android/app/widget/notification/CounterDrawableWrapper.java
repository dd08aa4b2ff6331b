package com.brivivel.android.app.widget.notification;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.graphics.drawable.TintAwareDrawable;

/**
 * This wrapper wraps a drawable and draws a simple drawable above it.
 * Wrapper does not returns a size that was configured for it but a size of an underlying drawable.
 * Additional size will be used only for drawing.
 * If a real size of a wrapper can't fit the simple drawable so the simple drawable can go out of bounds.
 */
@SuppressLint("RestrictedApi")
public class CounterDrawableWrapper extends DrawableWrapper implements TintAwareDrawable {

  /**
   * Fraction of the counter's size that overlaps the wrapped drawable.
   */
  public static final float COUNTER_INTERSECTION_RATIO = 0.2f;

  public @interface DrawableGravity {
  }

  public final int gravity;
  public final CounterDrawable counterDrawable;

  public CounterDrawableWrapper(Drawable wrapped, CounterConfig config, @DrawableGravity int gravity) {
    super(wrapped);
    this.counterDrawable = new CounterDrawable();
    this.gravity = gravity;
    // Only the config is copied; the counter drawable belongs to this wrapper.
    this.counterDrawable.updateConfig(config);
  }

  /**
   * Shares the given counter drawable, so value and config changes show in every wrapper that
   * holds it.
   */
  public CounterDrawableWrapper(Drawable wrapped, CounterDrawable counterDrawable, int gravity) {
    super(wrapped);
    this.counterDrawable = counterDrawable;
    this.gravity = gravity;
  }

  //region private stuff
  private int calculateSize(float baseSize) {
    // Takes a + b along a 45° diagonal, projects it onto one axis and adds a. Example: base 24,
    // counter 20 gives a 12, b 16, 28 / √2 ≈ 19.8, plus 12 = 31.
    float a = baseSize / 2.f;
    float b = counterDrawable.getConfig().size() * (1 - COUNTER_INTERSECTION_RATIO);
    float m = b + a;

    double length = m / Math.sqrt(2);

    return (int) (length + a);
  }

  private float getHorizontalOffset() {
    if (!Gravity.isHorizontal(gravity)) {
      return 0;
    }

    // Matches only when gravity has no bits beyond RIGHT's, so combined values such as RIGHT|TOP
    // fall through to 0.
    if ((gravity & (~Gravity.RIGHT)) == 0) {
      return getBounds().width() - getWrappedDrawable().getBounds().width();
    }

    // Centred gravity splits the extra wrapper width evenly on both sides.
    if ((gravity & (~Gravity.CENTER)) == 0 || (gravity & (~Gravity.CENTER_HORIZONTAL)) == 0) {
      return (getBounds().width() - getWrappedDrawable().getBounds().width()) / 2.f;
    }

    return 0;
  }

  private float getVerticalOffset() {
    if (!Gravity.isVertical(gravity)) {
      return 0;
    }

    if ((gravity & (~Gravity.BOTTOM)) == 0) {
      return getBounds().height() - getWrappedDrawable().getBounds().height();
    }

    if ((gravity & (~Gravity.CENTER)) == 0 || (gravity & (~Gravity.CENTER_VERTICAL)) == 0) {
      return (getBounds().height() - getWrappedDrawable().getBounds().height()) / 2.f;
    }

    return 0;
  }
  //endregion

  //region drawable things
  @Override
  public void draw(Canvas canvas) {
    // Save and restore keep both translations from leaking into later drawing on this canvas.
    final int counterSaveCheckpoint = canvas.save();
    canvas.translate(getHorizontalOffset(), getVerticalOffset());
    getWrappedDrawable().draw(canvas);

    // Right-aligns the counter, then lifts it by the height the wrapper adds over the wrapped
    // drawable.
    float x = getBounds().right - counterDrawable.getBounds().width();

    float y = -(getBounds().height() - getWrappedDrawable().getBounds().height());

    canvas.translate(x, y);
    counterDrawable.draw(canvas);
    canvas.restoreToCount(counterSaveCheckpoint);
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    //will be handled only in set bounds
    return;
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    int w;
    int h;

    w = Math.abs(right - left);
    h = Math.abs(bottom - top);

    // Based on the shorter side; the wrapper grows to at least this size in both directions.
    final int size = calculateSize(Math.min(w, h));

    //let underlying drawable be aligned with start, top.
    //otherwise wrapper has been placed it in the middle so calculate left and top based on width and height
    w = Math.max(size, w);
    h = Math.max(size, h);

    //only wrapper should have a bit more size if needed
    super.setBounds(left, top, left + w, top + h);

    //but underlying drawable should have exactly the size that has been set for the wrapper
    getWrappedDrawable().setBounds(left, top, right, bottom);
  }

  /**
   * The copy shares this counter drawable, so counter changes show in both wrappers.
   */
  public CounterDrawableWrapper copyWithDrawable(Drawable newDrawable) {
    return new CounterDrawableWrapper(newDrawable, counterDrawable, gravity);
  }
  //endregion

  public void setCounterValue(final int newValue) {
    counterDrawable.setValue(newValue);
    // The counter is drawn by this wrapper, so the wrapper must be redrawn for the change to show.
    invalidateSelf();
  }
}
