/*
 * Variant of the event code screen that returns the join response to the calling activity. When
 * the presenter finds the event, it logs the code entry, sets RESULT_OK with the response under
 * RESULT_PARAM_JOIN_RESPONSE, and finishes the activity. After the base setup it relabels the
 * action button and sets the join description.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.mvp.events.EventCodePresenter;

public class EventPasswordFragment extends EventCodeFragment implements EventCodePresenter.ViewPassword {
    /**
     * The extra key under which the calling activity finds the EventJoinResponse in the result
     * Intent.
     */
    public static final String RESULT_PARAM_JOIN_RESPONSE = "com.brivivel.android.app.JOIN_RESPONSE";

    public EventCodePresenter.EventPasswordPresenter eventPasswordPresenter;

    @Override
    public EventCodePresenter getPresenter() {
        return eventPasswordPresenter;
    }

    @Override
    public void onEventFound(EventJoinResponse eventJoinResponse) {
        Logbook.CAPTAIN_LOG.logEventCodeEntered();
        Intent resultIntent = new Intent();
        resultIntent.putExtra(RESULT_PARAM_JOIN_RESPONSE, eventJoinResponse);
        // The result must be set before finish so the calling activity receives it.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super must run first, because it binds the views that the next two lines change.
        super.onViewCreated(view, savedInstanceState);
        eventCodeActionButton.setText(getString(R.string.join));
        eventCodeDescription.setText(R.string.access_code_event_join_moto);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
