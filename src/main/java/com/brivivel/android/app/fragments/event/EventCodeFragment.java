/*
 * Abstract modal screen where the user types an event access code, with subclasses supplying the
 * presenter and deciding what happens when the event is found. The presenter is attached in
 * onStart and detached in onStop, so lookups go through it only while the fragment is started.
 * onViewCreated binds the views, styles the collapsing toolbar from the current appearance colors,
 * and creates a FormActionStateHelper over the action button and the code field. Both the action
 * button click and the keyboard Done action end in findEvent, which hands the fragment's
 * FindEventParams and the typed code to the presenter.
 */
package com.brivivel.android.app.fragments.event;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior;
import com.brivivel.android.app.widget.search.SoftKeyboardWatchdog;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public abstract class EventCodeFragment extends BaseAppFragment implements AppStageInjectable,
        ParametrizedFragment<FindEventParams>, EventCodePresenter.View, SoftKeyboardWatchdog.SoftKeyboardListener {

    /**
     * Reports keyboard show and hide to this fragment between onResume and onPause.
     */
    public final SoftKeyboardWatchdog keyboardWatchdog = new SoftKeyboardWatchdog();
    /**
     * Read once in onViewCreated through getState. Colors that change later are not applied to an
     * existing view.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public FloatLabelEditText eventCodeText;
    public BrivivelButton eventCodeActionButton;
    public TextView eventCodeDescription;
    public AppBarLayout appBarLayout;
    public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar;
    public NestedScrollView scrollView;

    /**
     * Created in watchFormState and cleared in onDestroyView, so it lives as long as the view
     * does.
     */
    public FormActionStateHelper actionStateHelper;

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_event_code;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }

    public abstract EventCodePresenter getPresenter();

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().attachView(this);
    }

    @Override
    public void onStop() {
        getPresenter().detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Binding must come first, because every view field used below is null until it runs. The
        // returned handle goes into the base class's removeOnDestroyView field.
        removeOnDestroyView = FragmentViews.bind(this, this);

        Window window = getBaseActivity().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Asks for the soft keyboard to be visible, in line with the field focus requested in
        // onResume.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        AppearanceSettings.Colors colors = appColorsCursor.getState();

        // Stops the user from collapsing the app bar by dragging it.
        FixAppBarLayoutBehavior.disableDragGestures(this.appBarLayout);

        this.collapsingToolbarLayout.setTitle(getTitle(getContext()));
        this.collapsingToolbarLayout.setBackgroundColor(colors.background());
        this.collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text());
        this.collapsingToolbarLayout.setExpandedTitleColor(colors.text());
        this.collapsingToolbarLayout.setContentScrimColor(colors.background());
        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_arrow_back, this.toolbar);
        this.toolbar.setNavigationOnClickListener(v -> closeFragment());

        // The cast chain requires the scroll view to sit directly in a CoordinatorLayout whose
        // behavior is an AppBarLayout.ScrollingViewBehavior. Otherwise it throws
        // ClassCastException, or the next line throws NullPointerException.
        AppBarLayout.ScrollingViewBehavior behavior = (AppBarLayout.ScrollingViewBehavior)
                ((CoordinatorLayout.LayoutParams) scrollView.getLayoutParams())
                        .getBehavior();
        // A zero overlay keeps the scroll content fully below the app bar instead of overlapping
        // it.
        behavior.setOverlayTop(0);

        watchFormState();

        // For Done the handler returns true even when the button is disabled, so the action is
        // consumed either way. Any other action returns false and falls through to default
        // handling.
        eventCodeText.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // search only when the action button is enabled
                if (eventCodeActionButton.isEnabled()) {
                    EventCodeFragment.this.findEvent();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroyView() {
        // Releases the field tracking set up in watchFormState before the base class tears the
        // view down.
        actionStateHelper.clear();
        super.onDestroyView();
    }

    private void watchFormState() {
        // The button starts disabled, and its state is then left to the helper built from it.
        eventCodeActionButton.setEnabled(false);

        actionStateHelper = new FormActionStateHelper(eventCodeActionButton);
        actionStateHelper.addField(eventCodeText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Watching runs only between onResume and onPause, so keyboard callbacks arrive only while
        // the fragment is resumed.
        keyboardWatchdog.startWatching(getActivity(), this);

        // Expands the app bar without animation each time the screen resumes, then focuses the
        // code field with the keyboard.
        appBarLayout.setExpanded(true, false);
        eventCodeText.focusWithKeyboard();
    }

    @Override
    public void onPause() {
        keyboardWatchdog.stopWatching();
        super.onPause();
    }

    @Override
    public void onEventLookupError(Throwable e) {
        // Lookup failures show the generic unknown-error text, and the last argument is a fixed
        // message passed along to Utils.userError.
        Utils.userError(getActivity(), e, getString(R.string.unknown_error), "Event lookup failed.");
    }

    @Override
    public void onEventNotFound() {
        // A missing event is shown inline on the code field, not as a general error.
        eventCodeText.setError(getString(R.string.access_code_event_is_invalid));
    }

    public void onEventActionClick() {
        findEvent();
    }

    private void findEvent() {
        // The text is sent exactly as typed, without trimming. getParams(this) supplies the
        // FindEventParams this fragment was opened with.
        final String eventCode = eventCodeText.getText().toString();
        getPresenter().findEvent(getParams(this), eventCode);
    }

    @Override
    public void onKeyboardHidden() {
        // Re-expands the app bar with animation once the keyboard hides. onKeyboardShown
        // deliberately does nothing.
        appBarLayout.setExpanded(true);
    }

    @Override
    public void onKeyboardShown() {
    }
}
