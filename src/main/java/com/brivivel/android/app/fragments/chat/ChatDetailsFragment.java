/*
 * Shows a group conversation's details: a collapsing header with the avatar, title and originating
 * event, above a list of items built from a ConversationHelper. The first helper comes from the
 * navigation params. After that, the presenter replaces it through onConversationLoaded, which
 * refreshes the header and asks the presenter to diff the list; the result comes back through
 * onChatDetailsUpdated. The presenter and the avatar helper are attached in onStart and detached
 * in onStop. Title, photo and leave actions go through dialogs to the presenter. Closing returns
 * to the conversation with shared-element transitions that differ by collapse state.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.Explode;
import androidx.transition.Fade;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ChatDetailsAdapter;
import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.adapters.chat.ChatDetailsItem;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.EditAvatarHelper;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.behavior.helpers.ChatDetailsCollapseHelper;
import com.brivivel.android.app.widget.behavior.transitions.TextResizeTransition;
import com.brivivel.android.app.widget.behavior.transitions.ToolbarBackgroundTransition;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import app.ui.transition.TransitionFactory;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class ChatDetailsFragment extends BaseAppFragment implements
        AppStageInjectable, ChatDetailsPresenter.View, ParametrizedFragment<ConversationParams> {

    /**
     * These view fields are assigned by ChatDetailsFragment_ViewBinding and set back to null by
     * its unbind, so they hold views only between binding and unbinding.
     */
    public AppBarLayout appBar;
    public Toolbar toolbar;
    public CustomCollapsingToolbarLayout collapsingToolbarLayout;
    public TextView titleText;
    public RecyclerView recyclerView;

    public CollapsibleFrame headerView;
    public RoundedForegroundImageView headerIcon;
    public TextView headerText;
    public RoundedImageView headerEventIcon;
    public TextView headerEventText;

    /**
     * Both fields are filled by ChatDetailsFragment_MembersInjector. They must be set before
     * onViewCreated, which reads colorsCursor in setupHeader and takes presenter::switchMute.
     */
    public ChatDetailsPresenter presenter;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Snapshot of the current conversation, replaced whole in onConversationLoaded. The header,
     * avatar fallback, edit visibility and close navigation all read whichever snapshot is
     * current.
     */
    public ConversationHelper conversationHelper;

    /**
     * Built once in onViewCreated and toggled by onShowProgress; cancelling it closes the
     * fragment.
     */
    public MaterialDialog conversationEditingProgress;
    public ChatDetailsAdapter adapter;
    public EditAvatarHelper editAvatarHelper;

    /**
     * Created in setupHeader. Both closeFragment (isCollapsed) and the shared-transition listener
     * depend on it existing.
     */
    public ChatDetailsCollapseHelper collapseHelper;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the view fields before any line below touches them; the returned handle is kept in
        // removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);

        // closeFragment registers appBar, titleText and toolbar under these same string resources,
        // so these names are what let the views pair up as shared elements.
        ViewCompat.setTransitionName(appBar, getString(R.string.shared_appbar));
        recyclerView.setTransitionName(getString(R.string.shared_list));
        toolbar.setTransitionName(getString(R.string.shared_toolbar));
        titleText.setTransitionName(getString(R.string.shared_title));
        headerView.setTransitionName(getString(R.string.shared_header));

        // The params must be ConversationParams; their conversationInfo seeds the helper until the
        // presenter delivers a loaded conversation.
        conversationHelper = new ConversationHelper(((ConversationParams) getParams(this)).conversationInfo(), null);
        editAvatarHelper = new EditAvatarHelper();

        editAvatarHelper.setOnAvatarRemovedAction(this::onAvatarRemoved);
        // The presenter uploads the picked image while the header shows the local URI at once; if
        // the upload fails, onIconUploadError puts the helper's URL back.
        editAvatarHelper.setOnAvatarUpdatedAction(uri -> {
            presenter.updateIcon(uri);
            updateAvatarView(uri.toString());
        });

        // setupHeader must run first, because updateHeaderContent looks up R.id.edit, which exists
        // only after setupHeader inflates menu_chat_details.
        setupHeader();
        updateHeaderContent();
        adapter = new ChatDetailsAdapter();
        // Seeding from the params helper lets the list show content before the presenter loads
        // anything, and gives onConversationLoaded a list to diff against.
        adapter.update(ChatDetailsItem.from(conversationHelper));
        adapter.setOnSwitchMuteAction(presenter::switchMute);
        adapter.setOnLeaveAction(this::onLeaveConversation);
        adapter.setOnParticipantClickAction(this::onShowParticipant);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Indeterminate spinner; a touch outside won't cancel it, but a cancel (for example Back)
        // closes the whole screen.
        conversationEditingProgress = new MaterialDialog.Builder(getContext())
                .progress(true, 0)
                .content(R.string.conversation_updating)
                .canceledOnTouchOutside(false)
                .cancelListener((DialogInterface.OnCancelListener) (dialog) -> {closeFragment();})
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleImagePickResult returns true when it consumed the result; only results it did not
        // handle reach the superclass.
        if (!editAvatarHelper.handleImagePickResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_details;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the current helper's id, so a restart after a reload attaches to the same
        // conversation; detachView in onStop balances this call.
        String conversationId = conversationHelper.getConversation().id();
        presenter.attachView(this, conversationId);
        editAvatarHelper.attach(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        editAvatarHelper.detach();
        super.onStop();
    }

    /**
     * edit_title opens a dialog prefilled with the current title; because allowEmptyInput is
     * false, an empty title can't be submitted. edit_photo hands off to the avatar helper, and any
     * other id does nothing.
     */
    private void onEditItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit_title :
                String oldTitle = conversationHelper.getConversation().description().title();
                MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                        .title(R.string.change_group_name)
                        .positiveText(android.R.string.ok)
                        .negativeText(android.R.string.cancel)
                        .inputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        .input(getString(R.string.enter_new_group_name),
                                oldTitle, false, (dialog, newTitle) ->
                                presenter.updateTitle(newTitle))
                        .show();
                EditText inputEditText = materialDialog.getInputEditText();
                inputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.darth_vader));
                inputEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.default_text_hint));
                break;
            case R.id.edit_photo :
                editAvatarHelper.showAvatarActions();
                break;

        }
    }

    /**
     * Asks for confirmation first; presenter.leaveConversation runs only on the positive button.
     */
    private void onLeaveConversation() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.leave_conversation_question)
                .content(R.string.leave_conversation_confirmation_text)
                .positiveText(R.string.leave)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, action) -> presenter.leaveConversation())
                .show();
    }

    /**
     * Logs the view, then opens the participant badge with a slide-fade transition tied to the id
     * of the event the conversation was created at.
     */
    private void onShowParticipant(ChatParticipant participant) {
        Logbook.CAPTAIN_LOG.logChatViewParticipantDetails("group_chat_details");
        ActivityTransitionParams transitionParams = TransitionFactory.slideFadeActivityBuilder()
                .eventId(conversationHelper.createdAtEvent().id())
                .build();

        SwitcherParams switcherParams = SwitcherParams.create(
                ContentTypes.BADGE,
                ChatParticipantParams.showGroupParticipant(participant),
                transitionParams);

        contentSwitcher().switchContent(switcherParams);

    }

    /**
     * Reads the colour state once and applies it to the toolbar, app bar, scrim and header texts,
     * then wires navigation, the menu and the collapse helper.
     */
    private void setupHeader() {

        AppearanceSettings.Colors colors = colorsCursor.getState();

        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_arrow_back, toolbar);

        toolbar.setTitleTextColor(colors.text());

        appBar.setBackgroundColor(colors.background());
        collapsingToolbarLayout.setContentScrimColor(colors.background());

        titleText.setTextColor(colors.text());
        headerText.setTextColor(colors.text());
        headerEventText.setTextColor(colors.subtitle());

        toolbar.setNavigationOnClickListener(view -> closeFragment());
        toolbar.inflateMenu(R.menu.menu_chat_details);
        MenuTint.colorIcons(toolbar, colors.foreground());
        // Any menu item click opens the edit sheet, whichever item was tapped.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            showEditMenu();
            return true;
        });

        collapseHelper = new ChatDetailsCollapseHelper(collapsingToolbarLayout);

        // The title crossfade is on from the start only when there is no shared-element enter
        // transition; otherwise the listener set in setSharedElementEnterTransition switches it.
        collapseHelper.enableTitleCrossfade( getSharedElementEnterTransition() == null);

    }

    private boolean showEditMenu() {
        BottomSheetMenuDialog dialog = new BottomSheetBuilder(getContext())
                .setMode(BottomSheetBuilder.MODE_LIST)
                .setMenu(R.menu.menu_chat_edit_options)
                .createDialog();
        dialog.setBottomSheetItemClickListener(this::onEditItemSelected);
        dialog.show();
        return true;
    }

    /**
     * Safe to call repeatedly: it rewrites edit visibility, avatar, both title views and the event
     * row from the current helper.
     */
    private void updateHeaderContent() {
        toolbar.getMenu().findItem(R.id.edit).setVisible(conversationHelper.isConversationEditingAllowed());

        updateAvatarView(conversationHelper.getConversationIconUrl());

        String conversationTitle = conversationHelper.getTitle(getContext());
        titleText.setText(conversationTitle);
        headerText.setText(conversationTitle);
        headerEventText.setText(conversationHelper.createdAtEvent().name());
        // The event placeholder covers both loading and failure, so a missing event icon never
        // leaves the view empty.
        Picasso.with(getContext())
                .load(conversationHelper.createdAtEvent().icon())
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .into(headerEventIcon);
    }

    @Override
    public void onConversationLoaded(ConversationHelper conversation) {

        // Compared before the helper is replaced, while headerText still shows the old title; for
        // example "Team" becoming "Team A" sets titleChanged, and an unchanged title leaves the
        // text translations as they are.
        boolean titleChanged = !headerText.getText().toString().equals(conversation.getTitle(getContext()));

        conversationHelper = conversation;

        updateHeaderContent();

        if (titleChanged) {
            collapseHelper.resetTextTranslations();
        }

        // Passes the current items so the presenter can compute a diff against the new
        // conversation; the answer arrives in onChatDetailsUpdated.
        presenter.updateChatDetailsList(adapter.getItems());

    }

    @Override
    public void onChatDetailsUpdated(ChatDetailsDiffEvaluator evaluator) {
        // The adapter gets the new items before the diff is applied, so the change notifications
        // describe the data it now holds.
        adapter.update(evaluator.getNewItems());
        evaluator.applyDiff(adapter);
    }

    @Override
    public void onIconUploadError(Throwable cause) {
        Toast.makeText(getActivity(), getString(R.string.sorry_image_loadin_error),
                Toast.LENGTH_SHORT).show();
        // Falls back to the helper's URL, which still holds the last loaded icon, replacing the
        // local URI shown by the avatar-updated action.
        updateAvatarView(conversationHelper.getConversationIconUrl());
    }

    @Override
    public void onConversationLeft() {
        // Calls the superclass directly, skipping this class's closeFragment and its transition
        // back to the conversation.
        super.closeFragment();
    }

    @Override
    public void onConversationEditError(Throwable cause) {
        Utils.showAlert(getContext(), null, "Unable to edit conversation", null);
    }

    @Override
    public void onShowProgress(boolean show) {
        if (show) {
            conversationEditingProgress.show();
        } else {
            conversationEditingProgress.dismiss();
        }
    }

    /**
     * A null url loads nothing, so the placeholder shows; the delete option is offered only when
     * there is a URL.
     */
    private void updateAvatarView(@Nullable String url) {
        Picasso.with(getContext())
                .load(url)
                .placeholder(conversationHelper.getConversationIconPlaceholder(getContext(), 0))
                .error(conversationHelper.getConversationIconPlaceholder(getContext(), 0))
                .fit()
                .into(headerIcon);
        editAvatarHelper.setShowDeleteOption(url != null);
    }

    private void onAvatarChanged(Uri uri) {
        presenter.updateIcon(uri);
        updateAvatarView(uri.toString());
    }

    /**
     * A null icon tells the presenter to remove it, and the header drops back to the placeholder.
     */
    private void onAvatarRemoved() {
        presenter.updateIcon(null);
        updateAvatarView(null);
    }

    @Override
    public void injectMembers(@NonNull AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Back runs the same animated close as the navigation icon and reports the press as handled.
     */
    @Override
    public boolean onBackPressed() {
        closeFragment();
        return true;
    }

    @Override
    public void closeFragment() {

        ChangeBounds boundsTransition = new ChangeBounds();
        // With resize clipping off, ChangeBounds animates the bounds without clipping the content
        // while it moves.
        boundsTransition.setResizeClip(false);

        // The list target explodes and fades together over 300 ms, whatever the collapse state.
        FragmentTransitionParams.Builder builder = TransitionFactory
                .fragmentBuilder()
                .enterTransition(new TransitionSet()
                        .addTransition(new Explode())
                        .addTransition(new Fade(Fade.IN))
                        .setOrdering(TransitionSet.ORDERING_TOGETHER)
                        .addTarget(getString(R.string.shared_list))
                        .setDuration(300));

        // When collapsed, only the title is shared. When expanded, the app bar and toolbar are
        // shared as well, and ToolbarBackgroundTransition is added for the bar's background.
        if (collapseHelper.isCollapsed()) {

            builder.sharedElementEnterTransition(new TransitionSet()
                    .addTransition(new TextResizeTransition())
                    .addTransition(boundsTransition)
                    .addTransition(new ChangeTransform())
                    .setDuration(300)
                ).addSharedElement(titleText, getString(R.string.shared_title));
        } else {

            builder.sharedElementEnterTransition(new TransitionSet()
                    .addTransition(boundsTransition)
                    .addTransition(new TextResizeTransition())
                    .addTransition(new ChangeTransform())
                    .addTransition(new ToolbarBackgroundTransition())
                    .setDuration(300)
                ).addSharedElement(appBar, getString(R.string.shared_appbar))
                .addSharedElement(titleText, getString(R.string.shared_title))
                .addSharedElement(toolbar, getString(R.string.shared_toolbar));
        }

        // Returns to the conversation with the current helper's conversation, so edits made here
        // are reflected there.
        SwitcherParams params = SwitcherParams.create(
                ContentTypes.CONVERSATION,
                ConversationParams.create(conversationHelper.getConversation()),
                builder.build());

        contentSwitcher().switchContent(params);
    }


    @Override
    public void setSharedElementEnterTransition(Object transition) {
        super.setSharedElementEnterTransition(transition);

        // A null transition adds no listener, so the crossfade keeps the value chosen in
        // setupHeader.
        if (transition == null) return;

        // While the listener reports disabled, the crossfade and the edit item are off. Edit is
        // shown only when it is enabled and the conversation allows editing.
        ChatDetailsCollapseHelper.setTransitionListener((Transition) transition, enabled -> {
            collapseHelper.enableTitleCrossfade(enabled);
            boolean editEnabled = enabled && conversationHelper.isConversationEditingAllowed();
            toolbar.getMenu().findItem(R.id.edit).setVisible(editEnabled);
        });
    }

}
