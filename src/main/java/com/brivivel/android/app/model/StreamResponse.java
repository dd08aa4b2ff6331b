/*
 * Declares a page of a stream as an AutoValue type; AutoValue_StreamResponse and its Builder
 * supply the implementation.
 */
package com.brivivel.android.app.model;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class StreamResponse<T> {

  public static <T> Builder<T> builder() {
    return new AutoValue_StreamResponse.Builder<>();
  }

  /**
   * Jackson entry point for the keys items, cursor, hasNext and totalCount. The item list goes
   * through Utils.filterNotNull first. Because the builder rejects a null cursor, JSON without a
   * cursor fails there with a NullPointerException.
   */
  @JsonCreator
      public static <T> StreamResponse<T> create(
      @JsonProperty("items") List<T> items,
      @JsonProperty("cursor") String cursor,
      @JsonProperty("hasNext") boolean hasNext,
      @JsonProperty("totalCount") int totalCount
  ) {
    return new AutoValue_StreamResponse.Builder<T>()
        .items(Utils.filterNotNull(items))
        .cursor(cursor)
        .hasNext(hasNext)
        .totalCount(totalCount)
        .build();
  }

  public abstract List<T> items();

  public abstract String cursor();

  public abstract boolean hasNext();

  public abstract int totalCount();

  public abstract Builder<T> toBuilder();

  @AutoValue.Builder
  public abstract static class Builder<T> {

    public abstract Builder<T> items(List<T> items);

    public abstract Builder<T> cursor(String cursor);

    public abstract Builder<T> hasNext(boolean val);

    public abstract Builder<T> totalCount(int totalCount);

    public abstract StreamResponse<T> build();

  }

}
