/*
 * Backs a profile edit form. It fills text fields from a BadgeAttributes or a SocialPerson, shows
 * the available interest tags as checkable chips in a FlowLayout, and reads everything back into a
 * new BadgeAttributes. The views are bound by ButterKnife in the constructor. Tag state lives in
 * two shared collections: allTags holds what can be shown, and selectedTagsMap holds what is
 * chosen along with the time it was chosen. setupTags must run before tags can be drawn, because
 * updateBasicInfo redraws chips only when allTags is non-empty. saveState and restoreState
 * round-trip the edited values through a Bundle using getEditedInfo and updateBasicInfo.
 */
package com.brivivel.android.app.fragments.settings;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import app.settings.listeners.BioTextWatcher;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;
import com.brivivel.android.app.utils.outline.Strings;

public class EditProfileInfoHelper {
    /**
     * Bundle key under which saveState stores the edited profile and restoreState reads it back.
     */
    public static final String PARAM_EDITED_USER_INFO = "PARAM_EDITED_DATA";

    /**
     * Upper bound on bio length, enforced by the LengthFilter installed in setupBio.
     */
    public static final int MAX_BIO_SYMBOLS_COUNT = 4000;
    public static final int MIN_BIO_SYMBOLS_LEFT = 100;

    public FloatLabelEditText firstNameEditText;
    public FloatLabelEditText lastNameEditText;
    public FloatLabelEditText companyEditText;
    public FloatLabelEditText positionEditText;
    public TextView contactInfoTextView;
    public FloatLabelEditText phoneEditText;
    public FloatLabelEditText emailEditText;
    public FloatLabelEditText websiteEditText;
    public FloatLabelEditText locationEditText;
    public FloatLabelEditText bioEditText;
    public TextView bioLimitTextView;
    public View interestsLayout;
    public FlowLayout interestsTagsLayout;

    /**
     * Maps a tag id to the moment it was selected; an id counts as selected exactly when it has a
     * non-null entry here. Ids can remain here without a matching entry in allTags, and
     * getEditedInfo leaves those out.
     */
    public final Map<String, Date> selectedTagsMap = new HashMap<>();
    /**
     * Holds only tags that are not hidden, in the order received; this order decides both the chip
     * order and the order of tags returned by getEditedInfo.
     */
    public final List<BadgeTagListItem> allTags = new ArrayList<>();

    /**
     * Stays null until updateAvatar runs; updateBasicInfo relies on null to tell that no avatar
     * has been set yet.
     */
    public String avatarUrl;
    /**
     * Pixel gap applied below and after each tag chip; filled in by the view binding.
     */
    public int smallMargin;

    public EditProfileInfoHelper(View parentView) {
        ButterKnife.bind(this, parentView);
    }

    /**
     * Replaces the list rather than merging into it. A tag is kept when it has no hidden info or
     * its hidden status is false.
     */
    private void updateAvailableTags(List<BadgeTagListItem> tags) {
        allTags.clear();

        for (BadgeTagListItem tag : tags) {
            if ((tag.hidden() == null) || (!tag.hidden().status())) {
                allTags.add(tag);
            }
        }
    }

    /**
     * Merges into the existing map without clearing it, so earlier selections survive; a repeated
     * id keeps the later addedAt.
     */
    private void updateSelectedTags(List<BadgeTag> tags) {
        for (BadgeTag tag : tags) {
            selectedTagsMap.put(tag.id(), tag.addedAt());
        }
    }

    private void updateTagsLayout() {
        // Old chips are removed first, so calling this again redraws instead of appending
        // duplicates.
        interestsTagsLayout.removeAllViews();

        // With no tags, both the section and its chip container are hidden.
        interestsLayout.setVisibility(allTags.isEmpty() ? GONE : VISIBLE);
        interestsTagsLayout.setVisibility(allTags.isEmpty() ? GONE : VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(interestsTagsLayout.getContext());

        for (BadgeTagListItem tagListItem : allTags) {
            boolean selected = selectedTagsMap.get(tagListItem.id()) != null;

            final CheckedTextView tagView =
                    (CheckedTextView) inflater.inflate(R.layout.widget_profile_interest, interestsTagsLayout, false);

            // The params come back as FlowLayout.LayoutParams because the view was inflated with
            // interestsTagsLayout as its parent while attachToRoot is false.
            FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) tagView.getLayoutParams();
            layoutParams.bottomMargin = smallMargin;
            layoutParams.setMarginEnd(smallMargin);
            tagView.setLayoutParams(layoutParams);

            tagView.setText(tagListItem.name());
            tagView.setChecked(selected);

            // Toggling first and then reading the checked state keeps the map in step with what
            // the chip shows. Re-checking a chip records a fresh Date, so its addedAt moves to the
            // latest click.
            tagView.setOnClickListener(v -> {
                tagView.toggle();

                if (tagView.isChecked()) {
                    selectedTagsMap.put(tagListItem.id(), new Date());
                } else {
                    selectedTagsMap.remove(tagListItem.id());
                }
            });

            interestsTagsLayout.addView(tagView);
        }
    }

    /**
     * Builds a fresh BadgeAttributes from the trimmed field texts, the current avatarUrl and the
     * selected tags.
     */
    public BadgeAttributes getEditedInfo() {
        final String firstName = firstNameEditText.getText().toString().trim();
        String lastName = lastNameEditText.getText().toString().trim();

        // The display name is the first name alone when the last name is empty; for example, first
        // "Ann" with last "" gives "Ann". Otherwise it joins the first name, a space and the last
        // name.
        final BadgeAttributes.Builder builder = BadgeAttributes.builder()
                .name(TextUtils.isEmpty(lastName) ? firstName : Strings.concat(firstName, " ", lastName))
                .firstName(firstName)
                .lastName(lastName)
                .icon(avatarUrl)
                .company(companyEditText.getText().toString().trim())
                .position(positionEditText.getText().toString().trim())
                .phone(phoneEditText.getText().toString().trim())
                .email(emailEditText.getText().toString().trim())
                .website(websiteEditText.getText().toString().trim())
                .address(locationEditText.getText().toString().trim())
                .bio(bioEditText.getText().toString().trim());

        final List<BadgeTag> selectedTags =
                new ArrayList<>(selectedTagsMap.size());

        // Walking allTags instead of the map keeps tags in display order and drops selected ids
        // that are no longer available. Each kept tag carries the Date stored when it was chosen.
        for (BadgeTagListItem tag : allTags) {
            Date addedAt = selectedTagsMap.get(tag.id());

            if (addedAt != null) {
                selectedTags.add(BadgeTag.create(tag, addedAt));
            }
        }

        return builder.tags(selectedTags).build();
    }

    /**
     * Expects a Bundle that holds the BadgeAttributes written by saveState under
     * PARAM_EDITED_USER_INFO. Values pass through updateBasicInfo, so tags restored here are
     * merged into the current selection.
     */
    public void restoreState(Bundle savedInstanceState) {
        updateBasicInfo((BadgeAttributes) savedInstanceState.getParcelable(PARAM_EDITED_USER_INFO));
    }

    public void saveState(Bundle outState) {
        outState.putParcelable(PARAM_EDITED_USER_INFO, getEditedInfo());
    }

    /**
     * Marks the first name as required and moves focus and the keyboard to that field.
     */
    public void setNameIsEmpty() {
        firstNameEditText.setError(firstNameEditText.getContext().getString(R.string.required));
        Utils.requestFocusAndKeyboard(firstNameEditText.getEditText(), true);
    }

    /**
     * Each optional field follows its own hub flag; the bio is hidden through its parent view
     * rather than the field itself.
     */
    public void setupBasicInfoLayout(HubSettings hubSettings) {
        Utils.hideView(companyEditText, hubSettings.hideProfileCompany);
        Utils.hideView(positionEditText, hubSettings.hideProfilePosition);
        Utils.hideView(phoneEditText, hubSettings.hideProfilePhone);
        Utils.hideView(emailEditText, hubSettings.hideProfileEmail);
        Utils.hideView(websiteEditText, hubSettings.hideProfileWebsite);
        Utils.hideView(locationEditText, hubSettings.hideProfileLocation);
        Utils.hideView((View) bioEditText.getParent(), hubSettings.hideProfileBio);

        // The contact heading is hidden only when email, phone and website are all hidden; if any
        // one of them stays visible, the heading stays too.
        boolean contactInfoIsHidden = hubSettings.hideProfileEmail
                                        && hubSettings.hideProfilePhone
                                        && hubSettings.hideProfileWebsite;

        Utils.hideView(contactInfoTextView, contactInfoIsHidden);
    }

    public void setupBio() {
        // The filter cuts off input beyond MAX_BIO_SYMBOLS_COUNT characters; the text watcher
        // receives this helper instance.
        bioEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_BIO_SYMBOLS_COUNT)});
        bioEditText.getEditText().addTextChangedListener(new BioTextWatcher(this));
    }

    public void setupTags(List<BadgeTagListItem> tags) {
        // The interests container is an optional binding and is null when the layout lacks it, so
        // tag setup fails fast here instead of drawing into nothing.
        if (interestsTagsLayout == null) {
            throw new IllegalStateException("Unable to find Tags container view.");
        }
        updateAvailableTags(tags);
        updateTagsLayout();
    }

    /**
     * Null and empty both become "", so after this call avatarUrl is never null and
     * updateBasicInfo no longer takes the icon from a badge.
     */
    public void updateAvatar(String avatarUrl) {
        this.avatarUrl = TextUtils.isEmpty(avatarUrl) ? "" : avatarUrl;
    }

    public void updateBasicInfo(BadgeAttributes badgeAttributes) {
        Utils.setValueIfEmpty(badgeAttributes.firstName(), firstNameEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.lastName(), lastNameEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.company(), companyEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.position(), positionEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.phone(), phoneEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.email(), emailEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.website(), websiteEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.address(), locationEditText.getEditText());
        Utils.setValueIfEmpty(badgeAttributes.bio(), bioEditText.getEditText());

        // An avatar already set through updateAvatar, even an empty one, wins over the badge icon.
        if (avatarUrl == null) {
            updateAvatar(badgeAttributes.icon());
        }

        // A non-empty allTags means setupTags has already run, so the tag container exists and the
        // chips can be redrawn with the merged selection. Otherwise the selection is only stored,
        // and it is shown once setupTags draws the chips.
        if (badgeAttributes.tags() != null) {
            updateSelectedTags(badgeAttributes.tags());

            if (!allTags.isEmpty()) {
                updateTagsLayout();
            }
        }
    }

    /**
     * Only the name, company and position come from the social profile; contact fields, bio,
     * avatar and tags are left untouched.
     */
    public void updateBasicInfo(SocialPerson socialPerson) {
        Utils.setValueIfEmpty(socialPerson.firstName, firstNameEditText.getEditText());
        Utils.setValueIfEmpty(socialPerson.lastName, lastNameEditText.getEditText());
        Utils.setValueIfEmpty(socialPerson.company, companyEditText.getEditText());
        Utils.setValueIfEmpty(socialPerson.position, positionEditText.getEditText());
    }
}
