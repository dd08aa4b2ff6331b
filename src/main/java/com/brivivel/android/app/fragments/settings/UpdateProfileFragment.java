/*
 * Shows a profile editing screen whose loading and saving go through an injected
 * ProfileEditingPresenter. onViewCreated sets up the toolbar and builds three helpers around the
 * view. onStart attaches the presenter and shows progress until a presenter callback hides it, and
 * onStop detaches it. Saving hides the keyboard, shows progress and passes the edited attributes
 * to the presenter. The presenter's success callback finishes the activity, and its failure
 * callbacks report the error. The bottom bar stays hidden while the keyboard is open or the form
 * is not visible.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SoftKeyboardWatchdog;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

public class UpdateProfileFragment extends BaseAppFragment implements
        AppStageInjectable,
        ParametrizedFragment<UpdateProfileParams>,
        ProfileEditingPresenter.View,
        SoftKeyboardWatchdog.SoftKeyboardListener {

    public Toolbar toolbar;
    public MaterialProgressView progressView;
    public View contentEditingView;
    public View bottomBar;

    /**
     * A new set of helpers is created in every onViewCreated. augmentedProfileInfoHelper wraps the
     * other two, so it has to be built after them.
     */
    public EditProfileAvatarHelper editAvatarHelper;
    public EditProfileInfoHelper editViewHelper;
    public AugmentedProfileInfoHelper augmentedProfileInfoHelper;

    /**
     * Final, so one watchdog serves the fragment's whole life. It is only watching between
     * onResume and onPause.
     */
    public final SoftKeyboardWatchdog keyboardWatchdog = new SoftKeyboardWatchdog();

    public ProfileEditingPresenter profileEditingPresenter;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_update;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Relies on the helpers created in onViewCreated. Their state is written before super so
        // that it goes into the same bundle.
        editViewHelper.saveState(outState);
        augmentedProfileInfoHelper.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Called after binding because setupToolbar reads the toolbar field, and it uses the
        // injected colorsCursor.
        setupToolbar();

        editAvatarHelper = new EditProfileAvatarHelper(view);
        // Removing the avatar goes through the same update path, using a Uri parsed from an empty
        // string, instead of a separate removal call.
        editAvatarHelper.setOnAvatarRemovedAction(() -> updateAvatar(Uri.parse("")));
        editAvatarHelper.setOnAvatarUpdatedAction((uri) -> updateAvatar(uri));
        editViewHelper = new EditProfileInfoHelper(view);
        editViewHelper.setupBio();
        augmentedProfileInfoHelper = new AugmentedProfileInfoHelper(editViewHelper, editAvatarHelper);

        // State is restored only after every helper exists, in the same order onSaveInstanceState
        // wrote it.
        if (savedInstanceState != null) {
            editViewHelper.restoreState(savedInstanceState);
            augmentedProfileInfoHelper.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onKeyboardShown() {
        bottomBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onKeyboardHidden() {
        // The bar comes back only when the form is showing. During loading or saving the form is
        // invisible, and the bar must stay hidden.
        if (contentEditingView.getVisibility() == View.VISIBLE) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardWatchdog.startWatching(getActivity(), this);
        // Sets the bar directly on resume, combining the rules of both keyboard callbacks: it is
        // hidden if the keyboard is up or the form is not visible. For example, with the keyboard
        // closed but the form invisible during loading, the result is still INVISIBLE.
        bottomBar.setVisibility(keyboardWatchdog.isKeyboardVisible() || contentEditingView.getVisibility() != View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        keyboardWatchdog.stopWatching();
        super.onPause();
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(null);
        // Colours are read once from the cursor's current state, so a later change to that state
        // does not recolour the toolbar here.
        toolbar.setBackgroundColor(colorsCursor.getState().background());
        toolbar.setTitleTextColor(colorsCursor.getState().text());
        toolbar.setTitle(R.string.update_profile_title);
        ViewCompat.setElevation(toolbar, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        profileEditingPresenter.attachView(this);
        editAvatarHelper.attach(this);
        // Progress is shown on every start, so the form stays hidden until onUserInfoReceived or
        // an error callback calls showProgress(false).
        showProgress(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        editAvatarHelper.detach();
        profileEditingPresenter.detachView();
    }

    /**
     * The form and the bottom bar always switch together, opposite to the progress view. Turning
     * progress off shows the bar even if the keyboard is open.
     */
    private void showProgress(boolean on) {
        if (on) {
            progressView.show();
            contentEditingView.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
        } else {
            progressView.hide();
            contentEditingView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUserInfoReceived(BadgeAttributes badge, HubSettings hubSettings) {
        editViewHelper.setupBasicInfoLayout(hubSettings);
        editViewHelper.updateBasicInfo(badge);
        // The suggested fields come from the screen's navigation parameters and are passed with
        // the badge to the augmented helper.
        augmentedProfileInfoHelper.watchFields(badge, getParams(this).suggestedFields());
        showProgress(false);
    }

    @Override
    public void onUserTagsReceived(List<BadgeTagListItem> tags) {}

    @Override
    public void onUserAvatarReceived(String avatarUrl) {
        editAvatarHelper.updateAvatarView(avatarUrl);
        editViewHelper.updateAvatar(avatarUrl);
    }

    @Override
    public void onAvatarUpdateError(Throwable error) {
        Utils.showAlert(
                getActivity(),
                null,
                getString(R.string.sorry_image_loadin_error),
                null
        );
    }

    @Override
    public void onUserDataSaved() {
        showProgress(false);
        // On success the whole hosting activity finishes, not only this fragment.
        getBaseActivity().finish();
    }

    @Override
    public void onUserDataSavingFailed(Throwable e) {
        showProgress(false);

        // The type of the failure picks the reaction. An IllegalStateException marks the name as
        // empty on the form, a SecurityApiException opens the access code screen, and any other
        // error shows a general message.
        if (e instanceof IllegalStateException) {
            editViewHelper.setNameIsEmpty();
        } else if (e instanceof SecurityApiException) {
            startActivity(
                    AccessCodeActivity.intent(getBaseActivity(), false)
            );
        } else {
            Utils.userError(getActivity(), e, getString(R.string.couldnt_proceed_now_error_message), "update profile failed");
        }
    }

    @Override
    public void onUserDataLoadingError(Throwable error) {
        showProgress(false);
        Utils.userError(getActivity(), error, getString(R.string.couldnt_proceed_now_error_message), "Unable to load user info.");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar helper gets the first chance at every result, and only results it does not
        // claim reach the base class.
        if (!editAvatarHelper.handleImagePickResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onSaveClick() {
        // Sends whatever the form helper currently holds. This fragment does no validation of its
        // own before calling the presenter.
        save(editViewHelper.getEditedInfo());
    }

    public void onDeclineClick() {
        closeFragment();
    }

    private void save(BadgeAttributes attrs) {
        Utils.hideKeyboard(getContext(), contentEditingView);
        showProgress(true);

        profileEditingPresenter.save(attrs);
    }

    /**
     * Starts the upload and updates both helpers' avatar views immediately, without waiting for
     * the presenter. An upload failure arrives later through onAvatarUpdateError, which only shows
     * an alert.
     */
    private void updateAvatar(Uri avatarUri) {
        profileEditingPresenter.uploadAvatar(avatarUri, true);
        editAvatarHelper.updateAvatarView(avatarUri.toString());
        editViewHelper.updateAvatar(avatarUri.toString());
        augmentedProfileInfoHelper.onAvatarChanged();
    }
}
