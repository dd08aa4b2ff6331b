/*
 * Shared base for session detail screens. It takes a session and its id from navigation params and
 * resolves the session against the app stage config. It then fills in location, tracks, speakers,
 * polls count and the bookmark/notes floating button. loadItemData finds the session and its
 * schedule feature, and bindItem hands off to bindSession, which builds speaker rows from every
 * speakers feature that lists this session. The presenter is attached with the session id only
 * while the fragment is started. onResume rebinds the bookmark state of speaker rows tagged during
 * setup. Injected fields must be set before onCreate.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.schedule.SessionPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.InformLayout;
import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;
import com.brivivel.android.app.widget.behavior.animators.SessionDetailsTitleAnimatorImpl;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionFabController;

import app.guide.listeners.ItemDataValue;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public abstract class BaseSessionFragment
        extends BaseDetailsFragment<Session>
        implements AppStageInjectable,
        SessionPresenter.View,
        ParametrizedFragment<SessionParams> {

    /**
     * Comes from params and is replaced in loadItemData by the matching session found in config;
     * may be null until then if the params carry only an id.
     */
    public Session session;
    /**
     * Id used for every lookup: the config search, speaker filtering, presenter attach, attached
     * maps and the polls screen.
     */
    public String sessionId;

    public SessionFabController fabController;

    public TextView mPlaceTextView;

    public InformLayout mPollsLayout;

    public FlowLayout mTracksFlowLayout;

    public FollowBookmarkController mBookmarkController;

    public SpeakerDelegate speakerDelegate;

    public SessionDetailsTitleAnimatorImpl titleAnimator;

    public SessionPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // session may be null here; loadItemData resolves it later from sessionId.
        session = getParams(this).session();
        sessionId = getParams(this).sessionId();

        // Needs mBookmarkController injected before onCreate, since the delegate receives it at
        // construction.
        speakerDelegate = new SpeakerDelegate(getContext(), mBookmarkController, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animator gets the prefixed title from getTitle and is registered on appbarLayout's
        // behavior.
        titleAnimator = new SessionDetailsTitleAnimatorImpl(view, session, getTitle(getContext()));
        AnimatableAppBarBehavior.updateTitleAnimator(appbarLayout, titleAnimator);
    }

    protected void bindSession(AppStageConfig appStageConfig, Session item) {
        super.bindItem(appStageConfig, item);

        Utils.setValueOrHide(item.location(), mPlaceTextView, false);
        Utils.bindSessionTracks(item, mTracksFlowLayout);

        // The speakers layout is rebuilt only when some speakers feature lists this session.
        if (hasSpeakers(appStageConfig)) {
            setupSpeakers(appStageConfig);
        }

        // Tracked through addSubscription. The first callback opens a new-note screen for the
        // session, the second opens its notes list, and progress changes go to setProgressVisible.
        addSubscription(fabController.bindBookmarkAndNotesButton(item, mMenuFab, getContext(),
                noteSession -> getBaseActivity()
                        .switchContent(NewNoteFragment
                                .newInstanceCreateNote(getBaseActivity(), noteSession)),
                noteSession -> getBaseActivity()
                        .switchContent(NotesFragment.newInstance(getBaseActivity(), noteSession)),
                this::setProgressVisible)
        );
    }

    /**
     * The section is cleared and hidden first, so a rebind never duplicates rows, and it becomes
     * visible only once a feature yields a speaker.
     */
    private void setupSpeakers(AppStageConfig appStageConfig) {
        mSpeakersLayout.removeAllViews();
        mSpeakersLayout.setVisibility(View.GONE);

        // For each SpeakersFeature, the speakers whose scheduleSessions contain sessionId are
        // collected into one list and paired with the feature; empty pairs are dropped. Example:
        // F1 has A [s1] and B [s2], and F2 has C [s1]. For s1 this emits (F1,[A]) then (F2,[C]),
        // giving the rows header F1, A, header F2, C. No scheduler is applied, so this runs
        // synchronously on the calling thread.
        Observable.from(appStageConfig.data().features())
                .ofType(SpeakersFeature.class)
                .flatMap(feature -> Observable.from(Utils.emptyIfNull(feature.speakers()))
                        .filter(speaker -> Utils.emptyIfNull(speaker.scheduleSessions()).contains(sessionId))
                        .toList()
                        .map(speakers -> Pair.create(feature, speakers))
                ).filter(pair -> !pair.second.isEmpty())
                .subscribe(pair -> {
                    final SpeakersFeature feature = pair.first;
                    final List<Speaker> speakers = pair.second;

                    mSpeakersLayout.setVisibility(View.VISIBLE);
                    TextView featureHeaderTextView = createSectionHeader(feature.name(), mSpeakersLayout);
                    mSpeakersLayout.addView(featureHeaderTextView);

                    for (Speaker speaker : speakers) {
                        SpeakerDelegate.SpeakerViewHolder resultHeader =
                                speakerDelegate.createViewHolder(mSpeakersLayout);
                        speakerDelegate.bindViewHolder(resultHeader, speaker);
                        // A click reports an analytics event with the session id as context, then
                        // navigates to that speaker.
                        resultHeader.itemView.setOnClickListener(v -> {
                            mKeenHelper.reportObjectDetails(speaker.featureId(),
                                    speaker.type(), speaker.id(), sessionId, "object");
                            contentSwitcher().switchContent(ContentTypes.SPEAKER,
                                    SpeakerParams.create(speaker));
                        });
                        // updateSpeakersState looks for this holder/speaker pair tag when it
                        // rebinds bookmarks later.
                        resultHeader.itemView.setTag(Pair.create(resultHeader, speaker));
                        mSpeakersLayout.addView(resultHeader.itemView);
                    }

                    // Notified after each feature's section is appended.
                    onSectionsChanged();
                }, e -> mSpeakersLayout.setVisibility(View.GONE));
    }

    /**
     * Returns true at the first speaker in any SpeakersFeature whose scheduleSessions contains
     * sessionId. A null config, null speaker list or null session list counts as no match.
     */
    private boolean hasSpeakers(AppStageConfig appStageConfig) {
        if (appStageConfig != null) {
            Iterable<SpeakersFeature> speakersFeatures = appStageConfig
                    .data().getFeaturesByClass(SpeakersFeature.class);
            for (SpeakersFeature feature : speakersFeatures) {
                if (feature.speakers() != null) {
                    for (Speaker speaker : feature.speakers()) {
                        if (speaker.scheduleSessions() != null
                                && speaker.scheduleSessions().contains(sessionId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter drives the view only between this attach and the detach in onStop.
        presenter.attachView(this, sessionId);
    }

    @Override
    public void onStop() {
        // Detaching happens before super.onStop, the reverse of the attach order in onStart.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On every resume, the bookmark controller and every tagged speaker row are refreshed.
        mBookmarkController.update();

        updateSpeakersState();
    }

    /**
     * Bind session speakers bookmark states
     */
    private void updateSpeakersState() {
        for (int i = 0; i < mSpeakersLayout.getChildCount(); i++) {
            View speakerView = mSpeakersLayout.getChildAt(i);
            Object tag = speakerView.getTag();
            // Only views tagged in setupSpeakers carry a Pair; other children are skipped.
            if (tag instanceof Pair) {
                speakerDelegate.bindBookmark(
                        ((Pair<SpeakerDelegate.SpeakerViewHolder, Speaker>) tag).first,
                        ((Pair<SpeakerDelegate.SpeakerViewHolder, Speaker>) tag).second);
            }
        }
    }

    @Override
    public int getDetailsLayoutId() {
        return R.layout.layout_session_details_info;
    }

    @Override
    public int getPollsBarLayoutId() {
        return R.layout.layout_session_polls_bar;
    }

    @Override
    public String getTitle(Context context) {
        // Prefixes the base title with the session label string, separated by a space.
        return String.format("%s %s", context.getString(R.string.session), super.getTitle(context));
    }

    /**
     * getItemType returns this value, so a subclass changes the reported item type by overriding
     * it.
     */
    public String getSessionType() {
        return "session";
    }

    @Override
    public void bindItem(AppStageConfig appStageConfig, Session item) {
        bindSession(appStageConfig, item);
    }

    @Override
    public List<FileItem> getFiles(Session item) {
        return item.files();
    }

    @Override
    public String getTimeLabel(Session item) {
        // The label is the full month name and two-digit day of the start, then the start and end
        // local times, as '<Month> <dd>, <start> - <end>', with the month in the locale from
        // TimeUtils.
        final String startTime = TimeUtils.formatLocalTime(getActivity(), item.startTime());
        final String endTime = TimeUtils.formatLocalTime(getActivity(), item.endTime());
        DateTimeFormatter date = DateTimeFormatter.ofPattern("MMMM dd", TimeUtils.getLocale(getActivity()));
        return String.format("%s, %s - %s", item.startTime().format(date), startTime, endTime);
    }

    @Override
    public String getDescription(Session item) {
        return item.description();
    }

    @Override
    public String getSessionTitle(Session item) {
        return item.title();
    }

    /**
     * Empty here; it is the progress callback handed to the fab controller, so a subclass
     * overrides it to show progress.
     */
    public void setProgressVisible(boolean visible) {
    }

    @Override
    public String getItemType(Session session) {
        return getSessionType();
    }

    @Override
    public String getFeatureType() {
        return "feature-item-session";
    }


    public Session getSession() {
        return session;
    }

    @Override
    public void onRecommendationsUpdated(List<Session> sessions, int feedrId) {
        /* NOP */
    }

    @Override
    public void showRecommendedSession(Session session) {
        // NOP
    }

    @Override
    public void onPollsUpdated(List<QuickPollTimeLineItem> polls) {
        // Hidden for an empty list, but the label is set either way. The count is both the plural
        // selector and the format argument, so 3 polls picks the plural form with 3 filled in.
        mPollsLayout.setVisibility(polls.isEmpty() ? View.GONE : View.VISIBLE);

        final String pollsCountLabel = getResources()
                .getQuantityString(R.plurals.polls, polls.size(), polls.size());
        mPollsLayout.setText(pollsCountLabel);
    }

    @Override
    public ItemData<Session> loadItemData(AppStageConfig appStageConfig) {
        // Starts from the params session's feature id, which is kept if no schedule match is
        // found.
        String featureId = session == null ? null : session.getFeatureId();
        String featureType = null;
        Session item = null;

        for (ScheduleFeature feature : appStageConfig.data()
                .getFeaturesByClass(ScheduleFeature.class)) {
            // The flag lets a match break out of all three loops, so only the first session with
            // this id, in feature then day order, is used.
            boolean resultFound = false;

            for (Day day : feature.days()) {
                for (Session s : day.sessions()) {
                    if (s.id().equals(sessionId)) {
                        featureId = feature.id();
                        featureType = feature.type();
                        item = s;
                        resultFound = true;
                        break;
                    }
                }
                if (resultFound) {
                    break;
                }
            }

            if (resultFound) {
                break;
            }
        }

        // With no match, the feature type falls back to "feature-schedule" while featureId stays
        // as taken from params.
        if (item == null) {
            featureType = "feature-schedule";
        }

        // A config match replaces the params session, so later binding uses the config data.
        if (item != null) {
            session = item;
        }

        // Fails only when neither params nor config provide a session.
        if (session == null) {
            throw new IllegalStateException("Can't find session with id " + sessionId);
        }

        // The raw List from Utils.findAttachedMaps for this id is passed straight to
        // ItemDataValue.
        final List maps = Utils.findAttachedMaps(sessionId, appStageConfig);

        return new ItemDataValue<>(session, maps, featureId, featureType);
    }

    public void onPollsClick() {
        // Opens polls by sessionId, whether or not session has been resolved.
        getBaseActivity().switchContent(SessionPollsFragment.newInstance(sessionId));
    }
}
