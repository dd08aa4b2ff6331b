/*
 * Pairs profile edit fields with advisers that offer a suggested value beside the current one. The
 * constructor registers a FieldAdviser for each field whose layout contains a switch button, keyed
 * by a badge attribute name. watchFields then gives each adviser its current badge value and its
 * suggestion, and sets its state. saveState writes each adviser's state into a Bundle.
 * restoreState keeps that Bundle until the next watchFields applies it and drops it.
 */
package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.settings.suggestion.AvatarAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.EditTextAdviserImpl;
import com.brivivel.android.app.fragments.settings.suggestion.FieldAdviser;
import com.brivivel.android.app.fragments.settings.suggestion.FieldState;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Offers the suggested values of the profile fields (given with the update profile screen, e.g. taken from a
 * social network) next to the current ones; the user keeps or switches each of them.
 */
public class AugmentedProfileInfoHelper {

    /**
     * Prefix for Bundle keys; for example, the state of the "firstName" adviser is stored under
     * "suggestion_state_firstName".
     */
    public static final String STATE_PREFIX = "suggestion_state_";
    /**
     * Key of the avatar adviser, which valueOf maps to badge.icon().
     */
    public static final String AVATAR = "icon";

    public final EditProfileInfoHelper infoHelper;
    public final EditProfileAvatarHelper avatarHelper;
    /**
     * A LinkedHashMap keeps registration order, so watchFields and saveState visit the text fields
     * in constructor order and then the avatar.
     */
    public final Map<String, FieldAdviser> advisers = new LinkedHashMap<>();
    public Bundle pendingState;

    public AugmentedProfileInfoHelper(EditProfileInfoHelper infoHelper, EditProfileAvatarHelper avatarHelper) {
        this.infoHelper = infoHelper;
        this.avatarHelper = avatarHelper;
        addTextAdviser("firstName", infoHelper.firstNameEditText);
        addTextAdviser("lastName", infoHelper.lastNameEditText);
        addTextAdviser("company", infoHelper.companyEditText);
        addTextAdviser("position", infoHelper.positionEditText);
        addTextAdviser("phone", infoHelper.phoneEditText);
        addTextAdviser("email", infoHelper.emailEditText);
        addTextAdviser("website", infoHelper.websiteEditText);
        // The location field is registered under "address", so valueOf and the suggestion map both
        // look it up by that key.
        addTextAdviser("address", infoHelper.locationEditText);
        addTextAdviser("bio", infoHelper.bioEditText);
        // Searched from the root view of the avatar image. If no button is found, there is no
        // avatar adviser and onAvatarChanged does nothing.
        ToggleImageButton avatarSwitch = avatarHelper.getAvatarImageView().getRootView().findViewById(R.id.avatar_suggestion_button);
        if (avatarSwitch != null) {
            advisers.put(AVATAR, new AvatarAdviserImpl(infoHelper, avatarHelper, avatarSwitch));
        }
    }

    public void addTextAdviser(String key, FloatLabelEditText field) {
        // The button is searched only under the field's direct parent. A field with no parent or
        // no suggestion_button gets no adviser and is skipped by every later loop.
        View parent = (View) field.getParent();
        ToggleImageButton switchButton = parent != null ? parent.findViewById(R.id.suggestion_button) : null;
        if (switchButton != null) {
            advisers.put(key, new EditTextAdviserImpl(field, switchButton));
        }
    }

    /**
     * Keys must match those registered by the constructor; any other key returns null.
     */
    public static String valueOf(BadgeAttributes badge, String key) {
        switch (key) {
            case "firstName":
                return badge.firstName();
            case "lastName":
                return badge.lastName();
            case "company":
                return badge.company();
            case "position":
                return badge.position();
            case "phone":
                return badge.phone();
            case "email":
                return badge.email();
            case "website":
                return badge.website();
            case "address":
                return badge.address();
            case "bio":
                return badge.bio();
            case AVATAR:
                return badge.icon();
            default:
                return null;
        }
    }

    /** Starts offering the suggested values for the fields of the badge. */
    public void watchFields(BadgeAttributes badge, Map<String, String> suggestedFields) {
        for (Map.Entry<String, FieldAdviser> entry : advisers.entrySet()) {
            String key = entry.getKey();
            FieldAdviser adviser = entry.getValue();
            // When suggestedFields is null, every adviser gets a null suggestion.
            adviser.advise(valueOf(badge, key), suggestedFields != null ? suggestedFields.get(key) : null);
            // A saved state wins. Otherwise only an adviser still in UNKNOWN is moved to DEFAULT,
            // so a state reached earlier is kept across repeated watchFields calls.
            if (pendingState != null && pendingState.containsKey(STATE_PREFIX + key)) {
                adviser.updateState(FieldState.valueOf(pendingState.getString(STATE_PREFIX + key)));
            } else if (adviser.getState() == FieldState.UNKNOWN) {
                adviser.updateState(FieldState.DEFAULT);
            }
        }
        // Cleared so that a restored state is applied only once.
        pendingState = null;
    }

    /** The user set a photo of their own: it is neither the current nor the suggested one. */
    public void onAvatarChanged() {
        FieldAdviser adviser = advisers.get(AVATAR);
        if (adviser != null) {
            adviser.updateState(FieldState.CUSTOM);
        }
    }

    public void saveState(Bundle outState) {
        for (Map.Entry<String, FieldAdviser> entry : advisers.entrySet()) {
            // Stores the enum name, which watchFields turns back into a state with
            // FieldState.valueOf.
            outState.putString(STATE_PREFIX + entry.getKey(), entry.getValue().getState().name());
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        // Only kept here. The saved states are applied in the next watchFields, after each adviser
        // has received its values.
        pendingState = savedInstanceState;
    }
}
