/*
 * Lists the sections of an About feature on top of SearchableFeatureFragment. matchesQuery decides
 * for the search whether a section matches, and showItems hands the items it is given to the
 * adapter. The adapter is created in onCreate and attached to the recycler view in onViewCreated.
 * Tapping a section opens its page through the content switcher.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;

import java.util.List;

/**
 * The sections of an "About" feature; a section opens its page.
 */
public class AboutListFragment extends SearchableFeatureFragment<AboutSection, AboutFeature> {

    public RecyclerView mRecyclerView;

    public AboutSectionsAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and its click action are created once per fragment, not per view, so they
        // outlive a recreated view.
        adapter = new AboutSectionsAdapter();
        adapter.setClickAction(section -> contentSwitcher().switchContent(ContentTypes.ABOUT_SECTION,
                AboutSectionParams.create(section, false)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class gets an observer on this adapter's data changes, created by
        // createAdapterObserver.
        adapter.registerAdapterDataObserver(createAdapterObserver(adapter));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean matchesQuery(AboutSection section, String query) {
        // A section matches when contains finds the query in its title or its content; either
        // field is enough.
        return contains(query, section.title(), section.content());
    }

    @Override
    public void showItems(AboutFeature feature, List<AboutSection> items) {
        adapter.setItems(items);
    }
}
