/*
 * Shows a sponsor's details through SocialDetailsFragment, which reads the image, contacts, social
 * links, profile text and files from the getters here. onCreate stores the sponsor id from the
 * navigation params, loadItemData resolves that id against the loaded config, and bindItem adds
 * follow and notes actions to the menu FAB. Unlike speakers, sponsors supply a website and use a
 * rectangular organization placeholder image.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import app.guide.listeners.ItemDataValue;

/**
 * Details of a sponsor: logo, contacts, social profiles, profile text, documents and its sponsored posts.
 */
public class SponsorDetailsFragment extends SocialDetailsFragment<Sponsor> implements ParametrizedFragment<SponsorParams> {

    public String sponsorId;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the id is already set while the superclass's creation
        // code runs.
        sponsorId = getParams(this).sponsor().id();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ItemData<Sponsor> loadItemData(AppStageConfig config) {
        for (SponsorsFeature feature : config.data().getFeaturesByClass(SponsorsFeature.class)) {
            for (Sponsor sponsor : Utils.emptyIfNull(feature.sponsors())) {
                if (sponsor.id().equals(sponsorId)) {
                    return new ItemDataValue<>(sponsor, Utils.findAttachedMaps(sponsorId, config),
                            feature.id(), feature.type());
                }
            }
        }
        // This fallback covers a sponsor that is missing from every SponsorsFeature in the config.
        Sponsor sponsor = getParams(this).sponsor();
        return new ItemDataValue<>(sponsor, Utils.findAttachedMaps(sponsorId, config),
                sponsor.featureId() != null ? sponsor.featureId() : "", "feature-sponsors");
    }

    @Override
    public void bindItem(AppStageConfig config, Sponsor item) {
        super.bindItem(config, item);
        // The first lambda opens a new note for the sponsor and the second opens the sponsor's
        // notes list.
        addSubscription(mGuideActionFabController.bindFollowAndNotesButton(item, mMenuFab, getContext(),
                sponsor -> getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(getBaseActivity(), sponsor)),
                sponsor -> getBaseActivity().switchContent(NotesFragment.newInstance(getBaseActivity(), sponsor)),
                null));
    }

    @Override
    public Drawable getIcon(Sponsor sponsor) {
        // Every sponsor gets the same organization placeholder; the item is not consulted.
        return ContextCompat.getDrawable(getContext(), R.drawable.placeholder_organization);
    }

    @Override
    public boolean isOvalImage() {
        return false;
    }

    @Override
    public String getWebsite(Sponsor sponsor) {
        return sponsor.website();
    }

    @Override
    public String getEmail(Sponsor sponsor) {
        return sponsor.email();
    }

    @Override
    public String getPhone(Sponsor sponsor) {
        return sponsor.phone();
    }

    @Override
    public String getLinkedin(Sponsor sponsor) {
        return sponsor.linkedin();
    }

    @Override
    public String getFacebook(Sponsor sponsor) {
        return sponsor.facebook();
    }

    @Override
    public String getTwitter(Sponsor sponsor) {
        return sponsor.twitter();
    }

    /**
     * The description slot is filled from the sponsor's profile text.
     */
    @Override
    public String getDescription(Sponsor sponsor) {
        return sponsor.profile();
    }

    @Override
    public List<FileItem> getFiles(Sponsor sponsor) {
        return sponsor.files();
    }

    @Override
    public String getFeatureType() {
        // The type of a single sponsor item, separate from the list type "feature-sponsors" used
        // in the fallback of loadItemData.
        return "feature-item-sponsor";
    }
}
