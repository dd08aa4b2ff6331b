/*
 * Session screen for a recommended session that adds a discard bottom bar to the shared UI of its
 * base class. If the session was not bookmarked when the fragment was created, the bar shows and
 * the menu FAB's bottom margin lifts it above the bar. Tapping the bar opens a dialog of discard
 * reasons. Picking one reports the reason through mKeenHelper, shows a feedback dialog for one
 * second, then finishes the activity with RESULT_OK and the discarded session id.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.widget.WrapContentDialog;

import app.client.ui.common.listeners.schedule.DiscardReasonAdapter;

import rx.functions.Action0;
import rx.functions.Action1;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class RecommendedSessionFragment extends BaseSessionFragment {

    public View vBottomBar;
    public MaterialDialog discardConfirmationDialog;

    public boolean wasBookmarkedOnStart = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bookmark state is read once here and decides the bar's initial visibility in
        // onViewCreated.
        wasBookmarkedOnStart = fabController.getSessionReminderController().isBookmarked(session);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommended_session;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppearanceSettings.Colors colors = appColorsCursor.getState();

        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_close, toolbar);
        // A bookmarked session hides the discard bar; requestLayout then applies the FAB margin
        // that setProgressVisible just changed.
        setProgressVisible(wasBookmarkedOnStart);
        mMenuFab.requestLayout();
    }

    /**
     * When visible is true, the bar is gone and the FAB's bottom margin is 0. Otherwise the bar
     * shows and the margin equals the bar's layout height, so a 56 px bar gives a 56 px margin.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        vBottomBar.setVisibility(visible? View.GONE:View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) mMenuFab.getLayoutParams()).bottomMargin = visible? 0: vBottomBar.getLayoutParams().height;
    }

    /**
     * Builds a new dialog on each call and stores it in discardConfirmationDialog, which both the
     * ok and cancel callbacks dismiss.
     */
    public void onDiscardClick() {
        Context context = getContext();
        Action1<RecommendedSessionDialogs.DiscardReason> onOk =
                (RecommendedSessionDialogs.DiscardReason reason) -> {
                    mKeenHelper.reportRecommendationsDiscard(
                            "schedule-session",
                            sessionId,
                            sessionId,
                            "schedule-session",
                            session.settings().featureId(),
                            reason.key);
                    discardConfirmationDialog.dismiss();
                    Dialog feedbackDialog = new WrapContentDialog(getContext(),
                                                                  R.layout.dialog_discard_recommendation_feedback);
                    // The feedback dialog cannot be cancelled, so it stays until the delayed close
                    // below dismisses it.
                    feedbackDialog.setCancelable(false);
                    feedbackDialog.show();
                    // Posted on the fragment's view, which must still exist when a reason is
                    // picked. After 1000 ms it dismisses the feedback dialog and closes with the
                    // result.
                    getView().postDelayed(() -> {
                                              feedbackDialog.dismiss();
                                              closeWithResult();
                                          },
                                          1000L);
                };
        Action0 onCancel = () -> discardConfirmationDialog.dismiss();

        DiscardReasonAdapter adapter
                = new DiscardReasonAdapter(RecommendedSessionDialogs.DiscardReason.values(), onOk, onCancel);

        discardConfirmationDialog = new MaterialDialog.Builder(context)
                .title(R.string.discard_session_recommendation_question)
                .adapter(adapter, new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
                .show();
    }

    /**
     * Hands the discarded session id back under the "discarded_session" extra, then finishes the
     * hosting activity.
     */
    private void closeWithResult() {
        Intent intent = new Intent();
        intent.putExtra("discarded_session", sessionId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
