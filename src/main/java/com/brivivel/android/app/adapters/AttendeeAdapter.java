/*
 * Turns a sorted attendee list into a flat list of header strings and attendees, and indexes those
 * headers for a sticky header. setItems walks the attendees once and opens a section whenever the
 * key letter for the current sorting changes. sections and sectionStarts keep the labels and their
 * positions, which the indexer methods look up and updateHeaderView writes into the header. The
 * sorting must be set before setItems, because section keys are computed only there.
 */
package com.brivivel.android.app.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Attendee list divided into sections by the first letter of the field the list is sorted by
 * (first name, last name or company); the sticky header shows the section at the top of the list.
 */
public class AttendeeAdapter extends BaseSectionedItemAdapter<Attendee> implements StickyHeaderSectionIndexer {

    /**
     * Section for values that are empty or do not start with a letter.
     */
    public static final String OTHER_SECTION = "#";

    public final AttendeeDelegate attendeeDelegate;

    /**
     * Only NAME, LASTNAME and COMPANY produce sections. Any other sorting builds a list without
     * headers.
     */
    public AttendeeSorting sorting = AttendeeSorting.NONE;

    /**
     * Labels in list order. sectionStarts holds, at the same index, the item position of each
     * header row.
     */
    public final List<String> sections = new ArrayList<>();
    public final List<Integer> sectionStarts = new ArrayList<>();

    public AttendeeAdapter(BaseAppActivity activity, FollowBookmarkController bookmarkController, boolean showBookmark) {
        super(activity);
        attendeeDelegate = new AttendeeDelegate(activity, bookmarkController, showBookmark);
    }

    public void showCompany(boolean show) {
        attendeeDelegate.setShowCompany(show);
    }

    public void showPosition(boolean show) {
        attendeeDelegate.setShowPosition(show);
    }

    public void setSorting(AttendeeSorting sorting) {
        // Null becomes NONE, so the switch in sectionOf never runs on null.
        this.sorting = sorting == null ? AttendeeSorting.NONE : sorting;
    }

    @Override
    public void setItems(List<Attendee> attendees) {
        // The item list and the three index lists are rebuilt together so their positions stay in
        // step.
        items.clear();
        sectionPositions.clear();
        sections.clear();
        sectionStarts.clear();

        String currentSection = null;
        for (Attendee attendee : attendees) {
            final String section = sectionOf(attendee);
            // A header is added only when the key differs from the previous one, so the input must
            // already be sorted by the same field. For example, Anna, Alex, Bob gives items [A,
            // Anna, Alex, B, Bob] and starts [0, 3]. Attendees with a null key stay under the
            // current section without resetting it.
            if (section != null && !section.equals(currentSection)) {
                currentSection = section;
                sectionPositions.add(items.size());
                sectionStarts.add(items.size());
                sections.add(section);
                items.add(section);
            }
            items.add(attendee);
        }
        notifyDataSetChanged();
    }

    private String sectionOf(Attendee attendee) {
        // Without a badge or badge attributes, an attendee has no section key.
        final BadgeAttributes attrs = attendee.badge() == null ? null : attendee.badge().attrs();
        if (attrs == null) {
            return null;
        }
        switch (sorting) {
            case NAME:
                // Falls back to the full name when the first name is empty. LASTNAME does the same
                // for the last name.
                return firstLetter(TextUtils.isEmpty(attrs.firstName()) ? attrs.name() : attrs.firstName());
            case LASTNAME:
                return firstLetter(TextUtils.isEmpty(attrs.lastName()) ? attrs.name() : attrs.lastName());
            case COMPANY:
                return firstLetter(attrs.company());
            default:
                return null;
        }
    }

    private static String firstLetter(String value) {
        if (TextUtils.isEmpty(value)) {
            return OTHER_SECTION;
        }
        // Trimming keeps leading spaces from sending a value to the other section. A value of only
        // spaces still goes to "#". The letter is upper-cased in the default locale, so " eva"
        // falls under E.
        final String trimmed = value.trim();
        if (trimmed.isEmpty() || !Character.isLetter(trimmed.charAt(0))) {
            return OTHER_SECTION;
        }
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    @Override
    public void setOnItemClickListener(Action1<Attendee> onItemClickListener) {
        // The listener is held by the delegate. The full refresh rebinds the rows so they pick up
        // the new listener.
        attendeeDelegate.setClickListener(onItemClickListener);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return attendeeDelegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        attendeeDelegate.bindItemToHolder(items, position, holder);
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= sectionStarts.size()) {
            return -1;
        }
        return sectionStarts.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = -1;
        // Returns the last section whose start is at or before the position, or -1 before the
        // first header. With starts [0, 3], position 4 gives 1 and position 2 gives 0.
        for (int i = 0; i < sectionStarts.size() && sectionStarts.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayout, int sectionIndex) {
        final ViewGroup container = headerLayout.findViewById(R.id.sticky_content);
        // Writes only the first child of the sticky container, and only when it is a TextView and
        // the index is in range. Otherwise the header keeps its old text.
        final View header = container == null || container.getChildCount() == 0 ? null : container.getChildAt(0);
        if (header instanceof TextView && sectionIndex >= 0 && sectionIndex < sections.size()) {
            ((TextView) header).setText(sections.get(sectionIndex));
        }
    }
}
