/*
 * Lets the user search attendees and pick one participant or, in multi-selection mode, several up
 * to a limit. When done, it returns them to the hosting activity as a RESULT_OK intent under
 * KEY_PARTICIPANTS and closes. ParticipantSelectionHelper holds the selection and calls back here
 * when it changes, when the limit is hit and when the party is created. The search presenter loads
 * and filters attendees into the adapter, and the chips presenter mirrors the selection as chips
 * beside the search box. The blocks presenter supplies the check that rejects blocked attendees
 * when several can be chosen. Views are built in onViewCreated; presenters are attached in onStart
 * and detached in onStop.
 */
package com.brivivel.android.app.fragments.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.AttendeeParticipantAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior;
import com.brivivel.android.app.widget.controller.FilterPanelController;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import app.fragments.chat.listeners.ParticipantSearchTextWatcher;
import app.fragments.chat.listeners.ParticipantsScrollListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class SelectParticipantsFragment extends BaseAppFragment
        implements AppStageInjectable,
        ParametrizedFragment<SelectParticipantsParams>,
        AttendeeSearchPresenter.View,
        ParticipantChipsPresenter.View,
        EventBlocksPresenter.View {

    public static final int LOAD_MORE_THRESHOLD = 30;
    /**
     * Intent extra key under which onConversationPartyCreated hands the chosen participants back
     * to the activity.
     */
    public static final String KEY_PARTICIPANTS = "participants";

    /**
     * Analytics reporter: search sends every non-null phrase to it before querying.
     */
    public KeenHelper keenHelper;

    /**
     * Store cursors that are read only through getState() during setup: colors for the toolbar and
     * menu, hub settings for the adapter.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    public Cursor<HubSettings> hubSettingsCursor;

    /**
     * Filled by the members injector; this fragment implements each presenter's View interface and
     * is attached to them in onStart.
     */
    public AttendeeSearchPresenter participantsPresenter;
    public ParticipantChipsPresenter chipsPresenter;
    public EventBlocksPresenter blocksPresenter;

    /**
     * Assigned by FragmentViews.bind in onViewCreated, so nothing may touch them before that.
     */
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public BrivivelEditText searchEditText;
    public MaterialProgressView progressView;
    public View filterResultsView;

    /**
     * Created in initializeParticipantsView and initializeSearchView; chipsHelper reads
     * participantSelectionHelper, so the selection helper must exist first.
     */
    public AttendeeParticipantAdapter adapter;
    public ParticipantChipsHelper chipsHelper;
    public ParticipantSelectionHelper participantSelectionHelper;

    public FilterPanelController filterPanelController;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_participants;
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
    public void injectMembers(AppStageComponent daggerAppComponent) {
        daggerAppComponent.inject(this);
    }

    /**
     * Only a RESULT_OK answer applies the returned "filter" extra; any other result code leaves
     * the current filter in place. The request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            final AttendeeFilter filter =
                    data.getParcelableExtra("filter");
            participantsPresenter.applyFilter(filter);
        }
    }

    @Override
    public void onStop() {
        blocksPresenter.detachView();
        chipsPresenter.detachView();
        participantsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attached in the same order they are detached in reverse in onStop.
        blocksPresenter.attachView(this);
        chipsPresenter.attachView(this);
        participantsPresenter.attachView(this);
        // Re-runs the search with whatever the box holds each time the fragment starts, so the
        // list is reloaded; an empty phrase is still searched.
        search(searchEditText.getText());

        // Focus and the soft keyboard are requested half a second after start rather than at once.
        searchEditText.postDelayed(() -> Utils.requestFocusAndKeyboard(searchEditText, true), 500);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the handle returned by binding in the inherited removeOnDestroyView field.
        removeOnDestroyView = FragmentViews.bind(this, this);

        AppearanceSettings.Colors colors = colorsCursor.getState();

        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout);
        toolbar.setTitle(getParams(this).title());

        // In multi-selection the subtitle carries the count/limit counter, so title and subtitle
        // switch to the Text_14_Medium and Text_12 styles.
        if (getParams(this).multiSelection()) {
            toolbar.setTitleTextAppearance(getContext(), R.style.Text_14_Medium);
            toolbar.setSubtitleTextAppearance(getContext(), R.style.Text_12);
        }

        toolbar.setTitleTextColor(colors.text());
        toolbar.setSubtitleTextColor(colors.subtitle());

        appBarLayout.setBackgroundColor(colors.background());
        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_close, toolbar);

        // Leaving through the close icon calls closeFragment without setting a result, unlike
        // onConversationPartyCreated.
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.inflateMenu(R.menu.menu_participants_selection);

        // Order matters: initializeParticipantsView creates participantSelectionHelper, which the
        // two later steps read, and initializeMenu looks up items in the menu inflated just above.
        initializeParticipantsView();
        initializeSearchView();
        initializeMenu();
    }

    private void initializeParticipantsView() {
        SelectParticipantsParams fragmentParams = getParams(this);

        // Multi-selection caps picks at participantsLimit; either mode reports completion to
        // onConversationPartyCreated.
        if (fragmentParams.multiSelection()) {
            participantSelectionHelper = ParticipantSelectionHelper.multiSelection(
                    fragmentParams.participantsLimit(),
                    this::onConversationPartyCreated);
        } else {
            participantSelectionHelper = ParticipantSelectionHelper.singleSelection(
                    this::onConversationPartyCreated);
        }

        participantSelectionHelper.setOnSelectionMaxReachedAction(
                this::onParticipantsSelectionMaxReached);

        participantSelectionHelper.setOnSelectionChangedAction(
                this::onParticipantsSelectionChanged);

        // The helper is given attendeeSelectionEnabled as its check for whether an attendee may be
        // selected; showError controls whether the blocked dialog appears.
        participantSelectionHelper.setAttendeeValidator((attendee, showError) ->
                attendeeSelectionEnabled(attendee, showError));

        // The adapter shares the same selection helper, so the list and the chips work from one
        // selection.
        adapter = new AttendeeParticipantAdapter(
                getContext(), participantSelectionHelper, hubSettingsCursor.getState());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ParticipantsScrollListener(this, layoutManager));

        // Sets the counter subtitle for the starting selection in multi-selection mode, or clears
        // it otherwise.
        updateSubtitle();
    }

    private void initializeSearchView() {
        // Needs getView(), so it can only run once the view exists.
        chipsHelper = new ParticipantChipsHelper(getView(), participantSelectionHelper.multiSelectionEnabled());
        // Chip removal and chip taps are passed to the chips presenter by chip id instead of
        // changing the chips directly here.
        chipsHelper.setOnChipRemoveAction(chip -> chipsPresenter.removeChip(chip.getId()));
        chipsHelper.setOnChipSelectedAction(chip -> chipsPresenter.onChipSelected(chip.getId()));

        // Text edits go to ParticipantSearchTextWatcher, which holds this fragment.
        searchEditText.addTextChangedListener(new ParticipantSearchTextWatcher(this));

        // The keyboard's search action searches at once and hides the keyboard; returning true
        // consumes it, and other actions fall through.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchEditText.getText());
                hideKeyboard();
                return true;
            }

            return false;
        });

        // Backspace on an empty box works on chips. With chips A and B and none selected, the
        // first Del selects B; the next Del removes B's chip. Only key-up is handled so one press
        // acts once, and non-empty text lets the key edit the text normally.
        searchEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_UP
                    && TextUtils.isEmpty(searchEditText.getText())) {

                int selectedChip = chipsHelper.getSelectedChipId();

                // -1 means no chip is selected
                if (selectedChip == -1) {
                    chipsHelper.selectLast();
                } else {
                    chipsPresenter.removeChip(selectedChip);
                }

                return true;
            }

            return false;
        });
    }

    private void initializeMenu() {
        AppearanceSettings.Colors colors = colorsCursor.getState();

        // Clearing the filter from the results panel applies AttendeeFilter.empty().
        filterPanelController = new FilterPanelController(
                filterResultsView,
                () -> participantsPresenter.applyFilter(AttendeeFilter.empty()));

        filterPanelController.setPanelColor(colors.background());

        // The filter icon lives in the item's action view, so its click listener goes on the
        // ImageView, not the menu item. The item starts hidden until onFilteringEnabled shows it.
        MenuItem filterItem = findFilterMenuItem();
        ImageView filterImageView = (ImageView) filterItem.getActionView()
                .findViewById(R.id.filters_icon);
        filterImageView.setColorFilter(colors.foreground());
        filterImageView.setOnClickListener(v -> participantsPresenter.selectFilter());
        filterItem.setVisible(false);

        MenuItem createPartyItem = findCreateMenuItem();

        // The create action exists only in multi-selection. onParticipantsSelectionChanged runs
        // once here to set its enabled state, the chips and the subtitle for the starting
        // selection.
        if (participantSelectionHelper.multiSelectionEnabled()) {
            createPartyItem.setVisible(true);
            createPartyItem.setIcon(Utils.tintedDrawable(createPartyItem.getIcon(), colors.foreground()));
            createPartyItem.setOnMenuItemClickListener(item -> {
                participantSelectionHelper.createParty();
                return true;
            });
            onParticipantsSelectionChanged();
        } else {
            createPartyItem.setVisible(false);
        }
    }

    private MenuItem findFilterMenuItem() {
        return toolbar.getMenu().findItem(R.id.attendee_filter);
    }

    private MenuItem findCreateMenuItem() {
        return toolbar.getMenu().findItem(R.id.create_conversation);
    }

    /**
     * The result is set on the hosting activity before closing, so the caller reads it from
     * KEY_PARTICIPANTS.
     */
    private void onConversationPartyCreated(ArrayList<ChatParticipant> participants) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(KEY_PARTICIPANTS, participants);

        getBaseActivity().setResult(Activity.RESULT_OK, intent);
        closeFragment();
    }

    private void onParticipantsSelectionChanged() {
        boolean enabled = participantSelectionHelper.isAbleToCreateConversation();
        // Disabled is shown as alpha 51 of 255, which is 20% opacity; enabled is fully opaque.
        int alpha = enabled ? 255 : 51;

        MenuItem createPartyItem = findCreateMenuItem();
        createPartyItem.getIcon().setAlpha(alpha);
        // Disabling the item also stops its click listener from firing, so createParty cannot run
        // while the helper says it is not able to create a conversation.
        createPartyItem.setEnabled(enabled);

        List<Attendee> participants = participantSelectionHelper.getSelectedAttendees();
        // The chips presenter receives the whole current selection, not just the change.
        chipsPresenter.updateChips(participants);

        updateSubtitle();
    }

    private void onParticipantsSelectionMaxReached() {
        // The limit fills the string's placeholder; with a limit of 10 the toast shows 10.
        String message = getString(R.string.people_selection_limit_reached,
                participantSelectionHelper.getSelectionLimit());

        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void onSearchPhraseChanged(CharSequence text, int start, int count) {
        int selectedChipId = chipsHelper.getSelectedChipId();

        // While a chip is selected, a change with count different from start removes that chip and
        // rewrites the box. For text "xab" with start 1 and count 3, the box becomes "ab" with the
        // cursor at 2. If count is below start, the box is emptied. With no chip selected, or
        // count equal to start, the text is simply searched.
        if (selectedChipId != -1 && count != start) {
            chipsPresenter.removeChip(selectedChipId);

            if (count > start) {
                searchEditText.setText(text.subSequence(start, count));
                searchEditText.setSelection(count - start);
            } else {
                searchEditText.setText(null);
            }
        } else {
            search(text);
        }
    }

    /**
     * Null is ignored; each other phrase, empty included, is reported to analytics and then passed
     * to the presenter with true as the second argument.
     */
    private void search(CharSequence text) {
        if (text != null) {
            keenHelper.reportAttendeeSearch(text.toString());
            participantsPresenter.search(text.toString(), true);
        }
    }

    /**
     * Besides hiding the keyboard, it expands the app bar and moves focus to the list so the
     * search box gives it up.
     */
    private void hideKeyboard() {
        Utils.hideKeyboard(getContext(), searchEditText);
        appBarLayout.setExpanded(true);
        recyclerView.requestFocus();
    }

    private boolean attendeeSelectionEnabled(Attendee attendee, boolean showError) {
        boolean multiSelection = participantSelectionHelper.multiSelectionEnabled();
        attendee.inviteStatus();
        // Blocking only counts in multi-selection, so single selection returns true. A blocked
        // attendee returns false; when showError is set, a dialog's callback unblocks the
        // attendee, but this call still refuses the selection.
        boolean isBlocked = multiSelection
                && blocksPresenter.isBlocked(attendee);

        if (isBlocked) {
            if (showError) {
                ChatDialogs.showParticipantBlockedDialog(getContext(), (materialDialog, dialogAction) ->
                        blocksPresenter.unblock(attendee));
            }

            return false;
        } else {
            return true;
        }
    }

    private void updateSubtitle() {
        if (participantSelectionHelper.multiSelectionEnabled()) {
            // For example, 3 selected with a limit of 10 shows "3/10"; the default locale formats
            // the digits.
            String subtitle = String.format(
                    Locale.getDefault(),
                    "%d/%d",
                    participantSelectionHelper.getSelectedCount(),
                    participantSelectionHelper.getSelectionLimit());
            toolbar.setSubtitle(subtitle);
        } else {
            toolbar.setSubtitle(null);
        }
    }

    @Override
    public void onBlockedProfilesUpdated() {
        // Redraws every row, since any attendee's blocked state may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttendeesLoaded(List<Attendee> attendees, int filteredResultsCount, boolean showSections) {
        // Each load replaces the adapter's items; showSections picks the sectioned form. The empty
        // placeholder depends on both the result size and the search text.
        if (showSections) {
            adapter.setItemsWithSections(attendees);
        } else {
            adapter.setItems(attendees);
        }

        Utils.setEmptyPlaceholderForSearch(attendees.size(), searchEditText.getText(), emptyText);
        filterPanelController.setFilteredResultCount(filteredResultsCount);
    }

    @Override
    public void onInsertChip(int chipId, int position, Attendee attendee) {
        // Chips show the badge name, or an empty label for an attendee with no badge.
        String displayName = attendee.badge() == null
                ? ""
                : attendee.badge().attrs().name();

        chipsHelper.insertChip(chipId, position, displayName);

        // Clears the box only when it has text, so an empty box gets no extra change event.
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            searchEditText.setText(null);
        }
    }

    @Override
    public void onUpdateChip(int chipId, Attendee attendee) {
        String displayName = attendee.badge() == null
                ? ""
                : attendee.badge().attrs().name();

        chipsHelper.updateChip(chipId, displayName);
    }

    @Override
    public void onRemoveChip(int chipId, Attendee attendee) {
        // Keeps chips, selection and list in step: the chip goes, the attendee is unchecked in the
        // shared helper and the rows are redrawn.
        chipsHelper.removeChip(chipId);
        participantSelectionHelper.uncheck(attendee);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onParticipantChipSelected(Attendee attendee) {
    }

    @Override
    public void onSelectFilter(final AttendeeAvailableFilters availableFilters,
                               final AttendeeFilter currentFilter) {
        // Opens the filter screen for a result with request code 0; onActivityResult acts on the
        // result code alone.
        contentSwitcher().switchContentForResult(
                ContentTypes.ATTENDEE_FILTER,
                AttendeeFilterParams.create(currentFilter, availableFilters),
                0);
    }

    @Override
    public void onFilteringEnabled(boolean enabled) {
        // The filter item stays hidden in multi-selection, whatever the presenter reports.
        boolean isEnabled = enabled && !getParams(this).multiSelection();
        findFilterMenuItem().setVisible(isEnabled);
    }

    @Override
    public void onAttendeesLoadingError(Throwable error) {
        // Logs the error and shows a generic alert; the current list is left as it was.
        Timber.e(error, "Attendee loading error");
        Utils.showAlert(getContext(), null, getString(R.string.unknown_error), null);
    }

    @Override
    public void onAttendeesLoading(boolean loading) {
        // While loading, the list is INVISIBLE rather than GONE, keeping its space in the layout,
        // and the empty text is hidden. When loading ends the list is shown again from the top.
        if (loading) {
            recyclerView.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.GONE);
            progressView.show();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.scrollToPosition(0);
            progressView.hide();
        }
    }

    @Override
    public void onAttendeesLoadingMore(boolean loadingMore) {
        // Load-more progress is shown inside the adapter, not with the full-screen progress view.
        adapter.showProgress(loadingMore);
    }

    @Override
    public void onFilterApplied(AttendeeFilter filter) {
        // The panel shows only when at least one filter is applied. With 2 applied, the panel is
        // visible and the counter on the filter icon reads 2.
        filterPanelController.changeVisibility(filter.appliedFiltersCount() > 0);

        MenuItem filterMenuItem = findFilterMenuItem();
        CounterFrameLayout counterFrameLayout = (CounterFrameLayout) filterMenuItem.getActionView()
                .findViewById(R.id.filters_frame);
        counterFrameLayout.setCounterValue(filter.appliedFiltersCount());
    }

    /**
     * Static entry points let code outside this class reach the private hideKeyboard and
     * onSearchPhraseChanged.
     */
    public static void dispatchHideKeyboard(SelectParticipantsFragment fragment) {
        fragment.hideKeyboard();
    }

    public static void dispatchSearchPhraseChanged(SelectParticipantsFragment fragment, CharSequence text,
                                                   int start, int count) {
        fragment.onSearchPhraseChanged(text, start, count);
    }

}
