/*
 * Draws a rounded count badge whose width grows with its text. The value and the CounterConfig
 * feed applyConfig, which sets the paints and the intrinsic size. setBounds never shrinks below
 * that size, and draw paints the background and centered bold text only for positive values.
 * setValue and updateConfig recompute size and bounds and then invalidate, which assigning the
 * public fields directly does not.
 */
package com.brivivel.android.app.widget.notification;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Drawable given a value can dynamically change its size to show the value.
 */
public class CounterDrawable extends Drawable {

  //default sizes
  public int defaultWidth;
  /**
   * Minimum height and width, recomputed by applyConfig; the height is the config size and the
   * width is at least that.
   */
  public int defaultHeight;

  public CounterConfig config;
  public int value;

  public final Paint backgroundPaint;
  public final Paint textPaint;
  public final Rect textBounds;
  public final RectF backgroundBounds;

  public CounterDrawable() {
    backgroundPaint = new Paint();
    backgroundPaint.setAntiAlias(true);

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

    textBounds = new Rect();
    backgroundBounds = new RectF();

    // Zero-sized placeholder, so the paints and sizes are valid before updateConfig supplies real
    // values.
    config = CounterConfig.builder()
        .textSize(0).limit(0).size(0)
        .backgroundColor(Color.GRAY).textColor(Color.WHITE)
        .build();

    applyConfig();
  }

  private void applyConfig() {
    backgroundPaint.setColor(config.backgroundColor());
    textPaint.setTextSize(config.textSize());
    textPaint.setColor(config.textColor());

    defaultHeight = config.size();
    // Adds size minus textSize as padding around the measured text: size 20, textSize 11 and text
    // measuring 18 give max(20, 18 + 20 - 11) = 27.
    defaultWidth = Math.max(config.size(), (int) (textPaint.measureText(getText()) + config.size() - config.textSize()));
  }

  private void drawNumber(Canvas canvas) {
    final String text = getText();
    textPaint.getTextBounds(text, 0, text.length(), textBounds);

    final float textX = getBounds().left + (getBounds().width() - textPaint.measureText(text)) / 2.0f;
    // Centers the text bounds vertically by placing the baseline below the midpoint, then raises
    // it one pixel.
    final float textY = getBounds().top + (getBounds().height() + textBounds.height()) / 2.0f - 1;
    canvas.drawText(text, textX, textY, textPaint);
  }

  private String getText() {
    // Empty for zero or negative values; with limit 9, a value of 12 gives "9+" and 7 gives "7".
    return value <= 0 ? "" : value > config.limit() ? String.valueOf(config.limit()) + "+" : Integer.toString(value);
  }

  private void updateBounds(int l, int t, int r, int b) {
    // abs tolerates reversed edges; the rect stays anchored at l, t and is at least the default
    // size, so a 0x0 request still yields a badge-sized rect.
    final int h = Math.max(Math.abs(t - b), defaultHeight);
    final int w = Math.max(Math.abs(l - r), defaultWidth);
    super.setBounds(l, t, l + w, t + h);
    backgroundBounds.set(getBounds());
  }

  //region drawable things
  @Override
  public void draw(@NonNull Canvas canvas) {
    final int minDimen = Math.min(getBounds().width(), getBounds().height());
    // Half the shorter side as the corner radius gives a circle for square bounds and a pill for
    // wider ones.
    final int rounding = minDimen / 2;
    if (value > 0) {
      canvas.drawRoundRect(backgroundBounds, rounding, rounding, backgroundPaint);
      drawNumber(canvas);
    }
  }

  @Override
  public void setAlpha(int alpha) { }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) { }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    // Routed through updateBounds, so callers cannot set a rect smaller than the intrinsic size.
    updateBounds(left, top, right, bottom);
  }

  @Override
  public int getIntrinsicWidth() {
    return defaultWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return defaultHeight;
  }

  //endregion

  //region public api
  public void setValue(int newValue) {
    value = newValue;
    // Recomputes the width, since the text may change length, for example from "9" to "9+".
    applyConfig();

    //reapply last bounds with new counter size (in case it was changed in the past)
    updateBounds(getBounds().left, getBounds().top,
        getBounds().left + config.size(), getBounds().top + config.size());

    invalidateSelf();
  }

  public void updateConfig(CounterConfig config) {
    // Stored first because applyConfig and the bounds update below both read this field.
    this.config = config;
    applyConfig();

    //reapply last bounds with new counter size (in case it was changed in the past)
    updateBounds(getBounds().left, getBounds().top,
        getBounds().left + config.size(), getBounds().top + config.size());

    invalidateSelf();
  }

  public CounterConfig getConfig() {
    return config;
  }
  //endregion
}
