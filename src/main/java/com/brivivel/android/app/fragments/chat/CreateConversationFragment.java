/*
 * Shows a modal screen that creates a conversation with the participants passed in its params and
 * then hands off to the conversation screen. On view creation it binds views, fills the toolbar
 * from the injected colors and hub settings, hides the chat area and attaches itself to the
 * presenter before asking it to check permissions. The presenter answers through the View
 * callbacks: the messaging state leads either to conversation creation or to a dialog, and the
 * progress, success and error callbacks drive the spinner, the screen switch or an alert that
 * closes the fragment. The presenter is detached when the view is destroyed.
 */
package com.brivivel.android.app.fragments.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.SettingsDialogs;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.MessagingState;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

import app.ui.transition.TransitionFactory;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class CreateConversationFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<CreateConversationParams>, ConversationCreatePresenter.View {

    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Inject
    public Cursor<HubSettings> settingsCursor;

    @Inject
    public ConversationCreatePresenter conversationCreatePresenter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.title_text_view)
    public TextView title;

    @BindView(R.id.subtitle_text_view)
    public TextView subtitle;

    @BindView(R.id.avatar_image_view)
    public RoundedImageView avatar;

    @BindView(R.id.chat_container)
    public View chatContainer;

    @BindView(R.id.progress_wheel)
    public MaterialProgressView progressView;

    /**
     * Pixel size for the toolbar avatar, filled by the view binding from the toolbar_avatar_size
     * dimension and used when loading a single participant's picture.
     */
    public int avatarSize;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binds the views and keeps the returned handle in removeOnDestroyView; this must run
        // before setupToolbar, which touches the bound views.
        removeOnDestroyView = FragmentViews.bind(this, this);

        setupToolbar();

        // The chat area stays invisible because this screen only waits for the conversation to be
        // created and then switches away.
        chatContainer.setVisibility(View.INVISIBLE);

        // The view is attached before checkPermissions so that what the presenter reports can
        // reach onMessagingStateReceived and onShowProgress.
        conversationCreatePresenter.attachView(this);
        conversationCreatePresenter.checkPermissions();
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true; // Always in modal
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(toolbar);

        // All toolbar colors are read once from the cursor's current state, so later color changes
        // do not repaint this toolbar.
        final AppearanceSettings.Colors state = colorsCursor.getState();
        ToolbarIcons.tintNavigationIcon(state, getContext(), R.drawable.ic_arrow_back, toolbar);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setBackgroundColor(state.background());
        title.setTextColor(state.text());
        title.setCompoundDrawables(null, null, null, null);
        subtitle.setTextColor(state.subtitle());
        avatar.setVisibility(View.VISIBLE);

        final List<ChatParticipant> participants = getParams(this).participants();
        // More than one participant gives the group header; otherwise the first participant is
        // shown, so the params must hold at least one participant or get(0) throws.
        if(participants.size() > 1) {
            avatar.setImageResource(R.drawable.ic_group_conversation);
            title.setText(R.string.group);
            // The count shown is one more than the participants passed in: three participants give
            // a subtitle built with 4.
            final String numberOfPeople = getString(R.string.number_of_people, participants.size() + 1);
            Utils.setValueOrHide(numberOfPeople, subtitle, false);
        } else {
            final ChatParticipant participant = participants.get(0);
            Utils.setValueOrHide(participant.name(), title, false);
            // Subtitle combines the participant's company and position under the current hub
            // settings; setValueOrHide is given false here as for the other header texts.
            Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(getActivity(), participant.company(),  participant.position(), settingsCursor.getState()), subtitle, false);

            AvatarLoader.with(getContext())
                    .forItem(participant)
                    .resize(avatarSize)
                    .into(avatar);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base class tears the view down, so later presenter results do not
        // reach a destroyed view.
        conversationCreatePresenter.detachView();

        super.onDestroyView();
    }

    @Override
    public void onShowProgress(boolean showProgress) {
        if(showProgress) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }

    @Override
    public void onMessagingStateReceived(MessagingState messagingState) {
        final List<ChatParticipant> participants = getParams(this).participants();
        // The three enabled states all go straight to creating the conversation; a user-disabled
        // state offers to enable messaging or close, an organizer-disabled state only offers
        // close, and any other state does nothing.
        switch(messagingState) {
            case MESSAGING_ENABLED_EVENT_LEVEL:
            case MESSAGING_DIRECT_ENABLED:
            case MESSAGING_GROUP_ENABLED: {
                conversationCreatePresenter.createConversation(participants);
                break;
            }
            case MESSAGING_DISABLED_BY_USER: {
                SettingsDialogs.showMessagingDisabledDialog(getContext(),
                        (dialog, which) -> conversationCreatePresenter.enableMessaging(),
                        (dialog, which) -> closeFragment());
                break;
            }
            case MESSAGING_DISABLED_BY_EVENT_ORGANIZER: {
                SettingsDialogs.showMessagingDisableByOrganizerDialog(getContext(), (dialog, which) -> closeFragment());
                break;
            }
        }
    }

    @Override
    public void onConversationCreated(Conversation conversation) {
        // Builds transition params with no options set, so the switch uses the builder's defaults.
        final FragmentTransitionParams transitionParams = TransitionFactory.fragmentBuilder()
                .build();

        SwitcherParams params = SwitcherParams.create(ContentTypes.CONVERSATION, ConversationParams.create(conversation), transitionParams);

        // Replaces this screen with the conversation screen for the new conversation.
        contentSwitcher().switchContent(params);
    }

    @Override
    public void onConversationCreationError() {
        // The alert has no title; dismissing it in any way closes this fragment.
        Utils.showAlert(getActivity(), null, getString(R.string.can_not_create_conversation), onDismissListener -> closeFragment());
    }
}
