package com.brivivel.android.app.adapters.attendee;

import com.brivivel.android.app.R;

/** The orders of the attendee list; AttendeesProvider maps them by position, NONE stays last. */
public enum AttendeeSorting {
    /**
     * AttendeesProvider maps these by position, so inserting or moving a constant changes that
     * mapping; NONE must stay last.
     */
    RATING(R.string.attendee_sorting_rating),
    NAME(R.string.attendee_sorting_first_name),
    LASTNAME(R.string.attendee_sorting_last_name),
    COMPANY(R.string.attendee_sorting_company),
    NONE(R.string.attendee_sorting_none);

    public final int stringResId;

    AttendeeSorting(int stringResId) {
        this.stringResId = stringResId;
    }
}
