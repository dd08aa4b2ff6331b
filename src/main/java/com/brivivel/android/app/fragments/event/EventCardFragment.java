/*
 * Shows one event's card: a header, a scrolling list of content sections fed by
 * EventContentAdapter, join and buy-tickets buttons, and an ignore option in the menu for
 * suggested events. The fragment is the passive view of EventCardPresenter. It attaches the
 * presenter in onStart and detaches it in onStop, and it forwards button and list clicks to the
 * presenter. The presenter answers through the View callbacks, which update widgets or navigate.
 * Screens are opened through contentSwitcher(), and each feature or detail open is first reported
 * to keenHelper with the "event-card" source tag. Click delegates are registered on the adapter
 * only while the fragment is resumed.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.card.EventContentAdapter;
import com.brivivel.android.app.adapters.events.card.listeners.EventAboutClickDelegate;
import com.brivivel.android.app.adapters.events.card.listeners.LocationClickDelegate;
import com.brivivel.android.app.adapters.events.card.listeners.OrganizerClickDelegate;
import com.brivivel.android.app.adapters.events.card.listeners.PhotoGalleryClickDelegate;
import com.brivivel.android.app.adapters.events.card.listeners.VideoGalleryClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.AboutClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.ExhibitorClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SeeAllFeatureClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SpeakerClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SponsorClickDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentType;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ProgressBrivivelButton;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;
import com.brivivel.android.app.widget.behavior.helpers.CardToolbarAnimationHelper;
import com.brivivel.android.app.widget.dialog.DialogWithImageBuilder;
import com.brivivel.android.app.widget.header.EventCardHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.recyclerview.ParentRecyclerView;
import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.Map;

import timber.log.Timber;

import rx.functions.Action1;
import com.brivivel.android.app.utils.outline.FragmentViews;

public class EventCardFragment extends BaseAppFragment implements AppStageInjectable,
        FeatureListBottomSheet.FeatureBottomSheetClickHandler, ParametrizedFragment<EventCardParams>,
        EventCardPresenter.View, ScrimInsetsFrameLayout.OnInsetsCallback {
    /**
     * Request codes passed to switchContentForResult and matched in onActivityResult. The two
     * values must stay distinct so each result reaches the right presenter call.
     */
    public static final int REQUEST_CODE_EVENT_PASSWORD = 31;
    public static final int REQUEST_CODE_SIGN_UP = 32;

    /**
     * Reads the EventCardParams attached to this fragment on every call instead of caching them,
     * so each handler sees the arguments as they are at that moment.
     */
    private EventCardParams getArgs() {
        return getParams(this);
    }

    @AppId
    public String appId;

    @EventId
    public String currentEventId;

    /**
     * None of the view fields below is assigned in this class, and onViewCreated calls
     * FragmentViews.bind before it touches any of them. eventIconView is null-checked in
     * onEventReceived, so the layout may not contain it.
     */
    public ParentRecyclerView recyclerView;

    public MaterialProgressView progressView;
    public Toolbar toolbar;

    public HeaderView headerView;

    public FrameLayout toolbarFrame;

    public ProgressBrivivelButton buttonCheckIn;

    public BrivivelButton buttonBuyTickets;

    public RoundedImageView eventIconView;

    /**
     * Created in onViewCreated. onResume and onPause call into it, so they depend on the view
     * having been created first.
     */
    public EventContentAdapter adapter;
    public EventCardPresenter eventCardPresenter;
    /**
     * This field and the four see-all delegates are assigned in onViewCreated rather than being
     * final. onResume registers them, so they must exist by the time it runs.
     */
    public EventAboutClickDelegate descriptionClickDelegate;
    public KeenHelper keenHelper;

    public SeeAllFeatureClickDelegate seeAllSpeakersDelegate;
    public SeeAllFeatureClickDelegate seeAllExhibitorsDelegate;
    public SeeAllFeatureClickDelegate seeAllSponsorsDelegate;
    public SeeAllFeatureClickDelegate seeAllAboutDelegate;

    /**
     * Stays null until setAppColors runs, and onEventReceived passes its current value into the
     * header content.
     */
    public AppearanceSettings.Colors appColors;

    /**
     * Receives the view, resume and pause lifecycle calls from this fragment, along with colors
     * from setAppColors and the title from onEventReceived.
     */
    public final CardToolbarAnimationHelper toolbarAnimationHelper = new CardToolbarAnimationHelper();

    /**
     * The location and organizer delegates only ask the presenter to act. The navigation itself
     * happens in onOpenLocation and onOpenOrganization.
     */
    public final LocationClickDelegate locationClickDelegate = new LocationClickDelegate(() -> {
        eventCardPresenter.openLocation();
    });

    public final OrganizerClickDelegate organizerClickDelegate = new OrganizerClickDelegate(() -> {
        eventCardPresenter.openOrganization();
    });

    /**
     * Each item delegate routes through openDetails with its matching content type, as
     * onBottomSheetItemClicked does. An item opened from the list and one opened from the bottom
     * sheet are therefore reported and navigated the same way. The leading numbers match the
     * see-all delegates: 5 with about, 2 with speakers, 3 with sponsors, 4 with exhibitors.
     */
    public final AboutClickDelegate aboutClickDelegate = new AboutClickDelegate(5, item -> {
        openDetails(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(item, false), item);
    });

    public final SpeakerClickDelegate speakerClickDelegate = new SpeakerClickDelegate(2, item -> {
        openDetails(ContentTypes.SPEAKER, SpeakerParams.create(item), item);
    });

    public final SponsorClickDelegate sponsorClickDelegate = new SponsorClickDelegate(3, item -> {
        openDetails(ContentTypes.SPONSOR, SponsorParams.create(item), item);
    });

    public final ExhibitorClickDelegate exhibitorClickDelegate = new ExhibitorClickDelegate(4, item -> {
        openDetails(ContentTypes.EXHIBITOR, ExhibitorParams.create(item), item);
    });

    /**
     * Takes two callbacks. The first handles a tap on the whole feature and opens the gallery
     * screen. The second handles a single photo and opens the fullscreen gallery at the tapped
     * position. Here the number comes last rather than first.
     */
    public final PhotoGalleryClickDelegate photoGalleryClickDelegate = new PhotoGalleryClickDelegate(
            photoGalleryFeature -> {
                keenHelper.reportFeature(photoGalleryFeature, getArgs().eventId(), "event-card");
                contentSwitcher().switchContent(
                        ContentTypes.PHOTO_GALLERY,
                        PhotoGalleryParams.create(photoGalleryFeature)
                );
            }, (photoGalleryFeature, photo, position) -> {
        keenHelper.reportObjectDetails(photoGalleryFeature.id(), photo.type(), photo.id(),
                getArgs().eventId(), "event-card");
        contentSwitcher().switchContent(
                ContentTypes.FULLSCREEN_PHOTO_GALLERY,
                FullscreenPhotoGalleryParams.create(position, photoGalleryFeature));
    }, 6
    );

    /**
     * A tap on the whole feature opens the video gallery screen. A tap on a single video reports
     * it and then hands its URL to IntentUtils.openVideo, with no content switch.
     */
    public final VideoGalleryClickDelegate videoGalleryClickDelegate = new VideoGalleryClickDelegate(
            videoGalleryFeature -> {
                keenHelper.reportFeature(videoGalleryFeature, getArgs().eventId(), "event-card");
                contentSwitcher().switchContent(
                        ContentTypes.VIDEO_GALLERY,
                        VideoGalleryParams.create(videoGalleryFeature)
                );
            }, (videoGalleryFeature, video, position) -> {
        keenHelper.reportObjectDetails(videoGalleryFeature.id(), video.type(), video.id(),
                getArgs().eventId(), "event-card");
        IntentUtils.openVideo(getContext(), video.url());
    }, 7
    );

    /**
     * All four see-all delegates share one action, so any "see all" row behaves identically. Each
     * run replaces the four fields with new instances.
     */
    private void createSeeAllActions(Action1<Feature> action) {
        seeAllSpeakersDelegate = new SeeAllFeatureClickDelegate(2, action);
        seeAllExhibitorsDelegate = new SeeAllFeatureClickDelegate(4, action);
        seeAllSponsorsDelegate = new SeeAllFeatureClickDelegate(3, action);
        seeAllAboutDelegate = new SeeAllFeatureClickDelegate(5, action);
    }

    /**
     * Reports the detail view to keenHelper before switching content. The shared Params type ties
     * the params to their content type, so a mismatched pair does not compile.
     */
    private <Params extends ContentParams> void openDetails(ContentType<Params> contentType, Params params, GuideItem item) {
        keenHelper.reportObjectDetails(item.getFeatureId(), item.getType(),
                item.getId(), getArgs().eventId(), "event-card");
        contentSwitcher().switchContent(contentType, params);
    }

    /**
     * toolbar must already be bound. The navigation icon closes this fragment.
     */
    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getString(R.string.about_event));
    }

    /**
     * Passes true, while a successful sign-up result in onActivityResult retries check-in with
     * false.
     */
    public void onJoinClick() {
        eventCardPresenter.checkIn(true);
    }

    public void onBuyTicketsClick() {
        eventCardPresenter.buyTickets();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_card;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu, and with it the ignore item, exists only for suggested events. The
        // presenter is initialised with the arguments here, before onStart attaches the view.
        setHasOptionsMenu(getArgs().event().suggested());
        eventCardPresenter.init(getArgs());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_EVENT_PASSWORD:
                    // The code-entry screen returns the join response under this extra key, and
                    // the presenter continues joining with it.
                    EventJoinResponse joinResponse = data.getParcelableExtra("com.brivivel.android.app.JOIN_RESPONSE");
                    eventCardPresenter.onCodeVerified(joinResponse);
                    break;
                case REQUEST_CODE_SIGN_UP:
                    Timber.d("Sign up complete successfully");
                    eventCardPresenter.checkIn(false);
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first because every following step uses the bound views. The progress view
        // shown below stays visible until onEventReceived hides it.
        removeOnDestroyView = FragmentViews.bind(this, this);
        toolbarAnimationHelper.onViewCreated(this);
        setupToolbar();
        adapter = new EventContentAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.makeNestedScrollResponsive();

        progressView.show();

        descriptionClickDelegate = new EventAboutClickDelegate();
        // Opening a "see all" row reports the feature and shows its full list in
        // FeatureListBottomSheet. Picks from that sheet come back through
        // onBottomSheetItemClicked.
        createSeeAllActions(action -> {
            keenHelper.reportFeature(action, getArgs().eventId(), "event-card");
            FeatureListBottomSheet.showFeature(this, action);
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Android calls this only when setHasOptionsMenu(true) was set in onCreate, that is, for
        // suggested events.
        inflater.inflate(R.menu.menu_event_card, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for other items leaves them to other handlers.
        if (item.getItemId() == R.id.ignore_event) {
            showIgnoreEventDialog();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is attached only between onStart and onStop.
        eventCardPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        eventCardPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarAnimationHelper.onResume();
        // Registers the same thirteen delegates that onPause removes, so the two lists must be
        // changed together. notifyDataSetChanged rebinds the visible rows so they pick up the
        // handlers.
        adapter.registerClickDelegate(descriptionClickDelegate);
        adapter.registerClickDelegate(seeAllSpeakersDelegate);
        adapter.registerClickDelegate(seeAllExhibitorsDelegate);
        adapter.registerClickDelegate(seeAllSponsorsDelegate);
        adapter.registerClickDelegate(seeAllAboutDelegate);
        adapter.registerClickDelegate(locationClickDelegate);
        adapter.registerClickDelegate(organizerClickDelegate);
        adapter.registerClickDelegate(photoGalleryClickDelegate);
        adapter.registerClickDelegate(videoGalleryClickDelegate);
        adapter.registerClickDelegate(aboutClickDelegate);
        adapter.registerClickDelegate(speakerClickDelegate);
        adapter.registerClickDelegate(sponsorClickDelegate);
        adapter.registerClickDelegate(exhibitorClickDelegate);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        toolbarAnimationHelper.onPause();
        adapter.removeClickDelegate(descriptionClickDelegate);
        adapter.removeClickDelegate(seeAllSpeakersDelegate);
        adapter.removeClickDelegate(seeAllExhibitorsDelegate);
        adapter.removeClickDelegate(seeAllSponsorsDelegate);
        adapter.removeClickDelegate(seeAllAboutDelegate);
        adapter.removeClickDelegate(locationClickDelegate);
        adapter.removeClickDelegate(organizerClickDelegate);
        adapter.removeClickDelegate(photoGalleryClickDelegate);
        adapter.removeClickDelegate(videoGalleryClickDelegate);
        adapter.removeClickDelegate(aboutClickDelegate);
        adapter.removeClickDelegate(speakerClickDelegate);
        adapter.removeClickDelegate(sponsorClickDelegate);
        adapter.removeClickDelegate(exhibitorClickDelegate);
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors appColors) {
        // The colors are stored for later header builds and pushed to the toolbar helper right
        // away.
        this.appColors = appColors;
        toolbarAnimationHelper.updateColors(appColors);
    }

    @Override
    public void onBottomSheetItemClicked(GuideItem item) {
        // Picks of any other GuideItem type are ignored.
        if (item instanceof AboutSection) {
            openDetails(ContentTypes.ABOUT_SECTION, AboutSectionParams.create((AboutSection) item, false), item);
        } else if (item instanceof Speaker) {
            openDetails(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item), item);
        } else if (item instanceof Sponsor) {
            openDetails(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item), item);
        } else if (item instanceof Exhibitor) {
            openDetails(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item), item);
        }
    }

    @Override
    public void onEventReceived(Event event) {
        // The join button reads "goto event" only when an attendee exists and is checked in. A
        // null attendee, or one not checked in, gets "join".
        progressView.hide();
        EventCard card = event.card();
        if (event.attendee() != null && event.attendee().checkedIn()) {
            buttonCheckIn.setText(getString(R.string.goto_event));
        } else {
            buttonCheckIn.setText(getString(R.string.join));
        }

        // The buy-tickets button is shown only for custom ticketing, but its text is set either
        // way.
        buttonBuyTickets.setVisibility(card.hasCustomTicketing() ?
                View.VISIBLE :
                View.GONE
        );
        buttonBuyTickets.setText(card.buttonTitle());

        toolbarAnimationHelper.updateTitle(card.name());
        headerView.setContent(new EventCardHeaderContentImpl(getContext(), card, appColors));
        adapter.setEvent(event);

        if (eventIconView != null) {
            // Utils.nullSafe wraps the icon lookup, which would otherwise throw when the card has
            // no icon. A failed load shows the same placeholder as a pending one.
            Picasso.with(getContext())
                    .load(Utils.nullSafe(() -> card.icon().getURL()))
                    .placeholder(R.drawable.placeholder_event)
                    .error(R.drawable.placeholder_event)
                    .fit()
                    .into(eventIconView);
        }
    }

    @Override
    public void onOpenOrganization(EventOrganizer organizer) {
        keenHelper.reportOpenOrganizationProfile(organizer.id());
        contentSwitcher().switchContent(ContentTypes.ORGANIZATION_CARD,
                OrganizationCardParams.create(organizer));
    }

    @Override
    public void onOpenLocation(Intent mapIntent) {
        try {
            // If no installed app can handle the map intent, a snackbar is shown instead of the
            // activity failing to start.
            startActivity(new Intent(mapIntent));
        } catch (ActivityNotFoundException e) {
            Snackbar.make(getView(), R.string.cant_find_app_to_locate, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShowProgress() {
        // Check-in progress is shown as a loader on the join button itself.
        buttonCheckIn.showLoader(true);
    }

    @Override
    public void onHideProgress() {
        buttonCheckIn.showLoader(false);
    }

    @Override
    public void onOpenEvent(Event event, boolean isNew) {
        // The intent is built before the back presses, while getActivity() still refers to the
        // current activity.
        Intent openEventIntent = IntentUtils.createOpenEventIntent(getActivity(), appId, event.id());
        // Pop two screens off the back stack before opening the event
        getBaseActivity().onBackPressed();
        getBaseActivity().onBackPressed();
        startActivity(openEventIntent);
    }

    @Override
    public void onCheckInFailed(Throwable e) {
        Utils.userError(getActivity(), e, getString(R.string.join_failed_due_to_error), "error while checkin");
    }

    @Override
    public void onCompleteProfileRequired(FlowUtils.LoginAction action) {
        // For Signup, the sign-up screen is opened for a result, so completing it returns to
        // onActivityResult and retries check-in. Other actions navigate to the screen from
        // FlowUtils.resolveLoginAction without expecting a result.
        if (action == FlowUtils.LoginAction.Signup) {
            Toast.makeText(getContext(), R.string.create_profile_to_join, Toast.LENGTH_SHORT).show();
            contentSwitcher().switchContentForResult(
                    ContentTypes.SIGN_UP, SignUpParams.create(), REQUEST_CODE_SIGN_UP);
        } else {
            Toast.makeText(getContext(), R.string.complete_profile_to_join, Toast.LENGTH_SHORT).show();
            contentSwitcher().switchContent(FlowUtils.resolveLoginAction(action));
        }
    }

    @Override
    public void onEmailVerificationRequired(String organizerEmail) {
        String message = getString(R.string.email_confirmation_text, organizerEmail);
        // The organizer email is made bold and then colored, and the second textSpan call styles
        // the same spannable in place.
        Spannable spannable = Utils.textSpan(message, organizerEmail, new StyleSpan(Typeface.BOLD));
        Utils.textSpan(spannable, organizerEmail, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.darth_vader)));

        new DialogWithImageBuilder(getContext())
                .title(R.string.email_confirmation_caption)
                .iconRes(R.drawable.confirm_email)
                .content(spannable)
                .canceledOnTouchOutside(false)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.open_mail)
                .onPositive((dialog, which) -> {
                    // Asks the presenter to check in if verification has happened, then opens a
                    // mail client so the user can verify. The dialog cannot be dismissed by
                    // touching outside it.
                    eventCardPresenter.checkinIfVerified();
                    IntentUtils.openMailClient(getContext());
                })
                .show();
    }

    @Override
    public void onUpdateUserProfile(Map<String, String> required) {
        contentSwitcher().switchContent(ContentTypes.UPDATE_PROFILE, UpdateProfileParams.create(required));
    }

    @Override
    public void onEventCodeRequested(Event event) {
        // The code-entry screen is opened for a result, so the join response it returns is routed
        // through onActivityResult.
        contentSwitcher().switchContentForResult(ContentTypes.FIND_EVENT,
                FindEventParams.findAndJoin(event), REQUEST_CODE_EVENT_PASSWORD);
    }

    @Override
    public void onBuyTickets(String ticketsUrl) {
        IntentUtils.openBrowser(getBaseActivity(), ticketsUrl);
    }

    @Override
    public void onRegistrationClosed(String organizerEmail) {
        // A null or empty organizer email gets a plain informational dialog. Otherwise the dialog
        // offers to email the organizer, copy the address, or cancel.
        if (TextUtils.isEmpty(organizerEmail)) {
            new MaterialDialog
                    .Builder(getActivity())
                    .title(R.string.private_event)
                    .content(R.string.registration_closed_message)
                    .positiveText(R.string.close)
                    .show();
        } else {
            new MaterialDialog
                    .Builder(getActivity())
                    .title(R.string.private_event)
                    .content(R.string.registration_closed_by_organizer_message, organizerEmail)
                    .positiveText(R.string.contact)
                    .neutralText(R.string.copy_email_address)
                    .negativeText(android.R.string.cancel)
                    .onPositive((dialog, which) -> IntentUtils.sendEmail(getActivity(), organizerEmail, null))
                    .onNeutral((dialog, which) -> IntentUtils.copyEmailToSupport(getActivity(), organizerEmail))
                    .onNegative((dialog, which) -> dialog.cancel())
                    .show();
        }
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        // Only the top inset is applied, which keeps the toolbar below the status bar.
        toolbarFrame.setPadding(0, insets.top, 0, 0);
    }

    private void showIgnoreEventDialog() {
        // The name comes from the fragment's arguments, not from the event most recently sent by
        // the presenter. Confirming asks the presenter to ignore the event and then closes the
        // fragment.
        String eventName = getArgs().event().card().name();
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.ignore_event_title)
                .setMessage(getString(R.string.event_suggested_ignore_question, eventName))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.ignore, (dlg, which) -> {
                    eventCardPresenter.ignoreEvent();
                    closeFragment();
                })
                .create()
                .show();
    }
}
