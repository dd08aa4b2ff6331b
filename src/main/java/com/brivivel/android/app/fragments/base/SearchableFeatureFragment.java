/*
 * Lists the items of one feature and narrows them to those that match the search phrase.
 * bindFeature stores the feature and shows it filtered by the current query. After that, each
 * phrase from searchObs refilters the stored feature's items on the main thread, and phrases that
 * arrive before any feature is bound are ignored. filter trims and lower-cases the phrase once,
 * and contains lower-cases each text, so subclasses comparing through contains work in one case.
 * SectionedItemsAdapter flattens items into title rows plus item rows and keeps index arrays that
 * map positions to sections and back.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import android.content.Context;
import android.widget.SectionIndexer;

import com.brivivel.android.app.adapters.BaseFeatureItemsAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A feature screen that lists the feature's items and filters them with the search phrase.
 *
 * @param <Z> the items
 * @param <T> the feature that holds them
 */
public abstract class SearchableFeatureFragment<Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>>
        extends AbstractFeatureFragment {

    /**
     * Null until bindFeature runs; the search subscription checks it, so phrases typed before a
     * feature is bound show nothing.
     */
    public T feature;

    /** Whether the item contains the (lower-case, trimmed) query. */
    public abstract boolean matchesQuery(Z item, String query);

    /** Shows the items of the feature that match the current search phrase. */
    public abstract void showItems(T feature, List<Z> items);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing on the main thread means showItems is only ever called from the main thread,
        // whichever thread emits the phrase.
        unsubscribeOnDestroyView(searchObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> {
                    if (feature != null) {
                        showItems(feature, filter(feature.getItems(), query));
                    }
                }));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindFeature(Feature feature, AppStageConfig config) {
        // The cast is unchecked, so callers must pass a feature of type T; a mismatch surfaces
        // only when its items are used as Z.
        this.feature = (T) feature;
        // Uses the phrase current at bind time, so a search typed before the feature arrived still
        // applies to its first display.
        showItems(this.feature, filter(this.feature.getItems(), getSearchQuery()));
    }

    /**
     * Returns an empty list for null items, and the same list instance for a blank phrase;
     * otherwise it builds a new list in the original order. Example: query " Bar " becomes "bar",
     * and an item whose matchesQuery finds "bar" in "Barista" is kept.
     */
    public List<Z> filter(List<Z> items, String query) {
        if (items == null) {
            return Collections.emptyList();
        }
        // The second check catches phrases made only of spaces, such as "   ", which trim to empty
        // and so show every item.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())) {
            return items;
        }
        // Normalized once here, so matchesQuery receives a query that is already trimmed and
        // lower-cased in the default locale.
        String q = query.trim().toLowerCase(Locale.getDefault());
        List<Z> result = new ArrayList<>();
        for (Z item : items) {
            if (matchesQuery(item, q)) {
                result.add(item);
            }
        }
        return result;
    }

    /** Whether one of the texts contains the query. */
    public static boolean contains(String query, String... texts) {
        // Null texts are skipped, and only the texts are lower-cased, so the query must already be
        // lower case. Example: contains("ann", "Anna", null) is true, while contains("Ann",
        // "Anna") is false.
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The items of the list with the titles of their sections (strings) in front of them; it tells the
     * sticky header which section is at the top.
     */
    public static class SectionedItemsAdapter extends BaseFeatureItemsAdapter implements SectionIndexer {

        /**
         * sections holds the titles in order, sectionStarts the row position of each title, and
         * itemSections the section index of every row; setSectionedItems rebuilds all three
         * together, and they start empty.
         */
        public String[] sections = new String[0];
        public int[] sectionStarts = new int[0];
        public int[] itemSections = new int[0];

        public SectionedItemsAdapter(Context context,
                                     SponsorDelegate sponsorDelegate,
                                     SpeakerDelegate speakerDelegate,
                                     ExhibitorDelegate exhibitorDelegate) {
            // The session, place and attendee delegates are created from the context here; the
            // sponsor, speaker and exhibitor delegates come from the caller.
            super(context, sponsorDelegate, speakerDelegate, exhibitorDelegate,
                    SessionDelegate.searchingSession(context), PlaceDelegate.create(context),
                    AttendeeDelegate.create(context));
        }

        /**
         * Only the attendee delegate comes from the caller; the other five are created from the
         * context.
         */
        public SectionedItemsAdapter(Context context, AttendeeDelegate attendeeDelegate) {
            super(context, SponsorDelegate.create(context), SpeakerDelegate.create(context),
                    ExhibitorDelegate.create(context), SessionDelegate.searchingSession(context),
                    PlaceDelegate.create(context), attendeeDelegate);
        }

        /**
         * Shows the items; an item whose section (by sectionOf) differs from the one before it gets the
         * section title in front of it.
         */
        public <Z> void setSectionedItems(List<Z> newItems, rx.functions.Func1<Z, String> sectionOf) {
            // result mixes String title rows and item rows, so the adapter receives objects of two
            // kinds.
            List<Object> result = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            List<Integer> starts = new ArrayList<>();
            String current = null;
            for (Z item : newItems) {
                // With no sectionOf, or an empty section for an item, no title row is added and
                // the item joins the previous section.
                String section = sectionOf != null ? sectionOf.call(item) : null;
                // A title is added only when the section differs from the previous item's, so
                // unsorted input can repeat a title: sections A, A, B, A yield the titles A, B, A.
                if (!TextUtils.isEmpty(section) && !section.equals(current)) {
                    current = section;
                    titles.add(section);
                    starts.add(result.size());
                    result.add(section);
                }
                result.add(item);
            }
            sections = titles.toArray(new String[0]);
            sectionStarts = new int[starts.size()];
            for (int i = 0; i < starts.size(); i++) {
                sectionStarts[i] = starts.get(i);
            }
            itemSections = new int[result.size()];
            // Walks the rows once, and rows before the first title get -1. Example: rows [A, a1,
            // a2, B, b1] with starts [0, 3] give itemSections [0, 0, 0, 1, 1].
            int section = -1;
            for (int i = 0; i < result.size(); i++) {
                if (section + 1 < sectionStarts.length && sectionStarts[section + 1] == i) {
                    section++;
                }
                itemSections[i] = section;
            }
            setItems(result, false);
        }

        @Override
        public Object[] getSections() {
            return sections;
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // An out-of-range section index returns -1 instead of throwing.
            return sectionIndex >= 0 && sectionIndex < sectionStarts.length ? sectionStarts[sectionIndex] : -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // An out-of-range position returns -1, as do rows that come before the first title.
            return position >= 0 && position < itemSections.length ? itemSections[position] : -1;
        }
    }
}
