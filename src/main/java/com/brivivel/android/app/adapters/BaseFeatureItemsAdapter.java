/*
 * Shows a mixed list of sponsors, speakers, exhibitors, sessions, places, attendees and two kinds
 * of section header by handing every item to an AdapterDelegatesManager, which picks a delegate
 * per item and creates and binds its view. The constructor takes the six item delegates, builds
 * the two header delegates itself and registers all eight under fixed view types. Click listeners,
 * past-session marking and the company and position flags are passed on to the matching delegates,
 * so these calls can be made at any time after construction.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.TimeUtils;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Base adapter class.
 * Uses {@link BaseSectionedItemAdapter} and dispatches items to adapter delegates
 * for sponsors, speakers, exhibitors, sessions, places, attendees and section headers.
 */
public class BaseFeatureItemsAdapter extends BaseSectionedItemAdapter<Object> {
    /**
     * View types 0 and 1 are kept for the two header delegates; the six item delegates are
     * registered under 2 to 7.
     */
    public static final int SECTION_HEADER_VIEWTYYPE = 0;
    public static final int SESSION_SECTION_HEADER_VIEWTYPE = 1;

    /**
     * Delegates are kept as fields so that later calls (click listener, past-session flag, hub
     * settings) can reach the same instances the manager uses.
     */
    public final SponsorDelegate sponsorDelegate;
    public final SpeakerDelegate speakerDelegate;
    public final ExhibitorDelegate exhibitorDelegate;
    public final SessionDelegate sessionDelegate;
    public final PlaceDelegate placeDelegate;
    public final AttendeeDelegate attendeeDelegate;
    
    /**
     * Decides view type, creation and binding for every position, based on the inherited items
     * list.
     */
    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    
    public BaseFeatureItemsAdapter(Context context,
                                   SponsorDelegate sponsorDelegate,
                                   SpeakerDelegate speakerDelegate,
                                   ExhibitorDelegate exhibitorDelegate,
                                   SessionDelegate sessionDelegate,
                                   PlaceDelegate placeDelegate,
                                   AttendeeDelegate attendeeDelegate) {
        super(context);
        this.sponsorDelegate = sponsorDelegate;
        this.speakerDelegate = speakerDelegate;
        this.exhibitorDelegate = exhibitorDelegate;
        this.sessionDelegate = sessionDelegate;
        this.placeDelegate = placeDelegate;
        this.attendeeDelegate = attendeeDelegate;

        // These reference instants are taken once, at construction, and every header label is
        // compared against these fixed values.
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime yesterday = now.minusDays(1L);
        LocalDateTime tomorrow = now.plusDays(1L);
        final DateTimeFormatter formatter = TimeUtils.monthDayFormatter(context);

        // Memoizes labels per date, so each distinct date builds its string only once for the
        // adapter's lifetime.
        final Map<LocalDateTime, CharSequence> localSectionCache = new HashMap<>();
        // Turns a session header date into its label: a date equal to now gives the today string,
        // now minus one day gives yesterday, now plus one day gives tomorrow, and any other date
        // is formatted with the month-day formatter.
        Func1<LocalDateTime, CharSequence> sectionTitleFunc = date -> {
            CharSequence value = localSectionCache.get(date);
            if (value == null) {
                // isEqual compares the full date-time, not only the calendar day.
                if (now.isEqual(date)) {
                    value = context.getString(R.string.today);
                } else if (yesterday.isEqual(date)) {
                    value = context.getString(R.string.yesterday);
                } else if (tomorrow.isEqual(date)) {
                    value = context.getString(R.string.tomorrow);
                } else {
                    value = date.format(formatter);
                }
                // Cached after the first build, so a later lookup of the same date skips the
                // string resources and formatting.
                localSectionCache.put(date, value);
            }

            return value;
        };

        SessionsHeaderDelegate sessionsHeaderDelegate = new SessionsHeaderDelegate(
                context,
                R.layout.adapter_item_session_header,
                sectionTitleFunc
        );

        SectionHeaderDelegate sectionHeaderDelegate = new SectionHeaderDelegate(context,
                getSectionHeaderLayout());

        // Each delegate is tied to the explicit view type given here, so the numbers must stay
        // distinct and match the header constants.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(2, sponsorDelegate)
                .addDelegate(3, speakerDelegate)
                .addDelegate(4, exhibitorDelegate)
                .addDelegate(5, sessionDelegate)
                .addDelegate(6, placeDelegate)
                .addDelegate(7, attendeeDelegate)
                .addDelegate(SESSION_SECTION_HEADER_VIEWTYPE, sessionsHeaderDelegate)
                .addDelegate(SECTION_HEADER_VIEWTYYPE, sectionHeaderDelegate);
    }

    /**
     * The manager asks the registered delegates which one handles the item at this position and
     * returns that delegate's view type.
     */
    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    /**
     * Sets items and whether past sessions should be indicated.
     *
     * @param items to set
     * @param indicatePastSessions whether we should indicate past sessions
     */
    public void setItems(List<Object> items, boolean indicatePastSessions) {
        // Set before the items are replaced, so the rebind that follows already uses the new flag.
        sessionDelegate.shouldIndicatePastSessions(indicatePastSessions);

        super.setItems(items);
    }

    /**
     * Wraps the single Action1 for each delegate; the two header delegates receive no click
     * listener.
     */
    @Override
    public void setOnItemClickListener(Action1<Object> listener) {
        sponsorDelegate.setClickListener(listener::call);
        speakerDelegate.setClickListener(listener::call);
        exhibitorDelegate.setClickListener(listener::call);
        sessionDelegate.setClickListener(listener::call);
        placeDelegate.setClickListener(listener::call);
        attendeeDelegate.setClickListener(listener::call);
    }

    /**
     * The hub flags say what to hide, so they are negated into show flags; settings must be
     * non-null because both fields are read directly.
     */
    public void updateSettings(HubSettings settings) {
        attendeeDelegate.setShowCompany(!settings.hideProfileCompany);
        attendeeDelegate.setShowPosition(!settings.hideProfilePosition);
    }

    /**
     * Payload binds go to the delegates as well, so partial updates reach the same delegate that
     * created the view.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    /**
     * Creation and binding are routed through the delegates manager above, so this base-class hook
     * has nothing to do here.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // do nothing
    }

    /**
     * Returns null because item views are created by the delegates, not by this hook.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return null;
    }
}
