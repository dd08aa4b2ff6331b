package com.brivivel.android.app.widget.notification;

public final class AutoValue_CounterConfig extends CounterConfig {

  public final int size;
  public final int backgroundColor;
  public final int limit;
  public final int textColor;
  public final float textSize;

  public AutoValue_CounterConfig(
      int size,
      int backgroundColor,
      int limit,
      int textColor,
      float textSize) {
    this.size = size;
    this.backgroundColor = backgroundColor;
    this.limit = limit;
    this.textColor = textColor;
    this.textSize = textSize;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public int backgroundColor() {
    return backgroundColor;
  }

  @Override
  public int limit() {
    return limit;
  }

  @Override
  public int textColor() {
    return textColor;
  }

  @Override
  public float textSize() {
    return textSize;
  }

  @Override
  public String toString() {
    return "CounterConfig{"
        + "size=" + size + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "limit=" + limit + ", "
        + "textColor=" + textColor + ", "
        + "textSize=" + textSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CounterConfig) {
      CounterConfig that = (CounterConfig) o;
      return (this.size == that.size())
           && (this.backgroundColor == that.backgroundColor())
           && (this.limit == that.limit())
           && (this.textColor == that.textColor())
           && (Float.floatToIntBits(this.textSize) == Float.floatToIntBits(that.textSize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= size;
    h$ *= 1000003;
    h$ ^= backgroundColor;
    h$ *= 1000003;
    h$ ^= limit;
    h$ *= 1000003;
    h$ ^= textColor;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(textSize);
    return h$;
  }

  @Override
  public CounterConfig.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends CounterConfig.Builder {
    public Integer size;
    public Integer backgroundColor;
    public Integer limit;
    public Integer textColor;
    public Float textSize;
    public Builder() {
    }
    public Builder(CounterConfig source) {
      this.size = source.size();
      this.backgroundColor = source.backgroundColor();
      this.limit = source.limit();
      this.textColor = source.textColor();
      this.textSize = source.textSize();
    }
    @Override
    public CounterConfig.Builder size(int size) {
      this.size = size;
      return this;
    }
    @Override
    public CounterConfig.Builder backgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }
    @Override
    public CounterConfig.Builder limit(int limit) {
      this.limit = limit;
      return this;
    }
    @Override
    public CounterConfig.Builder textColor(int textColor) {
      this.textColor = textColor;
      return this;
    }
    @Override
    public CounterConfig.Builder textSize(float textSize) {
      this.textSize = textSize;
      return this;
    }
    @Override
    public CounterConfig build() {
      String missing = "";
      if (this.size == null) {
        missing += " size";
      }
      if (this.backgroundColor == null) {
        missing += " backgroundColor";
      }
      if (this.limit == null) {
        missing += " limit";
      }
      if (this.textColor == null) {
        missing += " textColor";
      }
      if (this.textSize == null) {
        missing += " textSize";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CounterConfig(
          this.size,
          this.backgroundColor,
          this.limit,
          this.textColor,
          this.textSize);
    }
  }

}
