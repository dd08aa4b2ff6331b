/*
 * Composes a new post or photo. onViewCreated clears the social checkboxes and refreshes the
 * profile. If ARG_PICK_PHOTO was set, it also opens the image picker on first creation.
 * socialButtonChanged maps a checkbox to a network and records the choice in links, but refuses a
 * check for a network the profile is not connected to. send passes links to sendPhoto when a photo
 * was picked, otherwise to sendPost.
 */
package com.brivivel.android.app.fragments.create_post;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Completable;

/**
 * Writes a new timeline post or photo; the post can also be shared on the social networks the profile is
 * connected with.
 */
public class SendMessageFragment extends BasePostFragment {

    public static final String ARG_PICK_PHOTO = "pick_photo";

    public RpcApi rpcApi;
    public ObjectMapper mObjectMapper;
    public FlowUtils mFlowUtils;
    public AppSettingsProvider appSettingsProvider;

    /**
     * Keys are SocialNetwork name() values, and there is an entry only for networks whose checkbox
     * was toggled. Unchecking stores false rather than removing the key, so send may receive
     * entries with false.
     */
    public final Map<String, Boolean> links = new HashMap<>();

    public static SendMessageFragment newInstance(boolean pickPhoto) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_PICK_PHOTO, pickPhoto);
        SendMessageFragment fragment = new SendMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every checkbox starts unchecked when the view is created; links itself is not reset
        // here.
        for (CheckBox checkBox : mSocialCheckboxes) {
            checkBox.setChecked(false);
        }
        // the profile as the hub has it now: the networks it is connected to
        unsubscribeOnDestroyView(mProfileReactiveDataset.update()
                .subscribe(profile -> { }, error -> timber.log.Timber.w(error, "Can't load the profile")));
        // getArguments() can be null when the fragment was not built by newInstance. The
        // first-creation check keeps a recreated view from opening the picker a second time.
        if (savedInstanceState == null && getArguments() != null && getArguments().getBoolean(ARG_PICK_PHOTO)) {
            mIsOpeningMentionsFragment = true;
            onImageClick();
        }
    }

    /**
     * Maps a checkbox view id to its network; any other id gives null, which socialButtonChanged
     * ignores.
     */
    public static SocialNetwork networkOf(CheckBox checkBox) {
        switch (checkBox.getId()) {
            case R.id.twitter_checkbox:
                return SocialNetwork.twitter;
            case R.id.facebook_checkbox:
                return SocialNetwork.facebook;
            case R.id.linked_in_checkbox:
                return SocialNetwork.linkedin;
            case R.id.chatter_checkbox:
                return SocialNetwork.chatter;
            default:
                return null;
        }
    }

    public void socialButtonChanged(CheckBox checkBox, boolean checked) {
        SocialNetwork network = networkOf(checkBox);
        if (network == null) {
            return;
        }
        // Only checking is validated, while unchecking is always recorded.
        if (checked) {
            Profile profile = mProfileReactiveDataset.getData();
            // Connected means the profile's social map has a key equal to the enum name, for
            // example "twitter" for SocialNetwork.twitter. If the profile has not been loaded yet
            // (getData() is null), the check is refused as well.
            boolean connected = profile != null && profile.social() != null && profile.social().containsKey(network.name());
            if (!connected) {
                // The checkbox is reverted and the method returns before links is touched, so a
                // refused check leaves no entry.
                checkBox.setChecked(false);
                Toast.makeText(getContext(), getString(R.string.connect_social_network_first), Toast.LENGTH_LONG).show();
                return;
            }
        }
        // For example, checking facebook on a connected profile stores facebook→true, and
        // unchecking it later overwrites that with facebook→false.
        links.put(network.name(), checked);
    }

    public void onDeleteImageClick() {
        setPhoto(null);
    }

    @Override
    public Completable send(String text, List<Attachment> attachments) {
        // Only a newly picked photo counts here; a new post has no original photo source.
        if (photoUri != null) {
            return mLocalTimelineManager.sendPhoto(photoUri, text, attachments, links);
        }
        return mLocalTimelineManager.sendPost(text, attachments, links);
    }
}
