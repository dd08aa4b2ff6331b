/*
 * Shows the signed-in profile's conversation list, with pull-to-refresh, swipe menus for mute and
 * delete, and an empty view that changes with the messaging state. The presenter drives the
 * screen. It is attached in onStart and detached in onStop, and while attached it calls back with
 * the profile (onInitializationCompleted), status changes, list diffs and messaging-state changes.
 * The adapter is built only in onInitializationCompleted, so the list and menu callbacks depend on
 * that call having come first. Starting a conversation runs through a participant chooser, whose
 * result comes back in onActivityResult and opens the create-conversation screen.
 */
package com.brivivel.android.app.fragments.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ConversationMenuCallback;
import com.brivivel.android.app.adapters.chat.ConversationsAdapter;
import com.brivivel.android.app.adapters.chat.ConversationsListDiffEvaluator;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.fragments.settings.SettingsDialogs;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.MessagingState;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior;
import com.brivivel.android.app.widget.recyclerview.swipe.AdvancedItemTouchHelper;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import app.navigation.SwitcherParamsImpl;
import app.ui.transition.TransitionFactory;
import java.util.ArrayList;
import androidx.core.graphics.ColorUtils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class ConversationsFragment extends BaseAppFragment implements ParametrizedFragment<Empty>,
        AppStageInjectable, SwipeRefreshLayout.OnRefreshListener, ConversationListPresenter.View {

    /**
     * The participant chooser is launched with this request code, and onActivityResult acts only
     * on results carrying it.
     */
    public static final int REQUEST_CODE_SELECT_PARTICIPANTS = 42;

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View emptyView;
    public TextView emptyTitle;
    public TextView emptyMessage;
    public BrivivelButton emptyButton;

    public ConversationListPresenter conversationsPresenter;
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    /**
     * Created in onViewCreated but attached to the list only once the adapter exists;
     * closeOpened() collapses any swiped-open row.
     */
    public AdvancedItemTouchHelper conversationMenuHelper;
    public ConversationsAdapter adapter;

    /**
     * Until the presenter reports a state, this default hides the new-conversation menu item and
     * makes onCreateConversation do nothing.
     */
    public MessagingState messagingState = MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL;

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_conversations, menu);
    }

    @Override
    public void onViewCreated(android.view.View root, Bundle savedState) {
        // The view fields used below are filled by this binding, so it has to run before anything
        // touches them.
        removeOnDestroyView = FragmentViews.bind(this, this);

        getBaseActivity().setSupportActionBar(toolbar);

        AppearanceSettings.Colors theme = colorsCursor.getState();
        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout);

        collapsingToolbarLayout.setTitle(getTitle(getContext()));
        collapsingToolbarLayout.setBackgroundColor(theme.background());
        collapsingToolbarLayout.setCollapsedTitleTextColor(theme.text());
        collapsingToolbarLayout.setExpandedTitleColor(theme.text());
        collapsingToolbarLayout.setContentScrimColor(theme.background());

        ToolbarIcons.tintNavigationIcon(theme, getContext(), R.drawable.ic_arrow_back, toolbar);
        toolbar.setNavigationOnClickListener((v) -> closeFragment());

        // Keeps the spinner's existing end offset but makes it start from 0, with scaling enabled.
        int progressTartOffset = swipeRefreshLayout.getProgressViewEndOffset();
        swipeRefreshLayout.setProgressViewOffset(true, 0, progressTartOffset);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Swipe-to-reveal row menus come from ConversationMenuCallback; the helper is attached in
        // onInitializationCompleted.
        conversationMenuHelper = new AdvancedItemTouchHelper(new ConversationMenuCallback());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter callbacks reach this view only between onStart and onStop.
        conversationsPresenter.attachView(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.private_messages);
    }

    @Override
    public void onStop() {
        conversationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(ConversationsFragment.this);
    }

    @Override
    public void onInitializationCompleted(Profile profile) {
        // Every adapter action routes back into this fragment: a tap opens the conversation, mute
        // toggles through the presenter, and delete asks for confirmation first.
        adapter = new ConversationsAdapter(profile);
        adapter.setClickListener(this::openConversation);
        adapter.setMuteAction(this::muteConversation);
        adapter.setDeleteAction(this::deleteConversation);

        // The visible position is read before the new adapter replaces the old one, then restored,
        // so a re-initialisation keeps the list where it was.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(firstVisibleItem);

        conversationMenuHelper.attachToRecyclerView(recyclerView);
        // The first load starts only once the adapter is in place to receive
        // onConversationsUpdated.
        conversationsPresenter.refresh();
    }

    @Override
    public void onStateChanged(Conversations.ViewState viewState) {
        // IDLE and ERROR stop the spinner unless the previous status was CREATING; RELOADING,
        // LEAVING and REMOVING show it. Any other status leaves the spinner unchanged.
        switch (viewState.current()) {
            case IDLE:
            case ERROR:
                if (viewState.previous() != Conversations.Status.CREATING) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case RELOADING:
            case LEAVING:
            case REMOVING:
                swipeRefreshLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onConversationsError(Conversations.ViewState viewState, Throwable error) {
        // An alert appears only when the failed operation was a reload; errors after other
        // statuses are silent here.
        if (viewState.previous() == Conversations.Status.RELOADING) {
            Utils.showAlert(getActivity(), null, getString(R.string.can_not_load_conversations), null);
        }
    }

    @Override
    public void onConversationsUpdated(ConversationsListDiffEvaluator diff) {
        // The adapter takes the new list before the diff sends its change notifications, so those
        // notifications match the items it now holds.
        adapter.update(diff.getNewItems());
        diff.applyDiff(adapter);

        // An empty result hides the list and its refresh layout and shows the empty view, which
        // onMessagingStateUpdated has configured.
        if (diff.getNewItems().isEmpty()) {
            emptyView.setVisibility(android.view.View.VISIBLE);
            swipeRefreshLayout.setVisibility(android.view.View.GONE);
        } else {
            emptyView.setVisibility(android.view.View.GONE);
            swipeRefreshLayout.setVisibility(android.view.View.VISIBLE);
            conversationMenuHelper.closeOpened();
        }

        // onPrepareOptionsMenu runs again, because the new-conversation item depends on the item
        // count.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onInvalidateConversations() {
        // Returns the adapter's current items to the presenter so it can rebuild the list from
        // them.
        conversationsPresenter.updateConversations(adapter.getItems());
    }

    @Override
    public void onMessagingStateUpdated(MessagingState messagingState) {
        // Stored so that onCreateConversation, the menu visibility and the icon colour all follow
        // the latest state.
        this.messagingState = messagingState;

        // Sets up the empty view for each state. At container level it shows text only. The
        // enabled event, direct and group states offer a start button that goes through
        // onCreateConversation. Disabled by user offers a button that re-enables messaging.
        // Disabled by organiser shows an explanation and no button.
        switch (messagingState) {
            case MESSAGING_ENABLED_CONTAINER_LEVEL: {
                emptyTitle.setText(R.string.conversations_list_empty_container_level);
                emptyMessage.setText(R.string.conversations_list_empty_container_level_message);
                emptyMessage.setVisibility(android.view.View.VISIBLE);
                emptyButton.setVisibility(android.view.View.GONE);
                break;
            }

            case MESSAGING_ENABLED_EVENT_LEVEL:
            case MESSAGING_DIRECT_ENABLED:
            case MESSAGING_GROUP_ENABLED: {
                emptyTitle.setText(R.string.conversations_list_empty_event_level);
                emptyMessage.setVisibility(android.view.View.GONE);
                emptyButton.setVisibility(android.view.View.VISIBLE);
                emptyButton.setText(getString(R.string.start_messaging));
                emptyButton.setOnClickListener(v -> onCreateConversation());
                break;
            }
            case MESSAGING_DISABLED_BY_USER: {
                emptyTitle.setText(R.string.conversations_list_disabled);
                emptyMessage.setVisibility(android.view.View.GONE);
                emptyButton.setVisibility(android.view.View.VISIBLE);
                emptyButton.setText(getString(R.string.enable_private_messaging));
                emptyButton.setOnClickListener(view -> conversationsPresenter.enableMessaging());
                break;
            }
            case MESSAGING_DISABLED_BY_EVENT_ORGANIZER: {
                emptyTitle.setText(R.string.conversations_list_disabled);
                emptyMessage.setText(R.string.conversations_list_disabled_by_organizer_message);
                emptyMessage.setVisibility(android.view.View.VISIBLE);
                emptyButton.setVisibility(android.view.View.GONE);
                break;
            }
        }

        // The menu item's visibility and tint depend on messagingState, so the menu is rebuilt.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        // Collapses any open swipe menu so a row is not left open when the user returns.
        conversationMenuHelper.closeOpened();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.new_conversation) {
            return onCreateConversation();
        }
        return false;
    }

    /**
     * Returns true when the current state has an action, so the menu click counts as handled. The
     * event level state offers a direct or group choice, direct and group go straight to the
     * chooser, and the disabled states show a dialog. MESSAGING_ENABLED_CONTAINER_LEVEL matches no
     * case and returns false.
     */
    private boolean onCreateConversation() {

        switch (messagingState) {
            case MESSAGING_ENABLED_EVENT_LEVEL: {
                showConversationCreationMenu();
                return true;
            }
            case MESSAGING_DIRECT_ENABLED: {
                showParticipantsChooser(false);
                return true;
            }
            case MESSAGING_GROUP_ENABLED: {
                showParticipantsChooser(true);
                return true;
            }
            case MESSAGING_DISABLED_BY_USER: {
                SettingsDialogs.showMessagingDisabledDialog(getContext(),
                        ((dialog, which) -> conversationsPresenter.enableMessaging()),
                        (dialog, which) -> dialog.dismiss());
                return true;
            }
            case MESSAGING_DISABLED_BY_EVENT_ORGANIZER: {
                SettingsDialogs.showMessagingDisableByOrganizerDialog(getContext(),
                        ((dialog, which) -> dialog.dismiss()));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem newConversation = menu.findItem(R.id.new_conversation);

        // The item shows only when the list has rows and the state is not container level; an
        // empty list relies on the empty view's button instead.
        if (isCreateConversationItemVisible()) {
            newConversation.setVisible(true);
            // The tint is dimmed when messaging is disabled, as computed in getMenuIconsColor.
            MenuTint.colorIcons(toolbar, getMenuIconsColor());
        } else {
            newConversation.setVisible(false);
        }
    }

    @Override
    public void onRefresh() {
        conversationsPresenter.refresh();
    }

    private void openConversation(Conversation conversation) {
        contentSwitcher().switchContent(ContentTypes.CONVERSATION, ConversationParams.create(conversation));
    }

    private void muteConversation(Conversation conversation) {
        // Collapses the row's swipe menu before toggling mute, so the row shows its plain state
        // while the update runs.
        conversationMenuHelper.closeOpened();
        conversationsPresenter.switchMute(conversation);
    }

    private void deleteConversation(Conversation conversation) {
        // Deletion needs confirmation; cancelling does nothing and leaves the swipe menu open.
        new MaterialDialog.Builder(getContext())
                .title(R.string.delete_conversation_dialog_title)
                .content(R.string.delete_conversation_dialog_message)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive((dialog, which) -> {
                    conversationMenuHelper.closeOpened();
                    conversationsPresenter.clear(conversation);
                })
                .show();
    }

    private void showConversationCreationMenu() {
        final BottomSheetMenuDialog menuDialog = new BottomSheetBuilder(getContext())
                .setMode(BottomSheetBuilder.MODE_LIST)
                .setMenu(R.menu.menu_conversation_creation)
                .createDialog();
        // The bottom sheet closes before navigating. Choosing the group_conversation item opens
        // the multi-select chooser, and any other item opens the single-select one.
        menuDialog.setBottomSheetItemClickListener(item -> {
            menuDialog.dismiss();
            showParticipantsChooser(item.getItemId() == R.id.group_conversation);
        });
        menuDialog.show();
    }

    /**
     * Both branches open the same chooser screen with the same transition and request code; only
     * the multi-select versus single-select params and their title differ.
     */
    private void showParticipantsChooser(boolean group) {
        SwitcherParamsImpl switcherParams;
        if (group) {
            switcherParams = new SwitcherParamsImpl<>(ContentTypes.SELECT_PARTICIPANTS,
                    SelectParticipantsParams.multiple(getString(R.string.select_people)),
                    TransitionFactory.slideFadeActivityBuilder().build(),
                    REQUEST_CODE_SELECT_PARTICIPANTS);
        } else {
            switcherParams = new SwitcherParamsImpl<>(ContentTypes.SELECT_PARTICIPANTS,
                    SelectParticipantsParams.single(getString(R.string.private_message)),
                    TransitionFactory.slideFadeActivityBuilder().build(),
                    REQUEST_CODE_SELECT_PARTICIPANTS);
        }

        contentSwitcher().switchContent(switcherParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the participant chooser continue to conversation creation;
        // cancelled or unrelated results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_PARTICIPANTS) {
            // The chosen participants come back under the "participants" extra and are passed
            // through unchanged.
            ArrayList profileIds = data.getParcelableArrayListExtra("participants");

            contentSwitcher().switchContent(ContentTypes.CREATE_CONVERSATION,
                    CreateConversationParams.create(profileIds));
        }
    }

    private boolean isMessagingDisabled() {
        return messagingState == MessagingState.MESSAGING_DISABLED_BY_USER
                || messagingState == MessagingState.MESSAGING_DISABLED_BY_EVENT_ORGANIZER;
    }

    /**
     * When messaging is disabled, blendARGB with ratio 0.2 gives a colour that is 80% background
     * and 20% foreground, so the icon looks faded. Otherwise the icon uses the plain foreground
     * colour.
     */
    private int getMenuIconsColor() {
        AppearanceSettings.Colors theme = colorsCursor.getState();
        if (isMessagingDisabled()) {
            return ColorUtils.blendARGB(theme.background(), theme.foreground(), 0.2f);
        }
        return theme.foreground();
    }

    private boolean isCreateConversationItemVisible() {
        // Reads the adapter, so this must not run before onInitializationCompleted.
        return messagingState != MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL && adapter.getItemCount() > 0;
    }
}
