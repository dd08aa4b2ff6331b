/*
 * Describes one attendee list request. It is either a fetch with a sort order or a search with an
 * optional query and filter. The factories set the fields that do not apply to null, and each
 * instance gets a page size of 30.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AttendeesConfig {

  @JsonCreator
  public static AttendeesConfig create(@JsonProperty("action") Action action,
                                       @JsonProperty("sorting") Sorting sorting,
                                       @JsonProperty("searchQuery") String query,
                                       @JsonProperty("filterQuery") AttendeeFilter filter,
                                       @JsonProperty("isAsc") boolean isAsc) {
        // Page size is fixed at 30 here, so every config built through create has pageSize 30.
        return new AutoValue_AttendeesConfig(action, sorting, query, filter, isAsc, 30);
  }

  public static AttendeesConfig fetch(Sorting sorting) {
      // A fetch carries no query or filter and is always ascending.
      return AttendeesConfig.create(Action.fetch, sorting, null, null, true);
  }

  public static AttendeesConfig search(String query) {
      return search(query, null);
  }

  public static AttendeesConfig search(String query, AttendeeFilter filter) {
      // An empty query becomes null, so search("") and search(null) produce equal configs;
      // whitespace is not trimmed.
      String validQuery = query;
      if (query != null && query.isEmpty()) {
          validQuery = null;
      }
      // A search carries no sorting and has isAsc false.
      return AttendeesConfig.create(Action.search,
              null,
              validQuery, filter, false);
  }

  public enum Action {
    fetch, search
  }

  public enum Sorting {
    firstName, lastName, company, leaderboard;


    public AttendeeSorting toAttendeeSorting() {
      // Maps each sort key to its adapter ordering; leaderboard maps to RATING, and the default
      // branch falls back to NAME.
      switch (this) {
        case firstName:
          return AttendeeSorting.NAME;
        case lastName:
          return AttendeeSorting.LASTNAME;
        case company:
          return AttendeeSorting.COMPANY;
        case leaderboard:
          return AttendeeSorting.RATING;
        default:
          return AttendeeSorting.NAME;
      }
    }

  }

  public abstract Action action();
  @Nullable public abstract Sorting sorting();
  @Nullable public abstract String searchQuery();
  @Nullable public abstract AttendeeFilter filterQuery();
  public abstract boolean isAsc();

  /**
   * Page size, i.e. the number of items per page.
   * @return page size
   */
  public abstract int pageSize();

}
