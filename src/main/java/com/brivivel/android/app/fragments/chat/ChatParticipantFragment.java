/*
 * Shows one chat participant's profile card, with contact rows and a toolbar menu, loading the
 * data through ChatParticipantPresenter. Views are bound in onViewCreated. onStart attaches both
 * presenters and requests the participant taken from the fragment params, and onStop detaches
 * them, so the presenters hold this view only between those two calls. When a profile arrives,
 * onParticipantProfileLoaded fills the name, position, company and contact rows, hiding what the
 * app settings say to hide. It also rebuilds the toolbar menu and shows the private message button
 * only when chat is allowed. setColors themes the toolbar from ColorsPresenter.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class ChatParticipantFragment extends BaseAppFragment implements
        AppStageInjectable,
        ParametrizedFragment<ChatParticipantParams>,
        ChatParticipantPresenter.View,
        ColorsPresenter.View {

    /**
     * View fields are assigned by ChatParticipantFragment_ViewBinding and nulled again by its
     * unbind, so they are only valid while views exist.
     */
    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.photo_image_view) public ImageView photoImageView;
    @BindView(R.id.name_text_view) public TextView nameTextView;
    @BindView(R.id.attendee_position_company) public TextView positionTextView;

    @BindView(R.id.non_expandable_layout) public LinearLayout nonExpandableLayout;
    /**
     * Private message button; onViewCreated hides it and only a profile load that allows chat
     * shows it again.
     */
    @BindView(R.id.private_message) public View messageTextView;

    @BindView(R.id.attendee_email) public TextView emailTextView;
    @BindView(R.id.attendee_email_layout) public View emailLayout;
    @BindView(R.id.attendee_phone) public TextView phoneTextView;
    @BindView(R.id.attendee_phone_layout) public View phoneLayout;
    @BindView(R.id.attendee_website) public TextView websiteTextView;
    @BindView(R.id.attendee_website_layout) public View websiteLayout;
    @BindView(R.id.attendee_location) public TextView locationTextView;
    @BindView(R.id.attendee_location_layout) public View locationLayout;
    @BindView(R.id.attendee_bio) public TextView bioTextView;
    @BindView(R.id.attendee_bio_layout) public View bioLayout;

    @BindView(R.id.attendee_social_layout) public View socialLayout;
    @BindView(R.id.attendee_interests_layout) public View interestsLayout;
    @BindView(R.id.progress) public View vProgressLayout;

    /**
     * Assigned by ChatParticipantFragment_MembersInjector through injectMembers; they must not be
     * private because the injector writes them directly.
     */
    @Inject public ColorsPresenter colorsPresenter;
    @Inject public ChatParticipantPresenter presenter;
    /**
     * Read on every profile bind and on every add-to-contacts tap, so the hide flags in effect at
     * that moment apply.
     */
    @Inject public Cursor<AppSettings.State> appSettingsCursor;

    /**
     * Pixel size for the avatar image, set during view binding from the icon_extra_large_size
     * dimension and used when loading the photo.
     */
    public int avatarSize;


    public ChatParticipantFragment() {}

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat_participant;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The result of FragmentViews.bind is kept in removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Hidden until onParticipantProfileLoaded decides whether chat is available.
        messageTextView.setVisibility(View.GONE);

        // Interests and social sections are hidden here and nothing in this class shows them
        // again.
        interestsLayout.setVisibility(View.GONE);
        socialLayout.setVisibility(View.GONE);
    }

    @Override
    public void onShowProgress(boolean isProgress) {
        vProgressLayout.setVisibility(isProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(@NonNull AppStageComponent daggerComponent) {
        daggerComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the load request so that the presenter has a view to report
        // the result to.
        presenter.attachView(this);
        colorsPresenter.attachView(this);
        // Params are read again on each start, so every onStart triggers a fresh profile load.
        presenter.loadParticipantInfo(getParams(this).chatParticipant());
    }

    @Override
    public void onStop() {
        // Presenters are detached before super.onStop, the reverse of the order used in onStart.
        presenter.detachView();
        colorsPresenter.detachView();
        super.onStop();
    }

    @OnClick(R.id.private_message)
    @SuppressWarnings("unused")
    public void onPrivateMessagesClick() {
        Logbook.CAPTAIN_LOG.logChatComposePrivateMessage();
        // A one-element raw list, since creating a conversation takes a list of participants.
        final List participantList = Collections.singletonList(getParams(this).chatParticipant());
        contentSwitcher().switchContent(ContentTypes.CREATE_CONVERSATION, CreateConversationParams.create(participantList));
    }

    @Override
    public void onParticipantProfileLoaded(Profile profile, boolean isLoggedInUserContact) {
        bindSocialInfo(profile);
        // Clears the menu before setupMenu inflates it again; without this, each reload would add
        // a second copy of the badge menu items.
        toolbar.getMenu().clear();
        setupMenu(profile.badge());
        // Both conditions are needed: for example, ableToChat true but not a contact of the
        // logged-in user leaves the button hidden.
        final boolean isChatAvailable = getParams(this).ableToChat() && isLoggedInUserContact;
        messageTextView.setVisibility(isChatAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onParticipantProfileLoadingError(Throwable e) {
        // On failure only a log line and an alert are shown; views keep whatever state they had.
        Timber.d("Unable to fetch chat participant profile");
        Utils.showAlert(this.getContext(),
                null,
                getString(R.string.can_not_fetch_profile),
                null);
    }

    /**
     * Fills the profile card from the badge attributes, applying the hide flags from the current
     * app settings to each optional field.
     */
    private void bindSocialInfo(Profile profile) {
        final HubSettings settings = appSettingsCursor.getState().settings();
        final BadgeAttributes badgeAttributes = profile.badge().attrs();
        // The avatar is loaded for the badge and resized to avatarSize before it is placed in
        // photoImageView.
        AvatarLoader.with(getActivity())
                .forItem(profile.badge())
                .resize(avatarSize)
                .into(photoImageView);
        // The name always passes false as the hide flag, so unlike the contact rows below, no
        // setting can hide it.
        Utils.setValueOrHide(badgeAttributes.name(), nameTextView, false);

        // A part counts only when it is non-empty and not hidden by settings. With position P and
        // company C both counting, the text is P on one line and C on the next. With only company
        // it is C, with only position it is P, and with neither the view is gone.
        if ((!TextUtils.isEmpty(badgeAttributes.company()) && !settings.hideProfileCompany)
                || (!TextUtils.isEmpty(badgeAttributes.position()) && !settings.hideProfilePosition)) {
            positionTextView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(badgeAttributes.company()) && !settings.hideProfileCompany) {
                if (!TextUtils.isEmpty(badgeAttributes.position()) && !settings.hideProfilePosition) {
                    positionTextView.setText(String.format("%s\n%s", badgeAttributes.position(), badgeAttributes.company()));
                } else {
                    positionTextView.setText(badgeAttributes.company());
                }
            } else {
                // Reached only when company does not count, so position must be the part that made
                // the outer condition true.
                positionTextView.setText(badgeAttributes.position());
            }
        } else {
            positionTextView.setVisibility(View.GONE);
        }
        nonExpandableLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        Utils.setValueOrHide(badgeAttributes.email(), emailTextView, settings.hideProfileEmail);
        Utils.setValueOrHide(badgeAttributes.phone(), phoneTextView, settings.hideProfilePhone);
        Utils.setValueOrHide(badgeAttributes.website(), websiteTextView, settings.hideProfileWebsite);
        Utils.setValueOrHide(badgeAttributes.address(), locationTextView, settings.hideProfileLocation);
        Utils.setValueOrHide(badgeAttributes.bio(), bioTextView, settings.hideProfileBio);

        // Each row copies its text view's visibility as set by setValueOrHide, so a hidden or
        // empty value hides the whole row.
        emailLayout.setVisibility(emailTextView.getVisibility());
        phoneLayout.setVisibility(phoneTextView.getVisibility());
        websiteLayout.setVisibility(websiteTextView.getVisibility());
        locationLayout.setVisibility(locationTextView.getVisibility());
        bioLayout.setVisibility(bioTextView.getVisibility());

        // Listeners are set even on hidden rows and read badgeAttributes at tap time; the bio row
        // gets no listener.
        emailLayout.setOnClickListener(view -> IntentUtils.sendEmail(view.getContext(), badgeAttributes.email(), null));
        phoneLayout.setOnClickListener(view -> IntentUtils.showDialer(view.getContext(), badgeAttributes.phone()));
        websiteLayout.setOnClickListener(view -> IntentUtils.openBrowser(view.getContext(), badgeAttributes.website()));
        // Unlike the other rows, the map action uses the fragment's activity rather than the
        // tapped view's context.
        locationLayout.setOnClickListener(view -> IntentUtils.findLocationOnMap(getActivity(), badgeAttributes.address()));
    }

    /**
     * Adds the menu_badge items and their handler; callers must clear the menu first, as
     * onParticipantProfileLoaded does.
     */
    private void setupMenu(Badge badge) {
        toolbar.inflateMenu(R.menu.menu_badge);

        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.add_to_contacts: {
                    // Settings and attributes are read when the item is tapped, not when the menu
                    // is built.
                    final HubSettings settings = appSettingsCursor.getState().settings();
                    final BadgeAttributes attrs = badge.attrs();

                    // The contact intent includes whatever drawable photoImageView holds at the
                    // moment of the tap.
                    final Intent intent = IntentUtils.addToContactsIntent(settings, attrs, photoImageView.getDrawable());
                    // The string resource is the message for the case where no app can handle the
                    // contact intent.
                    IntentUtils.safeStartActivity(getBaseActivity(),
                            intent,
                            R.string.cant_find_app_to_save_contact);
                    // Returning true marks the tap as handled; any other item id falls to default
                    // and returns false.
                    return true;
                }

                default:
                    return false;
            }
        });
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // The close action is set here rather than in onViewCreated, so it only exists once colors
        // have been delivered.
        toolbar.setNavigationOnClickListener(view1 -> closeFragment());
        ToolbarIcons.tintNavigationIcon(colors, this.getContext(), R.drawable.ic_close, toolbar);
        // The existing overflow icon is tinted with the foreground color and put back on the
        // toolbar.
        toolbar.setOverflowIcon(Utils.tintedDrawable(toolbar.getOverflowIcon(), colors.foreground()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitle(R.string.profile);
    }
}
