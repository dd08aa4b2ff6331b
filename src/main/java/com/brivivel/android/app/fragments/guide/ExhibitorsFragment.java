/*
 * Lists the exhibitors of an exhibitors feature in sections, with sticky headers and a fast
 * scroller. SearchableFeatureFragment supplies the items. matchesQuery decides which exhibitors
 * pass a search, and showItems regroups the result by group name. Tapping a row opens the
 * exhibitor detail screen. The bookmark controller is refreshed and the rows are rebound on every
 * resume.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.List;

/**
 * The exhibitors of an exhibitors feature, by category, searchable by company and booth; they can be
 * bookmarked from the list.
 */
public class ExhibitorsFragment extends SearchableFeatureFragment<Exhibitor, ExhibitorsFeature> {

    public FollowBookmarkController mBookmarkController;

    public RecyclerView mRecyclerView;
    public FastScroller fastScroller;

    public SectionedItemsAdapter mExhibitorsAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_exhibitors;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // The adapter gets sponsor, speaker and exhibitor delegates. Only the exhibitor delegate
        // receives the bookmark controller and the true flag.
        mExhibitorsAdapter = new SectionedItemsAdapter(context, SponsorDelegate.create(context),
                SpeakerDelegate.create(context), ExhibitorDelegate.create(context, mBookmarkController, true));
        // The cast to Exhibitor holds because showItems only ever fills the adapter with
        // exhibitors.
        mExhibitorsAdapter.setOnItemClickListener(item ->
                contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item)));
        mExhibitorsAdapter.registerAdapterDataObserver(createAdapterObserver(mExhibitorsAdapter));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mExhibitorsAdapter);
        // The sticky header is recomputed on every scroll step so it follows the section of the
        // top visible rows.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mExhibitorsAdapter);
            }
        });
        // The fast scroller is attached after the adapter is set, so it sees the list's contents.
        fastScroller.setRecyclerView(mRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is updated first and the rows are rebound after it, so bookmark icons
        // reflect the controller's refreshed state when the screen returns.
        mBookmarkController.update();
        mExhibitorsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean matchesQuery(Exhibitor exhibitor, String query) {
        // A search hits when the query is found in either the company name or the booth.
        return contains(query, exhibitor.company(), exhibitor.booth());
    }

    @Override
    public void showItems(ExhibitorsFeature feature, List<Exhibitor> items) {
        // Exhibitors are sectioned by groupName. The sticky header is recomputed right away
        // because replacing data fires no scroll event.
        mExhibitorsAdapter.setSectionedItems(items, Exhibitor::groupName);
        mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mExhibitorsAdapter);
    }
}
