/*
 * Fills an attendee profile card from the streams of an AttendeeProfileHost. bindView binds the
 * views with ButterKnife and returns one CompositeSubscription with three subscriptions. The first
 * redraws the fields whenever the attendee, the isMe flag or the hub settings change. The second
 * shows the message button, or hides it on the user's own profile, whenever the attendee, the
 * messaging permission or the settings change. The third loads the leaderboard place once for the
 * first attendee. The caller owns the returned subscription and has to unsubscribe it.
 */
package com.brivivel.android.app.fragments.profiles;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;

import org.apmem.tools.layouts.FlowLayout;

import java.util.Collections;
import java.util.List;

import app.client.ui.common.listeners.profiles.AttendeeSettingsBooleanCombiner;
import app.client.ui.common.listeners.profiles.EmailClickListener;
import app.client.ui.common.listeners.profiles.PhoneClickListener;
import app.client.ui.common.listeners.profiles.WebsiteClickListener;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * The card of an attendee profile: photo, name, position and company, contacts, biography, interests,
 * leaderboard score and the button to write a private message (hidden for the user's own profile; shown as
 * disabled when messaging is not allowed).
 */
public class AttendeeInfoController {

    public String eventId;
    public FlowUtils mFlowUtils;
    public ConversationsProvider conversationsProvider;
    public BadgeTagsReactiveDataset mBadgeTagsReactiveDataset;
    public AppSettingsProvider settingsProvider;
    public RpcApi rpcApi;

    public ImageView photoImageView;
    public TextView nameTextView;
    public TextView positionTextView;
    public BrivivelButton messagesButton;
    public TextView emailTextView;
    public View emailLayout;
    public TextView phoneTextView;
    public View phoneLayout;
    public TextView websiteTextView;
    public View websiteLayout;
    public TextView locationTextView;
    public View locationLayout;
    public TextView bioTextView;
    public View bioLayout;
    public FlowLayout interestsView;
    public View interestsLayout;
    public View placeLayout;
    public TextView placeTextView;
    public ImageView placeIcon;
    public TextView scoreTextView;
    public View socialLayout;
    public int defaultMessagesButtonColor;
    public int disabledMessagesButtonColor;
    public int avatarSize;
    public int smallMargin;

    /**
     * Set in bindView and used later for strings, avatar loading and navigation, so bindView must
     * run before the other bind methods.
     */
    public BaseAppActivity activity;

    public Subscription bindView(View layout, AttendeeProfileHost host, BaseAppActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, layout);

        CompositeSubscription subscription = new CompositeSubscription();
        // Messaging counts as allowed only when the permission list is non-null and non-empty. An
        // error maps to false, so a failed permission request shows a disabled button and does not
        // end the combined stream.
        Observable<Boolean> messagingAllowed = conversationsProvider.permissionsUpdates(eventId)
                .map(permissions -> permissions != null && !permissions.isEmpty())
                .onErrorReturn(error -> false);
        subscription.add(Observable.combineLatest(host.getAttendeeObservable(), host.isMe(),
                settingsProvider.hubSettingsUpdates(),
                (attendee, isMe, settings) -> new Triple<>(attendee, settings, isMe))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> bindAttendee(triple.first, triple.second, triple.third),
                        error -> Timber.e(error, "Can't show the attendee")));
        subscription.add(Observable.combineLatest(host.getAttendeeObservable(), messagingAllowed,
                settingsProvider.hubSettingsUpdates(), AttendeeSettingsBooleanCombiner.INSTANCE)
                .withLatestFrom(host.isMe(), (triple, isMe) -> isMe ? null : triple)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    if (triple == null) {
                        messagesButton.setVisibility(View.GONE);
                    } else {
                        bindMessagesButton(triple.first, triple.third);
                    }
                }, error -> Timber.e(error, "Can't show the messages button")));
        subscription.add(rpcApiScore(host));
        return subscription;
    }

    public Subscription rpcApiScore(AttendeeProfileHost host) {
        // Only the first attendee is used, so the score is not fetched again on later changes. A
        // failed fetch hides the place row.
        return host.getAttendeeObservable()
                .first()
                .flatMap(attendee -> rpcApi.fetchLeaderboardAttendee(attendee.id()).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leaderboardAttendee -> {
                    placeLayout.setVisibility(View.VISIBLE);
                    placeTextView.setText(String.valueOf(leaderboardAttendee.leaderboardPosition()));
                    scoreTextView.setText(String.valueOf(leaderboardAttendee.score()));
                }, error -> placeLayout.setVisibility(View.GONE));
    }

    public void bindAttendee(Attendee attendee, HubSettings settings, boolean isMe) {
        BadgeAttributes attrs = attendee.badge().attrs();
        AvatarLoader.with(activity).forItem(attendee).resize(avatarSize).into(photoImageView);
        nameTextView.setText(attrs.name());
        // Company and position are shown together. Utils.setValueOrHide hides the view when there
        // is no value.
        Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(activity, attendee.badge(), settings), positionTextView, false);

        // A field the hub settings hide is passed as null for other attendees, so bindField hides
        // its row. The user's own profile always shows it. For example, with hideProfileEmail true
        // and isMe false the e-mail row is gone.
        bindField(settings.hideProfileEmail && !isMe ? null : attrs.email(), emailTextView, emailLayout);
        emailLayout.setOnClickListener(new EmailClickListener(attrs));
        bindField(settings.hideProfilePhone && !isMe ? null : attrs.phone(), phoneTextView, phoneLayout);
        phoneLayout.setOnClickListener(new PhoneClickListener(attrs));
        bindField(settings.hideProfileWebsite && !isMe ? null : attrs.website(), websiteTextView, websiteLayout);
        websiteLayout.setOnClickListener(new WebsiteClickListener(attrs));
        bindField(settings.hideProfileLocation && !isMe ? null : attrs.address(), locationTextView, locationLayout);
        bindField(settings.hideProfileBio && !isMe ? null : attrs.bio(), bioTextView, bioLayout);

        // bindAttendee runs again on every combined emission, so old tag views are removed first
        // to avoid duplicates.
        interestsView.removeAllViews();
        // A null tag list is treated as empty and hides the interests section.
        List<BadgeTag> tags = Utils.emptyIfNull(attrs.tags());
        interestsLayout.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (BadgeTag tag : tags) {
            TextView tagView = (TextView) inflater.inflate(R.layout.adapter_item_filter_tag, interestsView, false);
            tagView.setText(tag.name());
            // Tapping a tag opens the attendee list filtered by that tag's id.
            tagView.setOnClickListener(v -> activity.contentSwitcher().switchContent(ContentTypes.ATTENDEE_FILTERED_LIST,
                    AttendeeFilteredListParams.forTag(tag.id())));
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins keep the tags apart in the flowing rows.
            params.setMargins(0, 0, smallMargin, smallMargin);
            interestsView.addView(tagView, params);
        }
    }

    public static void bindField(String value, TextView textView, View layout) {
        textView.setText(value);
        // Both null and an empty string hide the whole row, not only the text.
        layout.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    public void bindMessagesButton(Attendee attendee, boolean messagingAllowed) {
        messagesButton.setVisibility(View.VISIBLE);
        // The button stays visible when messaging is off; only its color changes, and a tap
        // explains the restriction.
        messagesButton.setBackgroundColor(messagingAllowed ? defaultMessagesButtonColor : disabledMessagesButtonColor);
        messagesButton.setOnClickListener(v -> {
            if (!messagingAllowed) {
                Utils.showAlert(activity, null, activity.getString(R.string.conversations_list_disabled_by_organizer_message), null);
                return;
            }
            BadgeAttributes attrs = attendee.badge().attrs();
            ChatParticipant participant = ChatParticipant.builder()
                    .id(attendee.profile() != null ? attendee.profile().id() : attendee.id())
                    .firstName(attrs.firstName() != null ? attrs.firstName() : "")
                    .lastName(attrs.lastName() != null ? attrs.lastName() : "")
                    .name(attrs.name() != null ? attrs.name() : "")
                    .joinedAt(new java.util.Date())
                    .icon(attrs.icon())
                    .company(attrs.company())
                    .position(attrs.position())
                    .blocked(false)
                    .left(false)
                    .build();
            // A single-participant list opens a new conversation with just this attendee.
            List<ChatParticipant> participants = Collections.singletonList(participant);
            activity.contentSwitcher().switchContent(ContentTypes.CREATE_CONVERSATION,
                    CreateConversationParams.create(participants));
        });
    }
}
