/*
 * Shows one speaker's details on top of SocialDetailsFragment, which receives contacts, social
 * links, description and files through the getters below. onCreate records the speaker id from the
 * navigation params, and loadItemData uses that id to find the speaker in the loaded config.
 * bindItem then adds the speaker's sessions and the follow and notes actions on the menu FAB.
 * Session rows come from a SessionDelegate built with the reminder controller; tapping a row
 * reports the view and opens that session.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;

import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import app.guide.listeners.ItemDataValue;

/**
 * Details of a speaker: photo, contacts, social profiles, biography, documents and the sessions of the
 * speaker.
 */
public class SpeakerDetailsFragment extends SocialDetailsFragment<Speaker> implements ParametrizedFragment<SpeakerParams> {

    /**
     * Handed to the SessionDelegate created in onCreate.
     */
    public SessionReminderController reminderController;

    public String speakerId;
    public SessionDelegate sessionDelegate;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Speaker speaker = getParams(this).speaker();
        // Assigned before super.onCreate, so the id is already set while the superclass's creation
        // code runs.
        speakerId = speaker.id();
        super.onCreate(savedInstanceState);
        // bindSessions builds and binds every session row through this delegate.
        sessionDelegate = SessionDelegate.attachedSession(getContext(), reminderController);
    }

    @Override
    public ItemData<Speaker> loadItemData(AppStageConfig config) {
        Speaker found = null;
        String featureId = null;
        String featureType = null;
        for (SpeakersFeature feature : config.data().getFeaturesByClass(SpeakersFeature.class)) {
            for (Speaker speaker : Utils.emptyIfNull(feature.speakers())) {
                if (speaker.id().equals(speakerId)) {
                    found = speaker;
                    featureId = feature.id();
                    featureType = feature.type();
                    // This break only leaves the inner loop; the check below stops the outer one,
                    // so the first match in feature order wins.
                    break;
                }
            }
            if (found != null) {
                break;
            }
        }
        if (found == null) {
            found = getParams(this).speaker();
            featureId = found.featureId();
            featureType = "feature-speakers";
        }
        // A null featureId or featureType is passed on as an empty string.
        return new ItemDataValue<>(found, Utils.findAttachedMaps(speakerId, config),
                featureId != null ? featureId : "", featureType != null ? featureType : "");
    }

    @Override
    public void bindItem(AppStageConfig config, Speaker item) {
        // The superclass binds the shared fields first; then the sessions section is rebuilt and
        // the FAB actions are bound, with their subscription kept through addSubscription.
        super.bindItem(config, item);
        bindSessions(config, item);
        // The first lambda opens a new note for this speaker and the second opens the notes list
        // for the speaker.
        addSubscription(mGuideActionFabController.bindFollowAndNotesButton(item, mMenuFab, getContext(),
                speaker -> getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(getBaseActivity(), speaker)),
                speaker -> getBaseActivity().switchContent(NotesFragment.newInstance(getBaseActivity(), speaker)),
                null));
    }

    /**
     * Keeps the sessions whose ids are in the speaker's scheduleSessions, in schedule order rather
     * than the speaker's order. For example, a speaker listing ["s2","s1"] and a day holding s1
     * then s2 gives rows s1, s2. A header is added only when there is at least one row, and
     * onSectionsChanged runs in every case.
     */
    public void bindSessions(AppStageConfig config, Speaker speaker) {
        // Clearing first means that binding again replaces the rows instead of adding to them.
        mSessionsLayout.removeAllViews();
        List<String> sessionIds = Utils.emptyIfNull(speaker.scheduleSessions());
        List<Session> sessions = new ArrayList<>();
        for (ScheduleFeature feature : config.data().getFeaturesByClass(ScheduleFeature.class)) {
            for (Day day : Utils.emptyIfNull(feature.days())) {
                for (Session session : Utils.emptyIfNull(day.sessions())) {
                    if (sessionIds.contains(session.id())) {
                        sessions.add(session);
                    }
                }
            }
        }
        // The whole section is hidden when nothing matched, including when the speaker lists no
        // sessions.
        mSessionsLayout.setVisibility(sessions.isEmpty() ? View.GONE : View.VISIBLE);
        if (!sessions.isEmpty()) {
            mSessionsLayout.addView(createSectionHeader(getString(R.string.sessions), mSessionsLayout));
        }
        for (Session session : sessions) {
            SessionDelegate.SessionViewHolder holder = sessionDelegate.createSessionViewHolder(mSessionsLayout);
            sessionDelegate.bindSessionViewHolder(holder, session);
            holder.itemView.setOnClickListener(v -> {
                // The session's feature id, type and id are reported with speakerId as context
                // before the session screen opens.
                mKeenHelper.reportObjectDetails(session.getFeatureId(), session.type(), session.id(), speakerId, "object");
                contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
            });
            mSessionsLayout.addView(holder.itemView);
        }
        onSectionsChanged();
    }

    @Override
    public Drawable getIcon(Speaker speaker) {
        return AvatarLoader.with(getContext()).forItem(speaker).placeholder();
    }

    @Override
    public boolean isOvalImage() {
        return true;
    }

    /**
     * Speakers supply no website.
     */
    @Override
    public String getWebsite(Speaker speaker) {
        return null;
    }

    @Override
    public String getEmail(Speaker speaker) {
        return speaker.email();
    }

    @Override
    public String getPhone(Speaker speaker) {
        return speaker.phone();
    }

    @Override
    public String getLinkedin(Speaker speaker) {
        return speaker.linkedin();
    }

    @Override
    public String getFacebook(Speaker speaker) {
        return speaker.facebook();
    }

    @Override
    public String getTwitter(Speaker speaker) {
        return speaker.twitter();
    }

    @Override
    public String getDescription(Speaker speaker) {
        return speaker.description();
    }

    @Override
    public List<FileItem> getFiles(Speaker speaker) {
        return speaker.files();
    }

    @Override
    public String getFeatureType() {
        // The type of a single speaker item, separate from the list type "feature-speakers" used
        // in the fallback of loadItemData.
        return "feature-item-speaker";
    }
}
