/*
 * Immutable value behind AttendeeSearchPresenterImpl.State, holding the search list, paging
 * cursor, last error, total count, loading flags, query and filters. Instances come only from
 * Builder.build, using either a fresh Builder or one seeded from an existing state by toBuilder,
 * so a change means copying a state, setting some properties and building anew. cursor and error
 * may be null; the other object properties must be non-null, and build reports every missing
 * required property at once.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

import java.util.List;

final class AutoValue_AttendeeSearchPresenterImpl_State extends AttendeeSearchPresenterImpl.State {
  private final List<Attendee> attendees;
  private final String cursor;
  private final Throwable error;
  private final int totalCount;
  private final boolean isLoadingMore;
  private final boolean isRefreshing;
  private final boolean hasNext;
  private final String query;
  private final AttendeeFilter filter;
  private final AttendeeAvailableFilters availableFilters;

  /**
   * Private, so build is the only caller; the checks throw NullPointerException naming the first
   * null among attendees, query, filter and availableFilters, in that order.
   */
  private AutoValue_AttendeeSearchPresenterImpl_State(List<Attendee> attendees, String cursor, Throwable error, int totalCount, boolean isLoadingMore, boolean isRefreshing, boolean hasNext, String query, AttendeeFilter filter, AttendeeAvailableFilters availableFilters) {
    if (attendees == null) {
      throw new NullPointerException("Null attendees");
    }
    this.attendees = attendees;
    this.cursor = cursor;
    this.error = error;
    this.totalCount = totalCount;
    this.isLoadingMore = isLoadingMore;
    this.isRefreshing = isRefreshing;
    this.hasNext = hasNext;
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    this.query = query;
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
    if (availableFilters == null) {
      throw new NullPointerException("Null availableFilters");
    }
    this.availableFilters = availableFilters;
  }

  @Override
  public List<Attendee> attendees() {
    return attendees;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public int totalCount() {
    return totalCount;
  }

  @Override
  public boolean isLoadingMore() {
    return isLoadingMore;
  }

  @Override
  public boolean isRefreshing() {
    return isRefreshing;
  }

  @Override
  public boolean hasNext() {
    return hasNext;
  }

  @Override
  public String query() {
    return query;
  }

  @Override
  public AttendeeFilter filter() {
    return filter;
  }

  @Override
  public AttendeeAvailableFilters availableFilters() {
    return availableFilters;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendees=" + attendees
        + ", cursor=" + cursor
        + ", error=" + error
        + ", totalCount=" + totalCount
        + ", isLoadingMore=" + isLoadingMore
        + ", isRefreshing=" + isRefreshing
        + ", hasNext=" + hasNext
        + ", query=" + query
        + ", filter=" + filter
        + ", availableFilters=" + availableFilters
        + "}";
  }

  /**
   * Accepts any State implementation and reads the other side through its accessors; a null cursor
   * or error matches only null, and attendees is compared with List.equals, element by element.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeSearchPresenterImpl.State) {
      AttendeeSearchPresenterImpl.State that = (AttendeeSearchPresenterImpl.State) o;
      return (this.attendees.equals(that.attendees()))
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && (this.totalCount == that.totalCount())
           && (this.isLoadingMore == that.isLoadingMore())
           && (this.isRefreshing == that.isRefreshing())
           && (this.hasNext == that.hasNext())
           && (this.query.equals(that.query()))
           && (this.filter.equals(that.filter()))
           && (this.availableFilters.equals(that.availableFilters()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
   * field's hash; int overflow simply wraps. With an empty attendees list (hash 1) the first step
   * gives 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.attendees.hashCode();
    h *= 1000003;
    h ^= (this.cursor == null) ? 0 : this.cursor.hashCode();
    h *= 1000003;
    h ^= (this.error == null) ? 0 : this.error.hashCode();
    h *= 1000003;
    h ^= this.totalCount;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= this.isLoadingMore ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isRefreshing ? 1231 : 1237;
    h *= 1000003;
    h ^= this.hasNext ? 1231 : 1237;
    h *= 1000003;
    h ^= this.query.hashCode();
    h *= 1000003;
    h ^= this.filter.hashCode();
    h *= 1000003;
    h ^= this.availableFilters.hashCode();
    return h;
  }

  /**
   * The returned builder holds every property of this state, so building it unchanged gives an
   * equal state.
   */
  @Override
  public AttendeeSearchPresenterImpl.State.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Setters store their value and return this for chaining; nothing is checked until build.
   */
  static final class Builder extends AttendeeSearchPresenterImpl.State.Builder {
    private List<Attendee> attendees;
    private String cursor;
    private Throwable error;
    /**
     * Boxed types let build tell a property that was never set (null) from one set to 0 or false.
     */
    private Integer totalCount;
    private Boolean isLoadingMore;
    private Boolean isRefreshing;
    private Boolean hasNext;
    private String query;
    private AttendeeFilter filter;
    private AttendeeAvailableFilters availableFilters;
    Builder() {
    }
    /**
     * Copies all ten properties, including a null cursor or error, so a seeded builder already
     * passes the checks in build.
     */
    private Builder(AttendeeSearchPresenterImpl.State source) {
      this.attendees = source.attendees();
      this.cursor = source.cursor();
      this.error = source.error();
      this.totalCount = source.totalCount();
      this.isLoadingMore = source.isLoadingMore();
      this.isRefreshing = source.isRefreshing();
      this.hasNext = source.hasNext();
      this.query = source.query();
      this.filter = source.filter();
      this.availableFilters = source.availableFilters();
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder attendees(List<Attendee> attendees) {
      this.attendees = attendees;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder error(Throwable error) {
      this.error = error;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder totalCount(int totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder isLoadingMore(boolean isLoadingMore) {
      this.isLoadingMore = isLoadingMore;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder isRefreshing(boolean isRefreshing) {
      this.isRefreshing = isRefreshing;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder hasNext(boolean hasNext) {
      this.hasNext = hasNext;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder query(String query) {
      this.query = query;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder filter(AttendeeFilter filter) {
      this.filter = filter;
      return this;
    }
    @Override
    public AttendeeSearchPresenterImpl.State.Builder availableFilters(AttendeeAvailableFilters availableFilters) {
      this.availableFilters = availableFilters;
      return this;
    }
    /**
     * Collects the name of every unset required property in declaration order; for example, a
     * fresh Builder with only query set throws "Missing required properties: attendees totalCount
     * isLoadingMore isRefreshing hasNext filter availableFilters". cursor and error are not
     * checked and stay null when never set.
     */
    @Override
    public AttendeeSearchPresenterImpl.State build() {
      String missing = "";
      if (this.attendees == null) {
        missing += " attendees";
      }
      if (this.totalCount == null) {
        missing += " totalCount";
      }
      if (this.isLoadingMore == null) {
        missing += " isLoadingMore";
      }
      if (this.isRefreshing == null) {
        missing += " isRefreshing";
      }
      if (this.hasNext == null) {
        missing += " hasNext";
      }
      if (this.query == null) {
        missing += " query";
      }
      if (this.filter == null) {
        missing += " filter";
      }
      if (this.availableFilters == null) {
        missing += " availableFilters";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing totalCount and the three flags here cannot hit a null, because the checks above
      // have already thrown if any was unset.
      return new AutoValue_AttendeeSearchPresenterImpl_State(
          this.attendees,
          this.cursor,
          this.error,
          this.totalCount,
          this.isLoadingMore,
          this.isRefreshing,
          this.hasNext,
          this.query,
          this.filter,
          this.availableFilters);
    }
  }
}
