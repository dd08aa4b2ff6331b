/*
 * Bottom sheet that shows one list feature, passed as a Parcelable argument: about sections,
 * exhibitors, speakers or sponsors. In onStart the presenter receives that feature and calls back
 * one onShow method plus setAppColors. Item taps go to the target fragment when it implements
 * FeatureBottomSheetClickHandler. showFeature keeps a sheet that is already visible and replaces a
 * hidden one. Views are bound to the dialog's content in onCreateDialog, so the toolbar and list
 * exist before the presenter is attached.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.adapters.features.ExhibitorListAdapter;
import com.brivivel.android.app.adapters.features.SpeakerListAdapter;
import com.brivivel.android.app.adapters.features.SponsorListAdapter;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;

import javax.inject.Inject;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

/**
 * Universal bottom sheet which displays any list-like feature
 */
public class FeatureListBottomSheet extends BottomSheetDialogFragment implements
        FeaturePresenter.View {

    /**
     * Tag under which the sheet is added; showFeature uses it to find an existing sheet.
     */
    public static final String TAG = "FeatureListBottomSheet";

    /**
     * Argument key for the feature; the feature must also implement Parcelable, or the cast in
     * showFeature throws.
     */
    public static final String ARG_FEATURE = "event_feature";

    @Inject
    public FeaturePresenter featurePresenter;

    /**
     * Stays null when the target fragment does not implement the handler, and is cleared on
     * dismiss; adapters then get no click action.
     */
    @Nullable
    public FeatureBottomSheetClickHandler itemClickHandler;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * getDialog is null before onCreateDialog runs, in which case the sheet counts as not showing.
     */
    private boolean isShowing() {
        return getDialog() != null &&
                getDialog().isShowing();
    }

    /**
     * The bound on T forces the caller to be both a Fragment and a click handler, so onCreate can
     * take it from getTargetFragment.
     */
    public static <T extends Fragment & FeatureBottomSheetClickHandler> FeatureListBottomSheet showFeature(T fragment, Feature feature) {
        FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();

        FeatureListBottomSheet existing = (FeatureListBottomSheet) fragment.getFragmentManager()
                .findFragmentByTag(TAG);
        if(existing != null) {
            // A visible sheet is kept and returned, and the feature passed in is ignored. The
            // unused transaction is still committed.
            if(existing.isShowing()) {
                ft.commit();
                return existing;
            }else{
                // A hidden leftover sheet is removed in the same transaction that adds the new
                // one, so only one sheet carries TAG.
                ft.remove(existing);
            }
        }

        FeatureListBottomSheet bottomSheet = new FeatureListBottomSheet();

        Bundle args = new Bundle();
        args.putParcelable(ARG_FEATURE, (Parcelable) feature);
        bottomSheet.setArguments(args);

        // show commits the transaction with a back stack entry. The commit runs later on the main
        // thread, so the target set on the next line is in place when onCreate reads it.
        bottomSheet.show(ft.addToBackStack((String) null), TAG);
        bottomSheet.setTargetFragment(fragment, Activity.RESULT_OK);

        return bottomSheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseAppActivity) getActivity())
                .getAppStageComponent()
                .inject(this);

        if(getTargetFragment() instanceof FeatureBottomSheetClickHandler) {
            itemClickHandler = (FeatureBottomSheetClickHandler) getTargetFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // init runs before attachView, so the presenter already has the feature when it starts
        // calling the view.
        featurePresenter.init((Feature) getArguments().getParcelable(ARG_FEATURE));
        featurePresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        featurePresenter.detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.fragment_event_features_sheet);

        // Views are bound to the dialog's content view, since the sheet builds its layout here
        // rather than in onCreateView.
        ButterKnife.bind(this, dialog);
        toolbar.setNavigationOnClickListener(view -> dismiss());

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismiss handling runs only while the fragment is still added to a host.
        if(isAdded()) {
            super.onDismiss(dialog);
        }
        // Stops further clicks from reaching the target; the handler is restored only if onCreate
        // runs again.
        itemClickHandler = null;
    }

    // FeaturePresenter.View

    @Override
    public void onShowAbout(AboutFeature feature) {
        toolbar.setTitle(feature.name());

        AboutSectionsAdapter adapter = new AboutSectionsAdapter();
        adapter.setItems(feature.sections());
        if(null != itemClickHandler) {
            adapter.setClickAction(item -> itemClickHandler.onBottomSheetItemClicked(item));
        }
        recyclerView.setAdapter(adapter);

        // Removing index 0 until none remain clears every earlier decoration, so repeated calls do
        // not stack dividers. The other onShow methods leave decorations unchanged.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        recyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.divider_guide_list)));
    }

    @Override
    public void onShowExhibitors(ExhibitorsFeature feature) {
        toolbar.setTitle(feature.name());

        ExhibitorListAdapter adapter = new ExhibitorListAdapter();
        adapter.setItems(feature.exhibitors());
        if(null != itemClickHandler) {
            adapter.setClickAction(item -> itemClickHandler.onBottomSheetItemClicked(item));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onShowSpeakers(SpeakersFeature feature) {
        toolbar.setTitle(feature.name());

        SpeakerListAdapter adapter = new SpeakerListAdapter();
        adapter.setItems(feature.speakers());
        if(null != itemClickHandler) {
            adapter.setClickAction(item -> itemClickHandler.onBottomSheetItemClicked(item));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onShowSponsors(SponsorsFeature feature) {
        toolbar.setTitle(feature.name());

        SponsorListAdapter adapter = new SponsorListAdapter();
        adapter.setItems(feature.sponsors());
        if(null != itemClickHandler) {
            adapter.setClickAction(item -> itemClickHandler.onBottomSheetItemClicked(item));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // Tints the close icon with the app colors and sets it as the toolbar's navigation icon.
        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_close, toolbar);

        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    public interface FeatureBottomSheetClickHandler {
        void onBottomSheetItemClicked(GuideItem item);
    }
}
