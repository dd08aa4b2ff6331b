/*
 * Lists a sponsors feature's sponsors in a RecyclerView, split into sections by processedLevel,
 * with sticky section headers and a fast scroller. showItems hands the items to the adapter
 * created in onViewCreated, and search matches only the company. Tapping a row opens that
 * sponsor's details through the content switcher.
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
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.List;

import app.guide.listeners.SponsorsScrollListener;

/**
 * The sponsors of a sponsors feature, by sponsorship level, searchable by company.
 */
public class SponsorsFragment extends SearchableFeatureFragment<Sponsor, SponsorsFeature> {

    public RecyclerView mRecyclerView;
    public FastScroller fastScroller;

    /**
     * Built with sponsor, speaker and exhibitor delegates, but only Sponsor items are passed to it
     * here.
     */
    public SectionedItemsAdapter mSponsorsAdapter;

    /**
     * Static access to the inherited mStickyHeaderLayout, used by showItems.
     */
    public static StickyHeaderLayout getStickyHeaderLayout(SponsorsFragment fragment) {
        return fragment.mStickyHeaderLayout;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sponsors;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        mSponsorsAdapter = new SectionedItemsAdapter(context, SponsorDelegate.create(context),
                SpeakerDelegate.create(context), ExhibitorDelegate.create(context));
        // The cast holds because showItems passes only Sponsor items to the adapter.
        mSponsorsAdapter.setOnItemClickListener(item ->
                contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item)));
        mSponsorsAdapter.registerAdapterDataObserver(createAdapterObserver(mSponsorsAdapter));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mSponsorsAdapter);
        // The scroll listener receives this fragment.
        mRecyclerView.addOnScrollListener(new SponsorsScrollListener(this));
        fastScroller.setRecyclerView(mRecyclerView);
    }

    @Override
    public boolean matchesQuery(Sponsor sponsor, String query) {
        // Only the company is searched, so a query matching some other sponsor field finds
        // nothing.
        return contains(query, sponsor.company());
    }

    @Override
    public void showItems(SponsorsFeature feature, List<Sponsor> items) {
        // The sections are keyed by processedLevel, and the sticky header is laid out again for
        // the new contents.
        mSponsorsAdapter.setSectionedItems(items, Sponsor::processedLevel);
        getStickyHeaderLayout(this).doTheStickyThing(mRecyclerView, mSponsorsAdapter);
    }
}
