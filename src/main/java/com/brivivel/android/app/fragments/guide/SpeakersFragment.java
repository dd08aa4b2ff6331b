/*
 * Lists a speakers feature's speakers in a RecyclerView, split into sections by groupName, with
 * sticky section headers and a fast scroller. Search goes through matchesQuery, and the resulting
 * items reach the adapter through showItems, which needs the adapter created in onViewCreated.
 * Tapping a row opens that speaker's details through the content switcher.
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
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.List;

import app.guide.listeners.SpeakersStickyScrollListener;

/**
 * The speakers of a speakers feature, in the groups of the feature, searchable by name, company and
 * position.
 */
public class SpeakersFragment extends SearchableFeatureFragment<Speaker, SpeakersFeature> {

    public RecyclerView mRecyclerView;
    public FastScroller fastScroller;

    /**
     * Built with sponsor, speaker and exhibitor delegates, but this fragment only passes Speaker
     * items to it.
     */
    public SectionedItemsAdapter mSpeakersAdapter;

    /**
     * Static access to the inherited mStickyHeaderLayout, used by showItems after each data
     * change.
     */
    public static StickyHeaderLayout getStickyHelper(SpeakersFragment fragment) {
        return fragment.mStickyHeaderLayout;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_speakers;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        mSpeakersAdapter = new SectionedItemsAdapter(context, SponsorDelegate.create(context),
                SpeakerDelegate.create(context), ExhibitorDelegate.create(context));
        mSpeakersAdapter.setOnItemClickListener(item -> {
            // The cast holds because showItems passes only Speaker items to the adapter.
            Speaker speaker = (Speaker) item;
            contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
        });
        // The observer comes from createAdapterObserver, built for this adapter.
        mSpeakersAdapter.registerAdapterDataObserver(createAdapterObserver(mSpeakersAdapter));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mSpeakersAdapter);
        mRecyclerView.addOnScrollListener(new SpeakersStickyScrollListener(this));
        fastScroller.setRecyclerView(mRecyclerView);
    }

    @Override
    public boolean matchesQuery(Speaker speaker, String query) {
        // First and last name are joined with a space, so a query can match across both; company
        // and position are checked as well.
        return contains(query, speaker.firstName() + " " + speaker.lastName(), speaker.company(), speaker.position());
    }

    @Override
    public void showItems(SpeakersFeature feature, List<Speaker> items) {
        // The sections are keyed by each speaker's groupName, and the sticky header is then laid
        // out again for the new adapter contents.
        mSpeakersAdapter.setSectionedItems(items, Speaker::groupName);
        getStickyHelper(this).doTheStickyThing(mRecyclerView, mSpeakersAdapter);
    }
}
