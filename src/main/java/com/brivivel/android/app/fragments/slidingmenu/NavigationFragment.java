/*
 * Runs the navigation drawer: a RecyclerView lists events and features by section, with a header
 * and a footer, and presenters fill it through the View callbacks below. onViewCreated builds the
 * header helper, the adapter and three item listeners, which are merged into one composite action
 * listener. onStart and onStop attach and detach the presenters and the header helper; onResume
 * and onPause install and clear the click handlers inside those listeners. A feature click goes to
 * the navigation presenter, which answers through onShowFeature or onShowBrowser. Leaving an event
 * runs a confirm dialog, then shows a progress dialog that onEventCheckout dismisses.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.navigation.EventCheckoutListener;
import com.brivivel.android.app.adapters.navigation.EventClickListener;
import com.brivivel.android.app.adapters.navigation.FeatureSelectionListener;
import com.brivivel.android.app.adapters.navigation.NavigationItem;
import com.brivivel.android.app.adapters.navigation.NavigationMenuAdapter;
import com.brivivel.android.app.adapters.navigation.NavigationSection;
import com.brivivel.android.app.adapters.sections.action.CompositeActionListenerImpl;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;
import com.brivivel.android.app.widget.decorators.NavigationHeaderDecoration;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;
import com.brivivel.android.app.utils.outline.FragmentViews;

public class NavigationFragment extends BaseAppFragment implements
        AppStageInjectable,
        MenuNavigationPresenter.View, MenuNavigationEventsPresenter.View {

    @Inject public MenuNavigationPresenter navigationPresenter;
    @Inject public MenuNavigationEventsPresenter navigationEventsPresenter;
    @Inject public MenuHeaderPresenter headerPresenter;
    @Inject public NotificationsPresenter notificationsPresenter;

    @BindView(R.id.navigation_view) public RecyclerView recyclerView;
    @BindView(R.id.text_powered_by_brivivel) public TextView poweredByBrivivelText;
    @BindView(R.id.appbar) public AppBarLayout appBarLayout;

    /**
     * These five objects are created fresh in onViewCreated and are null before it runs.
     */
    public FeatureSelectionListener itemSelectionAction;
    public EventClickListener eventClickAction;
    public EventCheckoutListener eventCheckoutAction;
    public NavigationMenuAdapter adapter;
    public MenuHeaderHelper headerHelper;
    /**
     * Set only when the user confirms leaving an event while online; onEventCheckout dismisses it.
     */
    public Dialog checkoutProgressDialog;

    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }


    public boolean isFullscreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The returned value is kept in removeOnDestroyView, so the bindings made here can be
        // released with the view.
        removeOnDestroyView = FragmentViews.bind(this, this);

        Utils.textTint(
                poweredByBrivivelText,
                getString(R.string.brivivel),
                ContextCompat.getColor(getActivity(), R.color.darth_vader)
        );

        // The helper must exist before the adapter and the decoration, because both take its
        // headerView.
        headerHelper = new MenuHeaderHelper(recyclerView, headerPresenter);
        itemSelectionAction = new FeatureSelectionListener();
        eventClickAction = new EventClickListener();
        eventCheckoutAction = new EventCheckoutListener();
        adapter = new NavigationMenuAdapter(headerHelper.headerView);
        // One composite listener feeds each item action to all three listeners, so feature
        // selection, event click and event checkout each get their own handler.
        adapter.setItemActionListener(new CompositeActionListenerImpl<>(
                    itemSelectionAction,
                    eventClickAction,
                    eventCheckoutAction
        ));

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new NavigationHeaderDecoration(headerHelper.headerView));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment's parent view must be a ScrimInsetsFrameLayout, or this cast throws
        // ClassCastException.
        ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) getView().getParent();
        layout.setOnInsetsCallback(rect -> updateViewInsets(rect));
    }

    /**
     * The app bar's top padding holds the status bar inset; when the bar is hidden, the header
     * takes that padding so it is not drawn under the status bar.
     */
    private void updateHeaderViewTopOffset() {
        if (appBarLayout.getVisibility() == View.GONE) {
            headerHelper.setPaddingTop(appBarLayout.getPaddingTop());
        }
    }

    private void updateViewInsets(Rect systemWindowInsets) {
        // Only the top inset is applied, and it must be set before updateHeaderViewTopOffset reads
        // it back. Example: a top inset of 63 pads the bar by 63, and a GONE bar passes 63 on to
        // the header.
        appBarLayout.setPadding(0, systemWindowInsets.top, 0, 0);
        updateHeaderViewTopOffset();
    }

    @Override
    public void setDefaultSelectedFeature(String defaultFeatureId) {
        // Marks the feature with the given id as selected, then redraws every row so the highlight
        // moves.
        itemSelectionAction.setSelection(defaultFeatureId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is redrawn before the presenter handles the feature, and the presenter's
        // result is returned to the listener.
        itemSelectionAction.registerClickListener(NavigationItem.Type.FEATURE, (Feature feature) -> {
            adapter.notifyDataSetChanged();
            return navigationPresenter.onFeatureSelected(feature);
        });

        eventClickAction.setClickListener(e -> {
            // The clicked item must wrap an Event, or the cast throws.
            navigationEventsPresenter.onEventSelected((Event) e.get());
        });

        eventCheckoutAction.setClickListener(e -> {
            showCheckoutDialog(e);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes onResume, so the handlers, which capture this fragment and its presenters,
        // are in place only while it is resumed.
        itemSelectionAction.unregisterClickListener(NavigationItem.Type.FEATURE);
        eventClickAction.setClickListener(null);
        eventCheckoutAction.setClickListener(null);
    }

    @OnClick(R.id.footer_container)
    public void onPoweredByBrivivelClick() {
        getBaseActivity().contentSwitcher().switchContent(ContentTypes.POWERED_BY, Empty.create());
    }

    @OnClick(R.id.back_to_events_list_view)
    public void onBackToHomeScreen() {
        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the front and removes
        // activities above it, with the "home" action, and NO_ANIMATION skips the transition.
        Logbook.CAPTAIN_LOG.logEventSwitch();
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.setAction("home");
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached only from onStart to onStop, so presenter callbacks arrive while the views
        // bound in onViewCreated exist.
        navigationPresenter.attachView(this);
        navigationEventsPresenter.attachView(this);
        headerHelper.attachToFragment(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationPresenter.detachView();
        navigationEventsPresenter.detachView();
        headerHelper.detachFromFragment();
    }

    @Override
    public void onEventsReceived(List<Event> events) {
        // Each list replaces the items of one adapter section; the four callbacks differ only in
        // the section they target.
        adapter.updateItems(NavigationSection.HAPPENING_NOW, events);
    }

    @Override
    public void onBasicFeaturesReceived(List<Feature> features) {
        adapter.updateItems(NavigationSection.BASIC_FEATURES, features);
    }

    @Override
    public void onCustomFeaturesReceived(List<Feature> features) {
        adapter.updateItems(NavigationSection.CUSTOM_FEATURES, features);
    }

    @Override
    public void onEventFeaturesReceived(List<Feature> features) {
        adapter.updateItems(NavigationSection.BASIC_EVENT_FEATURES, features);
    }

    @Override
    public void showBackToEvents(boolean showBackToEvents) {
        // After a visibility change the header offset is computed again, so a hidden bar hands its
        // top inset to the header.
        appBarLayout.setVisibility(showBackToEvents ? View.VISIBLE : View.GONE);
        updateHeaderViewTopOffset();
    }

    @Override
    public void onShowBrowser(String url) {
        // The host activity must be a BaseNavigationDrawerActivity; the drawer is closed after the
        // browser is launched.
        IntentUtils.openBrowser(getActivity(), url);
        ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
    }

    @Override
    public void onShowEvent(Event event, String appId) {
        Intent showEventIntent = IntentUtils.createOpenEventIntent(getActivity(), appId, event.id());
        // NEW_TASK starts the event screen in its own task, and the drawer is closed after the
        // launch.
        showEventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(showEventIntent);
        ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
    }

    @Override
    public void onShowFooter(boolean visible) {
        poweredByBrivivelText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShowFeature(Feature feature) {
        // The feature is turned into switcher params using the base activity, and the main content
        // area shows it.
        SwitcherParams params = NavigationParams.fromFeature(getBaseActivity(), feature);
        getBaseActivity().contentSwitcher().switchContent(params);
    }

    private void showCheckoutDialog(NavigationItem item) {
        // The item must wrap an Event; its card name fills the confirmation message.
        Event event = (Event) item.get();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(
                getString(R.string.leaving_confirmation_question, event.card().name())
        );
        // A null listener on cancel only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(R.string.leave, (dialog, which) -> {
            // When offline, an alert is shown and nothing else happens: no progress dialog and no
            // checkout.
            if (!Utils.isNetworkAvailable(getActivity())) {
                Utils.showAlert(getActivity(),
                        getString(R.string.alert),
                        getString(R.string.no_internet_connection),
                        null);
                return;
            }

            // The progress dialog is indeterminate and cancelable, so the user may close it before
            // the checkout finishes.
            checkoutProgressDialog = ProgressDialog.show(getActivity(),
                    getString(R.string.leaving),
                    getString(R.string.this_can_take_feq_seconds), true, true);
            navigationEventsPresenter.checkout(event);
        });

        builder.create().show();
    }

    @Override
    public void onEventCheckout() {
        // The field is null if no checkout was started, and the dialog may already be closed if
        // the user cancelled it.
        if (checkoutProgressDialog != null && checkoutProgressDialog.isShowing()) {
            checkoutProgressDialog.dismiss();
        }
    }
}
