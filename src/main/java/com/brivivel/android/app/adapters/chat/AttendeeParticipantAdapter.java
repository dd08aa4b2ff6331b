/*
 * Builds a flat list of attendees, optional first-letter titles as Strings, and one shared
 * progress item. AdapterDelegatesManager picks the view type and does the creating and binding for
 * each entry. The showProgress flag is remembered, so both setItems variants put the progress item
 * back at the end after rebuilding the list. Toggling the progress notifies only that one row,
 * while a rebuild refreshes everything.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate;
import com.brivivel.android.app.adapters.delegates.ProgressDelegate;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Attendees that can be picked as chat participants, optionally under sections of the first letter of their
 * names, with a progress item at the end while more attendees load.
 */
public class AttendeeParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids under which the delegates are registered in the constructor.
     */
    public static final int SECTION_VIEWTYPE = 0;
    public static final int ATTENDEE_VIEWTYPE = 1;
    public static final int PROGRESS_VIEWTYPE = 2;

    /**
     * Title for attendees whose name is missing, blank or does not start with a letter.
     */
    public static final String OTHER_SECTION = "#";

    public final List<Object> items = new ArrayList<>();
    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    /**
     * One instance, so indexOf can find it again when the progress is hidden.
     */
    public final ProgressDelegate.ProgressItem progressItem;

    public boolean showProgress;

    public AttendeeParticipantAdapter(Context context,
                                      AttendeeParticipantDelegate.Selector selector,
                                      HubSettings settings) {
        // Without settings, both company and position are shown.
        final boolean showCompany = settings == null || !settings.hideProfileCompany;
        final boolean showPosition = settings == null || !settings.hideProfilePosition;

        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(SECTION_VIEWTYPE, new SectionHeaderDelegate(context, R.layout.adapter_item_session_header))
                .addDelegate(ATTENDEE_VIEWTYPE, new AttendeeParticipantDelegate(selector, showCompany, showPosition))
                .addDelegate(PROGRESS_VIEWTYPE, new ProgressDelegate());

        progressItem = new ProgressDelegate.ProgressItem(
                context.getResources().getDimensionPixelSize(R.dimen.icon_large_size));
    }

    public void setItems(List<Attendee> attendees) {
        items.clear();
        items.addAll(attendees);
        addProgressItem();
        notifyDataSetChanged();
    }

    /**
     * A title is added only when the letter differs from the previous attendee, so the input
     * should be sorted by name or letters repeat. For example Anna, Ben, Bob, 7even gives [A,
     * Anna, B, Ben, Bob, #, 7even].
     */
    public void setItemsWithSections(List<Attendee> attendees) {
        items.clear();
        String currentSection = null;
        for (Attendee attendee : attendees) {
            final String section = sectionOf(attendee);
            if (!section.equals(currentSection)) {
                currentSection = section;
                items.add(section);
            }
            items.add(attendee);
        }
        addProgressItem();
        notifyDataSetChanged();
    }

    public void showProgress(boolean show) {
        // The early return stops the progress item from being added twice.
        if (showProgress == show) {
            return;
        }
        showProgress = show;
        if (show) {
            items.add(progressItem);
            // Appended last, so its index is size minus one.
            notifyItemInserted(items.size() - 1);
        } else {
            final int position = items.indexOf(progressItem);
            // indexOf gives -1 when the item is absent, and then nothing is removed.
            if (position >= 0) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    private void addProgressItem() {
        if (showProgress) {
            items.add(progressItem);
        }
    }

    private static String sectionOf(Attendee attendee) {
        final BadgeAttributes attrs = attendee.badge() == null ? null : attendee.badge().attrs();
        final String name = attrs == null ? null : attrs.name();
        // The name is trimmed before the letter check, so "  émile" falls under "É", uppercased
        // with the default locale.
        if (TextUtils.isEmpty(name) || name.trim().isEmpty() || !Character.isLetter(name.trim().charAt(0))) {
            return OTHER_SECTION;
        }
        return name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Forwarded so the delegates receive attach and detach callbacks.
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }
}
