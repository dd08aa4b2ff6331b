/*
 * Immutable holder for one page of a stream: the items, a cursor, whether more pages follow, and a
 * total count. The private constructor is reached only from Builder.build, which checks that all
 * four properties were set. The items and cursor setters reject null, so equals and hashCode call
 * methods on those fields without null checks. toBuilder copies the current values into a new
 * Builder for making altered copies.
 */
package com.brivivel.android.app.model;

import java.util.List;

public final class AutoValue_StreamResponse<T> extends StreamResponse<T> {

  private final List<T> items;
  private final String cursor;
  private final boolean hasNext;
  private final int totalCount;

  private AutoValue_StreamResponse(
      List<T> items,
      String cursor,
      boolean hasNext,
      int totalCount) {
    this.items = items;
    this.cursor = cursor;
    this.hasNext = hasNext;
    this.totalCount = totalCount;
  }

  @Override
  public List<T> items() {
    return items;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public int totalCount() {
    return totalCount;
  }

  @Override
  public String toString() {
    return "StreamResponse{"
        + "items=" + items
        + ", cursor=" + cursor
        + ", hasNext=" + hasNext
        + ", totalCount=" + totalCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by value against any StreamResponse, not only this class, comparing all four
    // properties.
    if (o instanceof StreamResponse) {
      StreamResponse<?> that = (StreamResponse<?>) o;
      return (this.items.equals(that.items()))
           && (this.cursor.equals(that.cursor()))
           && (this.hasNext == that.hasNext())
           && (this.totalCount == that.totalCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplies by 1000003 and XORs in each field in turn; 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    h *= 1000003;
    h ^= items.hashCode();
    h *= 1000003;
    h ^= cursor.hashCode();
    h *= 1000003;
    h ^= hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= totalCount;
    return h;
  }

  @Override
  public StreamResponse.Builder<T> toBuilder() {
    return new AutoValue_StreamResponse.Builder<T>(this);
  }

  static final class Builder<T> extends StreamResponse.Builder<T> {
    private List<T> items;
    private String cursor;
    /**
     * These are boxed so that null means not set yet, which lets build detect unset primitives.
     */
    private Boolean hasNext;
    private Integer totalCount;
    public Builder() {
    }
    /**
     * Used by toBuilder; the list reference is shared with the source, not copied.
     */
    private Builder(StreamResponse<T> source) {
      this.items = source.items();
      this.cursor = source.cursor();
      this.hasNext = source.hasNext();
      this.totalCount = source.totalCount();
    }
    @Override
    public StreamResponse.Builder<T> items(List<T> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public StreamResponse.Builder<T> cursor(String cursor) {
      if (cursor == null) {
        throw new NullPointerException("Null cursor");
      }
      this.cursor = cursor;
      return this;
    }
    @Override
    public StreamResponse.Builder<T> hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    @Override
    public StreamResponse.Builder<T> totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public StreamResponse<T> build() {
      // Collects every unset property before failing: with only items and cursor set, the message
      // is "Missing required properties: hasNext totalCount".
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.cursor == null) {
        missing += " cursor";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.totalCount == null) {
        missing += " totalCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StreamResponse<T>(
          this.items,
          this.cursor,
          this.hasNext,
          this.totalCount);
    }
  }

}
