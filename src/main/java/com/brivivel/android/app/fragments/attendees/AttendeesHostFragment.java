/*
 * Hosts the attendees screen. The screen has a toolbar with a tappable title, a sliding-up panel
 * for choosing between a people list and a leaderboard, and the attendee_content container, into
 * which one of two child fragments is swapped. The presenter is attached from onStart to onStop
 * and drives the view through setTitle, setAppColors, showPeople, showLeaderboard and the
 * selection panel. Taps come back through the on*Clicked methods, which either forward to the
 * presenter or collapse the panel. The sort and info icons are rewired to whichever child fragment
 * is shown, and a notifications presenter is attached through a wrapper view over the same span.
 */
package com.brivivel.android.app.fragments.attendees;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.github.clans.fab.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.attendees.actions.AttendeesHostNotificationsView;
import com.brivivel.android.app.utils.outline.FragmentViews;
public class AttendeesHostFragment extends BaseAppFragment implements ParametrizedFragment<Empty>,
        AppStageInjectable, AttendeeHostPresenter.View {

    /**
     * Filled in by injectMembers through the stage component, and it receives this fragment as its
     * view only between onStart and onStop.
     */
    public AttendeeHostPresenter presenter;

    public NotificationsPresenter notificationsPresenter;

    public AttendeesProvider attendeesProvider;

    public Toolbar toolbar;

    public TextView titleView;

    public CheckedTextView peopleView;

    public CheckedTextView leaderboardView;

    public ViewGroup titleLayout;

    public ImageView titleArrow;

    public SlidingUpPanelLayout slidingUpPanelLayout;

    /**
     * Opens favorites through the view binding; its color is set in onViewCreated.
     */
    public FloatingActionButton mFab;

    public ImageView sortByView;

    public ImageView leaderboardInfo;

    public ImageView searchView;

    /**
     * Kept as a field so setAppColors can tint the same drawable that the toolbar shows, which
     * requires onViewCreated to have run first.
     */
    public CounterDrawableWrapper navigationIcon;


    public String getFeatureName() {
        return "feature-attendees";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendees_host;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind the views; the result is released when the view is destroyed
        removeOnDestroyView = FragmentViews.bind(this, this);

        Utils.setFabColor(mFab, getResources().getColor(R.color.ocean_blue));

        navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
        toolbar.setNavigationIcon(navigationIcon);
        // The cast requires the hosting activity to be a BaseNavigationDrawerActivity, or a tap on
        // the navigation icon throws ClassCastException.
        toolbar.setNavigationOnClickListener((v) -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());

        // Installed by default; setLeaderboardSwitchEnabled may later remove it or install it
        // again.
        setupTitleClickListener();
    }

    private void setupTitleClickListener() {
        // An expanded panel is collapsed here without involving the presenter; in every other
        // panel state the tap goes to the presenter.
        titleLayout.setOnClickListener((v) -> {
            if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                presenter.onTitleClicked();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Views are bound in onViewCreated before onStart, so presenter callbacks that touch them
        // arrive only once the views exist.
        presenter.attachView(this);
        notificationsPresenter.attachView(new AttendeesHostNotificationsView(this));
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop mirrors onStart, where super runs first and attaching
        // follows.
        presenter.detachView();
        notificationsPresenter.detachView();
        super.onStop();
    }

    public void onFavoritesClick() {
        // Replaces the host content with the favorites and notes pager, passing the "attendee"
        // string as its argument.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment
                .newInstance(getBaseActivity(), "attendee"));
    }

    /**
     * Panel click handlers reached through the view binding; all three collapse the panel, and the
     * first two first pass the choice to the presenter.
     */
    public void onPeopleClicked() {
        presenter.swithToPeople();
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public void onLeaderboardClicked() {
        presenter.switchToLeaderboard();
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * The space outside the panel rows dismisses it without changing the selection.
     */
    public void onSpaceClicked() {
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public void onSearchClick() {
        // Search carries no state of its own and hands off to the filtered attendee list with
        // default parameters.
        contentSwitcher().switchContent(ContentTypes.ATTENDEE_FILTERED_LIST, AttendeeFilteredListParams.simple());
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public String getDefaultScreenName() {
        return getString(R.string.people);
    }

    /**
     * Foreground tints the drawer icon and the three action icons, background fills the toolbar,
     * and text colors both the title and its arrow so the arrow matches the label. Each icon is
     * replaced by a tinted version of its current drawable.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {
        navigationIcon.setTint(colors.foreground());
        toolbar.setBackgroundColor(colors.background());
        titleView.setTextColor(colors.text());

        leaderboardInfo.setImageDrawable(Utils.tintedDrawable(leaderboardInfo.getDrawable(), colors.foreground()));
        searchView.setImageDrawable(Utils.tintedDrawable(searchView.getDrawable(), colors.foreground()));
        sortByView.setImageDrawable(Utils.tintedDrawable(sortByView.getDrawable(), colors.foreground()));

        titleArrow.setImageDrawable(Utils.tintedDrawable(titleArrow.getDrawable(), colors.text()));
    }

    /**
     * When disabled, the arrow is hidden and the title's tap handler is dropped, so the title does
     * nothing; when enabled, the same handler from onViewCreated is installed again.
     */
    @Override
    public void setLeaderboardSwitchEnabled(boolean enabled) {
        titleArrow.setVisibility(enabled ? View.VISIBLE : View.GONE);

        if (enabled) {
            setupTitleClickListener();
        } else {
            titleLayout.setOnClickListener(null);
        }
    }

    /**
     * Does nothing if an AttendeeFragment already fills the container, so repeated calls keep the
     * existing list. Otherwise it swaps in a new one, points the sort icon at that instance, shows
     * sort, and hides and unwires the leaderboard info icon.
     */
    @Override
    public void showPeople() {
        if (!isFragmentVisible(AttendeeFragment.class)) {
            AttendeeFragment fragment = new AttendeeFragment();

            sortByView.setOnClickListener((v) -> fragment.sortButtonClicked());

            // commit() schedules the replace rather than running it at once, so findFragmentById
            // reports the new child only after the transaction executes.
            getChildFragmentManager().beginTransaction().replace(R.id.attendee_content, fragment).commit();
            leaderboardInfo.setVisibility(View.GONE);
            sortByView.setVisibility(View.VISIBLE);
            leaderboardInfo.setOnClickListener(null);
        }
    }

    @Override
    public void showLeaderboard() {
        // Same guard as showPeople, written as an early return.
        if (isFragmentVisible(LeaderboardFragment.class)) {
            return;
        }

        LeaderboardFragment fragment = new LeaderboardFragment();

        // The lambda captures this exact instance; showPeople clears it when the people list takes
        // over.
        leaderboardInfo.setOnClickListener((v) -> fragment.onInfoClicked());

        getChildFragmentManager().beginTransaction().replace(R.id.attendee_content, fragment).commit();
        leaderboardInfo.setVisibility(View.VISIBLE);
        sortByView.setVisibility(View.GONE);
        sortByView.setOnClickListener(null);
    }

    /**
     * Despite the name, no dialog is shown: the method labels the two panel rows, slides the panel
     * open and checks the current choice. A currentSelection of 0 checks people and unchecks
     * leaderboard, and 1 does the reverse. For 2, both selected and other resolve to
     * leaderboardView, so it ends unchecked and people keeps its earlier state.
     */
    @Override
    public void showPeopleOrLeaderboardDialog(String people, String leaderboard, int currentSelection) {
        peopleView.setText(people);
        leaderboardView.setText(leaderboard);

        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        Checkable selected = currentSelection == 0 ? peopleView : leaderboardView;
        Checkable other = currentSelection == 1 ? peopleView : leaderboardView;

        selected.setChecked(true);
        other.setChecked(false);
    }

    @Override
    public String getLeaderboardTitle() {
        return getString(R.string.leaderboard);
    }

    /**
     * Checks the type of whatever child occupies attendee_content. An empty container gives null,
     * for which isInstance returns false, so the first show call always adds a fragment.
     */
    private boolean isFragmentVisible(Class<? extends Fragment> clazz) {
        return clazz.isInstance(getChildFragmentManager().findFragmentById(R.id.attendee_content));
    }
}
