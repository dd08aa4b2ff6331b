package com.brivivel.android.app.model.attendee;

/**
 * Immutable config holding the request action, sorting, search query, filter, direction and page
 * size. Only action is required. Fetch configs leave query and filter null, and search configs
 * leave sorting null. equals compares all six fields and hashCode mixes them in the same order, so
 * configs from the same factory call with the same arguments are interchangeable as map keys.
 */
public final class AutoValue_AttendeesConfig extends AttendeesConfig {

    public final AttendeesConfig.Action action;
    public final AttendeesConfig.Sorting sorting;
    public final String searchQuery;
    public final AttendeeFilter filterQuery;
    public final boolean isAsc;
    public final int pageSize;

    public AutoValue_AttendeesConfig(
            AttendeesConfig.Action action,
            AttendeesConfig.Sorting sorting,
            String searchQuery,
            AttendeeFilter filterQuery,
            boolean isAsc,
            int pageSize) {
        // Only action is checked; sorting, searchQuery and filterQuery may all be null depending
        // on the factory used.
        if (action == null) {
            throw new NullPointerException("Null action");
        }
        this.action = action;
        this.sorting = sorting;
        this.searchQuery = searchQuery;
        this.filterQuery = filterQuery;
        this.isAsc = isAsc;
        // pageSize is not range-checked; the factory passes 30.
        this.pageSize = pageSize;
    }

    @Override
    public AttendeesConfig.Action action() {
        return action;
    }

    @Override
    public AttendeesConfig.Sorting sorting() {
        return sorting;
    }

    @Override
    public String searchQuery() {
        return searchQuery;
    }

    @Override
    public AttendeeFilter filterQuery() {
        return filterQuery;
    }

    @Override
    public boolean isAsc() {
        return isAsc;
    }

    @Override
    public int pageSize() {
        return pageSize;
    }

    @Override
    public String toString() {
        return "AttendeesConfig{"
                + "action=" + action + ", "
                + "sorting=" + sorting + ", "
                + "searchQuery=" + searchQuery + ", "
                + "filterQuery=" + filterQuery + ", "
                + "isAsc=" + isAsc + ", "
                + "pageSize=" + pageSize
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AttendeesConfig) {
            AttendeesConfig that = (AttendeesConfig) o;
            // Comparison goes through the abstract accessors, so any AttendeesConfig with the same
            // values matches, including pageSize and isAsc.
            return this.action.equals(that.action())
                    && ((this.sorting == null) ? (that.sorting() == null) : this.sorting.equals(that.sorting()))
                    && ((this.searchQuery == null) ? (that.searchQuery() == null) : this.searchQuery.equals(that.searchQuery()))
                    && ((this.filterQuery == null) ? (that.filterQuery() == null) : this.filterQuery.equals(that.filterQuery()))
                    && this.isAsc == that.isAsc()
                    && this.pageSize == that.pageSize();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.action.hashCode();
        h *= 1000003;
        h ^= (sorting == null) ? 0 : this.sorting.hashCode();
        h *= 1000003;
        h ^= (searchQuery == null) ? 0 : this.searchQuery.hashCode();
        h *= 1000003;
        h ^= (filterQuery == null) ? 0 : this.filterQuery.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= this.isAsc ? 1231 : 1237;
        h *= 1000003;
        // pageSize is xored in as-is, so the factory's 30 changes only the low bits.
        h ^= this.pageSize;
        return h;
    }

}
