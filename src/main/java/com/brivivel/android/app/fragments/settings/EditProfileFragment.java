/*
 * Drives the modal profile-editing screen: basic info, tags, avatar and linked social networks.
 * onViewCreated binds the views, styles the toolbar and builds three helper objects around the
 * root view. onStart attaches both presenters and onStop detaches them; in between the presenters
 * report back through the View callbacks below. A progress state covers loading and saving, and it
 * is cleared by the received, saved or failed callbacks. The completeProfile flag from the
 * navigation params switches the title, the analytics event, the error tag and the back-press
 * dialog.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.yheriatovych.reductor.Cursor;

import com.androidsocialnetworks.lib.SocialNetworkException;

import java.util.List;
import androidx.appcompat.app.AlertDialog;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class EditProfileFragment extends BaseAppFragment implements
        ParametrizedFragment<EditProfileParams>,
        AppStageInjectable,
        ProfileEditingPresenter.View,
        ProfileSocialNetworksPresenter.View, SocialNetworkManager.OnInitializationCompleteListener {

    public ProfileEditingPresenter profileEditingPresenter;
    public ProfileSocialNetworksPresenter socialNetworksPresenter;

    /**
     * Injected theme colours; setupToolbar reads the current state for icon tint, background,
     * title and menu icons.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Toolbar toolbar;

    public MaterialProgressView progressView;

    public View contentEditingView;

    public EditProfileInfoHelper editViewHelper;
    public EditSocialProfileHelper socialViewHelper;
    public EditProfileAvatarHelper editAvatarHelper;
    /**
     * Lives as long as the fragment. It is handed to the social presenter either in onStart, if it
     * already has initialized networks, or later in onSocialNetworkManagerInitialized.
     */
    public final SocialNetworkManager resultStateHelper = new SocialNetworkManager();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_edit;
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
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to come first, because setupToolbar and the helpers below use the bound
        // toolbar and views.
        removeOnDestroyView = FragmentViews.bind(this, this);

        setupToolbar();

        editAvatarHelper = new EditProfileAvatarHelper(view);
        // Removal is sent through the same upload-and-refresh path as a new avatar, using an empty
        // Uri, so both avatar views get the string "".
        editAvatarHelper.setOnAvatarRemovedAction(() -> updateAvatar(Uri.parse("")));
        editAvatarHelper.setOnAvatarUpdatedAction(this::updateAvatar);
        editAvatarHelper.setSocialNetworkAction(socialNetworksPresenter::getUserAvatar);

        socialViewHelper = new EditSocialProfileHelper(view);

        editViewHelper = new EditProfileInfoHelper(view);
        editViewHelper.setupBio();

        // Only a recreated fragment has saved state, which is written in onSaveInstanceState.
        if (savedInstanceState != null) {
            editViewHelper.restoreState(savedInstanceState);
        }
    }

    /**
     * Uploads with the flag set to true and then refreshes both the avatar helper and the info
     * helper with the Uri's string form, without waiting for the upload result.
     */
    private void updateAvatar(Uri avatarUri) {
        profileEditingPresenter.uploadAvatar(avatarUri, true);

        editAvatarHelper.updateAvatarView(avatarUri.toString());
        editViewHelper.updateAvatar(avatarUri.toString());
    }

    private boolean completeProfile() {
        return getParams(this).completeProfile();
    }

    private void setupToolbar() {
        ToolbarIcons.tintNavigationIcon(colorsCursor.getState(),
                getContext(),
                R.drawable.ic_close,
                toolbar);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setBackgroundColor(colorsCursor.getState().background());
        toolbar.setTitleTextColor(colorsCursor.getState().text());
        // The title, like the back-press behaviour, depends on whether the screen was opened to
        // complete a new profile.
        toolbar.setTitle(completeProfile() ? R.string.complete_profile : R.string.profile_settings);
        toolbar.inflateMenu(R.menu.menu_save);
        // Only the submit item is handled; returning false for anything else leaves it to other
        // handlers.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.submit) {
                save(editViewHelper.getEditedInfo());
                return true;
            }
            return false;
        });

        MenuTint.colorIcons(toolbar, colorsCursor.getState().foreground());
    }

    /**
     * An empty id means the network is not linked, so a click connects it. Otherwise a menu is
     * shown whose item disconnects using the id captured when the button was built.
     */
    private void handleSocialButtonClick(View v, SocialNetwork network, String currentId) {
        if (TextUtils.isEmpty(currentId)) {
            socialNetworksPresenter.connectToNetwork(network, currentId);
        } else {
            socialViewHelper.showSocialMenu(v, item -> {
                socialNetworksPresenter.disconnectFromNetwork(network, currentId);
                return true;
            });
        }
    }

    /**
     * Hides the keyboard and the form before calling the presenter; the outcome arrives in
     * onUserDataSaved or onUserDataSavingFailed.
     */
    private void save(BadgeAttributes info) {
        Utils.hideKeyboard(getContext(), contentEditingView);
        showProgress();
        profileEditingPresenter.save(info);
    }

    @Override
    public void onStart() {
        super.onStart();
        profileEditingPresenter.attachView(this);
        socialNetworksPresenter.attachView(this);

        // If the manager is not initialized yet, it is attached later through
        // onSocialNetworkManagerInitialized.
        if (!resultStateHelper.getInitializedSocialNetworks().isEmpty()) {
            socialNetworksPresenter.attachSocialManager(resultStateHelper);
        }

        profileEditingPresenter.loadTags();

        editAvatarHelper.attach(this);
        // The spinner stays visible and submit stays disabled until onUserInfoReceived or
        // onUserDataLoadingError.
        switchProgress(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        editAvatarHelper.detach();
        profileEditingPresenter.detachView();
        socialNetworksPresenter.detachView();
    }

    private void showProgress() {
        contentEditingView.setVisibility(View.INVISIBLE);
        switchProgress(true);
    }

    /**
     * Passing true leaves the form's visibility unchanged; only showProgress hides it. Passing
     * false always shows the form again and re-enables submit.
     */
    private void switchProgress(boolean progress) {
        if (progress) {
            progressView.show();
            // The submit item comes from the menu inflated in setupToolbar, so this must run only
            // after onViewCreated.
            toolbar.getMenu().findItem(R.id.submit).setEnabled(false);
        } else {
            progressView.hide();
            contentEditingView.setVisibility(View.VISIBLE);
            toolbar.getMenu().findItem(R.id.submit).setEnabled(true);
        }
    }

    @Override
    public void onUserInfoReceived(BadgeAttributes info, HubSettings settings) {
        // The layout is configured from hub settings before the values are filled in.
        editViewHelper.setupBasicInfoLayout(settings);
        editViewHelper.updateBasicInfo(info);
        switchProgress(false);
    }

    @Override
    public void onUserDataSaved() {
        if (completeProfile()) {
            Logbook.CAPTAIN_LOG.logProfileComplete();
        } else {
            Logbook.CAPTAIN_LOG.logProfileEdit();
        }

        switchProgress(false);
        // On success the whole host activity is closed, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onUserDataLoadingError(Throwable error) {
        switchProgress(false);
        Utils.userError(getActivity(), error,
                getString(R.string.couldnt_proceed_now_error_message),
                "Unable to load user info.");
    }

    @Override
    public void onUserDataSavingFailed(Throwable error) {
        switchProgress(false);
        // An IllegalStateException is treated as an empty name. A SecurityApiException opens the
        // access-code screen, and any other error gets a generic message tagged by mode.
        if(error instanceof IllegalStateException) {
            editViewHelper.setNameIsEmpty();
        } else if(error instanceof SecurityApiException) {
                startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            String tag = completeProfile() ? "unable to create profile" : "save profile failed";
            Utils.userError(getActivity(), error,
                    getString(R.string.couldnt_proceed_now_error_message),
                    tag);
        }
    }

    @Override
    public void onUserTagsReceived(List<BadgeTagListItem> tags) {
        editViewHelper.setupTags(tags);
    }

    @Override
    public void onUserAvatarReceived(String url) {
        editAvatarHelper.updateAvatarView(url);
        editViewHelper.updateAvatar(url);
    }

    @Override
    public void onAvatarUpdateError(Throwable error) {
        Utils.showAlert(getActivity(),
                null,
                getString(R.string.sorry_image_loadin_error),
                null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Helper state is written before super so that it is part of the same saved bundle.
        editViewHelper.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The avatar helper handles its own image-pick results. Anything else goes to super, and a
        // SocialNetworkException thrown there becomes an alert.
        if (!editAvatarHelper.handleImagePickResult(requestCode, resultCode, data)) {
            try {
                super.onActivityResult(requestCode, resultCode, data);
            } catch (SocialNetworkException ex) {
                Utils.showAlert(getContext(), null, getString(R.string.can_not_connect_to_sn), null);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // In complete-profile mode, back always asks first: Leave finishes the activity, and Stay
        // just closes the dialog. Returning true consumes the press.
        if (completeProfile()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setMessage(R.string.uncompleted_profile_message);
            dialogBuilder.setNegativeButton(R.string.stay_here, null);
            dialogBuilder.setPositiveButton(R.string.leave, (dialog, which) -> {
                getBaseActivity().finish();
            });

            dialogBuilder.create().show();

            return true;
        }

        BadgeAttributes info = editViewHelper.getEditedInfo();

        // In edit mode the dialog appears only when the presenter reports changes. Save uses the
        // snapshot taken at this press. Returning false lets the default back handling run.
        if (profileEditingPresenter.isUserDataChanged(info)) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setMessage(getString(R.string.want_to_save_changes));
            dialogBuilder.setPositiveButton(getString(R.string.save), (dialog, which) -> {
                save(info);
            });
            dialogBuilder.setNegativeButton(getString(R.string.discard), (dialog, which) -> {
                getBaseActivity().finish();
            });

            dialogBuilder.create().show();
            return true;
        }

        return false;
    }

    @Override
    public void onSocialNetworkConnected(SocialPerson data) {
        // Fields from the social profile fill the form. Its avatar is uploaded with the flag set
        // to false, unlike the other upload calls.
        editViewHelper.updateBasicInfo(data);

        if (!TextUtils.isEmpty(data.avatarURL)) {
            profileEditingPresenter.uploadAvatar(Uri.parse(data.avatarURL), false);
        }

        Toast.makeText(getActivity(), getString(R.string.profile_updated), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSocialCommunicationError(Throwable error) {
        Utils.userError(
                getActivity(), error, getString(R.string.can_not_login), "SN connect/disconnect error");
    }

    @Override
    public void onSocialNetworkDisconnected(SocialNetwork network) {
        Toast.makeText(getActivity(), R.string.profile_updated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        socialNetworksPresenter.attachSocialManager(resultStateHelper);
    }

    @Override
    public void onSocialAvatarReceived(SocialNetwork network, Uri fileUri) {
        profileEditingPresenter.uploadAvatar(fileUri, true);
    }

    @Override
    public void onSocialDataUpdated(HubSettings settings, Profile profile) {
        editAvatarHelper.updateSocialNetworks(profile);

        // The order must follow SocialNetwork.values() from index 1: twitterLogin for values()[1]
        // through chatterSharing for values()[4]. With four flags, the loop stays in range only
        // while the enum has at most five values.
        boolean [] flags = {
                settings.twitterLogin,
                settings.facebookLogin,
                settings.linkedinLogin,
                settings.chatterSharing
        };

        // flags[0] belongs to SocialNetwork.values()[1], so the first value is skipped
        for (int i=1; i < SocialNetwork.values().length; i++) {
            final SocialNetwork socialNetwork = SocialNetwork.values()[i];
            final boolean isEnabled = flags[i-1];
            if (isEnabled) {
                final String id = socialNetwork.name();
                // Linked ids are keyed by the enum constant's name; a missing or empty id counts
                // as not connected.
                String currentProfileId = profile.social().get(id);
                boolean connected = !TextUtils.isEmpty(currentProfileId);
                // A linked network shows the account-specific name from the presenter, and an
                // unlinked one shows the network's generic name.
                String profileName = connected
                        ? socialNetworksPresenter.getSocialNetworkName(profile, id)
                        : Utils.getSocialNetworkName(id);

                final Button button = socialViewHelper.enable(socialNetwork, profileName);

                // The selected state marks the button as linked.
                button.setSelected(connected);
                // Each listener captures the id current at this call, so clicks use the link state
                // from the last onSocialDataUpdated.
                button.setOnClickListener(v -> {
                    handleSocialButtonClick(v, socialNetwork, currentProfileId);
                });
            } else {
                socialViewHelper.disable(socialNetwork);
            }
        }

        // Runs after every button has been enabled or disabled, so the group's visibility reflects
        // the final set.
        socialViewHelper.updateButtonGroupVisibility();
    }
}
