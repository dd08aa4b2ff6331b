/*
 * Shows the events of one organisation. The organisation id comes from the fragment params. Each
 * emission of the events provider is filtered to the events whose organization id matches, and the
 * result replaces the adapter content on the main thread. The toolbar title comes from the first
 * matching event's organization name, so with no match the title is left unchanged. Tapping an
 * event switches the content to its event card, and the subscription ends with the view.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.EventsSearchAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/** The organiser of an event (ORGANIZATION_CARD): its name and the app's events that it organises, each opening its card. */
public class OrganizationCardFragment extends BaseAppFragment implements
        ParametrizedFragment<OrganizationCardParams>,
        AppStageInjectable {

    @Inject
    public EventsProvider eventsProvider;

    public Toolbar toolbar;
    public RecyclerView recyclerView;

    public EventsSearchAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Injection goes through the flavour component created from the app stage component, not
        // the stage component itself.
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organization_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // The layout's own toolbar becomes the activity's action bar, so setTitle below shows in
        // it.
        getBaseActivity().setSupportActionBar(toolbar);
        adapter = new EventsSearchAdapter(getActivity());
        adapter.setOnEventClickListener(event -> contentSwitcher().switchContent(ContentTypes.EVENT_CARD,
                EventCardParams.forSimpleEvent(event)));
        recyclerView.setAdapter(adapter);

        // The id is read once per view and captured by the subscriber. It must be non-null, since
        // equals is called on it for every event.
        final String organizationId = getParams(this).organizationId();
        unsubscribeOnDestroyView(eventsProvider.getEventsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    List<Event> organized = new ArrayList<>();
                    for (Event event : events) {
                        // Events without an organization are skipped rather than compared.
                        if (event.organization() != null && organizationId.equals(event.organization().id())) {
                            organized.add(event);
                        }
                    }
                    // For example, three matching events organised by "Acme" set the title "Acme"
                    // from the first of them. An empty result keeps whatever title the toolbar
                    // already had.
                    if (!organized.isEmpty()) {
                        toolbar.setTitle(organized.get(0).organization().name());
                    }
                    // The filtered list replaces the adapter's events on every update, so an
                    // update with no match empties the list.
                    adapter.setEvents(organized, false);
                }, e -> Timber.e(e, "organization events failed")));
    }
}
