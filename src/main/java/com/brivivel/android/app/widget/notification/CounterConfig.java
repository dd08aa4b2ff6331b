/*
 * Holds immutable, AutoValue-generated badge settings: pixel size, background and text colors,
 * text size and display limit. The create overloads read them from the CounterFrameLayout
 * styleable, either from XML attributes or from a style resource, and fill any missing values with
 * defaults. toBuilder lets callers copy a config with one field changed.
 */
package com.brivivel.android.app.widget.notification;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CounterConfig {

  //in pixels
  public abstract int size();
  @ColorInt public abstract int backgroundColor();
  /**
   * Largest count shown as is; CounterDrawable shows a larger value as this number followed by
   * "+".
   */
  public abstract int limit();

  @ColorInt public abstract int textColor();
  public abstract float textSize();

  public abstract Builder toBuilder();

  public static CounterConfig create(Context context, AttributeSet attrs) {
    return create(context, context.obtainStyledAttributes(attrs, R.styleable.CounterFrameLayout));
  }

  public static CounterConfig create(Context context, int resId) {
    return create(context, context.obtainStyledAttributes(resId, R.styleable.CounterFrameLayout));
  }

  /**
   * Takes ownership of the TypedArray and recycles it, so callers must not use it afterwards.
   * Defaults are a 20dp size, gray background, white text, 11dp text and a limit of 9.
   */
  public static CounterConfig create(Context context, TypedArray a) {
    final int defaultColor = Color.GRAY;

    final CounterConfig newConfig = new AutoValue_CounterConfig.Builder()
        .size(a.getDimensionPixelSize(R.styleable.CounterFrameLayout_counter_size, Utils.dipToPixels(context, 20)))
        .backgroundColor(a.getColor(R.styleable.CounterFrameLayout_counter_backgroundColor, defaultColor))
        .textColor(a.getColor(R.styleable.CounterFrameLayout_counter_textColor, Color.WHITE))
        .textSize(a.getDimensionPixelSize(R.styleable.CounterFrameLayout_counter_textSize, Utils.dipToPixels(context, 11)))
        .limit(a.getInt(R.styleable.CounterFrameLayout_counter_limit, 9))
        .build();

    // Recycled only after build, because every getter above reads from the array.
    a.recycle();
    return newConfig;
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder textSize(float textSize);
    public abstract Builder size(int size);
    public abstract Builder backgroundColor(@ColorInt int color);
    public abstract Builder textColor(@ColorInt int color);
    public abstract Builder limit(int limit);
    public abstract CounterConfig build();
  }

  public static Builder builder() {
    return new AutoValue_CounterConfig.Builder();
  }
}
