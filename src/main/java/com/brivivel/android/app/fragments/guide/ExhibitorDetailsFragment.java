/*
 * Shows one exhibitor's details by feeding SocialDetailsFragment the exhibitor's logo placeholder,
 * contacts, social links, profile text and files. The exhibitor id comes from the navigation
 * params in onCreate, and loadItemData matches against that id. loadItemData searches every
 * exhibitors feature in the config for the id and falls back to the exhibitor carried in the
 * params. bindItem adds follow and notes actions to the floating menu on top of the superclass
 * binding.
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
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import app.guide.listeners.ItemDataValue;

/**
 * Details of an exhibitor: logo, booth, contacts, social profiles, profile text, documents and its sponsored posts.
 */
public class ExhibitorDetailsFragment extends SocialDetailsFragment<Exhibitor> implements ParametrizedFragment<ExhibitorParams> {

    public String exhibitorId;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id is assigned before super.onCreate runs, so it is already set when loadItemData
        // compares against it.
        exhibitorId = getParams(this).exhibitor().id();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ItemData<Exhibitor> loadItemData(AppStageConfig config) {
        // Features are searched in config order and the first exhibitor whose id matches wins. The
        // result carries that feature's id and type, so an exhibitor listed in two features
        // resolves to the earlier one.
        for (ExhibitorsFeature feature : config.data().getFeaturesByClass(ExhibitorsFeature.class)) {
            for (Exhibitor exhibitor : Utils.emptyIfNull(feature.exhibitors())) {
                // The config exhibitor's id is the receiver of equals, so a null exhibitorId never
                // matches and control falls through to the params exhibitor.
                if (exhibitor.id().equals(exhibitorId)) {
                    return new ItemDataValue<>(exhibitor, Utils.findAttachedMaps(exhibitorId, config),
                            feature.id(), feature.type());
                }
            }
        }
        // This is the fallback when no feature in the config holds the id. It uses the exhibitor
        // from the params, its own featureId or "" when that is null, and the fixed type
        // "feature-exhibitors".
        Exhibitor exhibitor = getParams(this).exhibitor();
        return new ItemDataValue<>(exhibitor, Utils.findAttachedMaps(exhibitorId, config),
                exhibitor.featureId() != null ? exhibitor.featureId() : "", "feature-exhibitors");
    }

    @Override
    public void bindItem(AppStageConfig config, Exhibitor item) {
        super.bindItem(config, item);
        // The first lambda opens the editor for a new note on this exhibitor and the second opens
        // its notes list, each through switchContent; the last argument is passed as null.
        addSubscription(mGuideActionFabController.bindFollowAndNotesButton(item, mMenuFab, getContext(),
                exhibitor -> getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(getBaseActivity(), exhibitor)),
                exhibitor -> getBaseActivity().switchContent(NotesFragment.newInstance(getBaseActivity(), exhibitor)),
                null));
    }

    @Override
    public Drawable getIcon(Exhibitor exhibitor) {
        // The same organization placeholder is returned for every exhibitor, whatever its data.
        return ContextCompat.getDrawable(getContext(), R.drawable.placeholder_organization);
    }

    @Override
    public boolean isOvalImage() {
        return false;
    }

    @Override
    public String getWebsite(Exhibitor exhibitor) {
        return exhibitor.website();
    }

    @Override
    public String getEmail(Exhibitor exhibitor) {
        return exhibitor.email();
    }

    @Override
    public String getPhone(Exhibitor exhibitor) {
        return exhibitor.phone();
    }

    @Override
    public String getLinkedin(Exhibitor exhibitor) {
        return exhibitor.linkedin();
    }

    @Override
    public String getFacebook(Exhibitor exhibitor) {
        return exhibitor.facebook();
    }

    @Override
    public String getTwitter(Exhibitor exhibitor) {
        return exhibitor.twitter();
    }

    @Override
    public String getDescription(Exhibitor exhibitor) {
        // The description text shown is the exhibitor's profile field.
        return exhibitor.profile();
    }

    @Override
    public List<FileItem> getFiles(Exhibitor exhibitor) {
        return exhibitor.files();
    }

    @Override
    public String getFeatureType() {
        // This detail type differs from the "feature-exhibitors" list type that loadItemData uses
        // in its fallback.
        return "feature-item-exhibitor";
    }
}
