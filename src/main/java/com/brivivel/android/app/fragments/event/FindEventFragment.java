/*
 * Variant of the event code screen that opens the found event's card. On success it switches to
 * home with a cleared back stack, reports the event profile opening with the event's id, and then
 * switches to the event card built for a hidden event from the event and the typed code. It also
 * hides the keyboard and logs the code entry, both after navigation has been requested.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.Utils;

import app.ui.transition.TransitionFactory;

public class FindEventFragment extends EventCodeFragment implements EventCodePresenter.ViewFind {

    /**
     * Returned by getPresenter, so it must be injected before onStart.
     */
    public EventCodePresenter.FindEventPresenter findEventPresenter;
    public KeenHelper keenHelper;

    @Override
    public EventCodePresenter getPresenter() {
        return findEventPresenter;
    }

    @Override
    public void onEventFound(String code, final Event event) {
        showEventCard(code, event);
        Utils.hideKeyboard(getBaseActivity(), eventCodeText.getEditText());
        Logbook.CAPTAIN_LOG.logEventCodeEntered();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventCodeActionButton.setText(getString(R.string.continue_verb));
    }

    private void showEventCard(String code, Event event) {
        // The two switches run in this order: first home with clearBackStack set, then the event
        // card. The card is therefore requested after the back stack has been cleared.
        SwitcherParams params = SwitcherParams.create(
                ContentTypes.HOME,
                Empty.create(),
                TransitionFactory.activityBuilder()
                        .clearBackStack(true)
                        .build());
        contentSwitcher().switchContent(params);

        // The report falls between the two switches and uses the event's id.
        keenHelper.reportOpenEventProfile(event.id());

        // The typed code is passed along with the event, because forHiddenEvent takes both.
        contentSwitcher().switchContent(
                ContentTypes.EVENT_CARD,
                EventCardParams.forHiddenEvent(event, code));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
