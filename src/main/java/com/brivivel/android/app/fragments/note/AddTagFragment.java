/*
 * Searches the event's items as the user types and hands the tapped item to the note screen that
 * opened this one. Every text change is pushed into querySubject. onStart attaches this view to
 * GlobalSearchPresenter and asks it to create a search engine, and the query stream is handed over
 * only when the presenter reports the engine in onSearchEngineCreated. The presenter then drives
 * the progress view and the list through showProgress, onSearchResult, onSearchEmpty and
 * onSearchError until onStop detaches the view.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.SearchAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.Collections;
import java.util.List;

import app.fragments.notes.listeners.AddTagEmptyObserver;

import rx.subjects.BehaviorSubject;

/**
 * Picks what a note is about: the items of the event found for the typed text; the picked item is handed to
 * the note screen that opened this one.
 */
@FragmentWithArgs
public class AddTagFragment extends BaseAppFragment implements AppStageInjectable, GlobalSearchPresenter.View {

    @Arg
    public String appId;

    @Arg
    public String eventId;

    public GlobalSearchPresenter globalSearchPresenter;

    public EditText mTagView;
    public RecyclerView recyclerView;
    public View mEmptyView;
    public TextView mEmptyTextView;
    public MaterialProgressView progressView;

    public SearchAdapter searchAdapter;
    /**
     * A BehaviorSubject keeps the latest text and replays it to each new subscriber, so text typed
     * before the engine exists is not lost; the first value is the empty string.
     */
    public final BehaviorSubject<String> querySubject = BehaviorSubject.create("");

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_tag;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        searchAdapter = new SearchAdapter(getContext());
        searchAdapter.setOnItemClickListener(this::onItemClick);
        searchAdapter.registerAdapterDataObserver(new AddTagEmptyObserver(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(searchAdapter);
        // Hidden until the presenter calls showProgress.
        progressView.hide();

        mTagView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the finished text is sent, once per edit; the other two callbacks do
                // nothing.
                querySubject.onNext(s.toString());
            }
        });
        Utils.requestFocusAndKeyboard(mTagView, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        globalSearchPresenter.attachView(this);
        // Called on every start after attachView, so the presenter can call back into this view
        // when the engine is ready.
        globalSearchPresenter.createSearchEngine(getBaseActivity());
    }

    @Override
    public void onStop() {
        // The view is detached before super.onStop, the reverse of the order in onStart.
        globalSearchPresenter.detachView();
        super.onStop();
    }

    public void onItemClick(Object item) {
        // Items that are not Bookmarkable are ignored and the screen stays open.
        if (!(item instanceof Bookmarkable)) {
            return;
        }
        Fragment target = getTargetFragment();
        // The item is handed over only when the target is a NewNoteFragment; with any other
        // target, or none, the screen still closes without passing it on.
        if (target instanceof NewNoteFragment) {
            ((NewNoteFragment) target).setTag((Bookmarkable) item);
        }
        Utils.hideKeyboard(getActivity(), mTagView);
        closeFragment();
    }

    @Override
    public void onSearchEngineCreated(SearchEngine searchEngine) {
        // Since the subject replays its latest value, the presenter first receives the text typed
        // so far.
        globalSearchPresenter.observeQueryUpdates(querySubject.asObservable());
    }

    @Override
    public void showProgress() {
        progressView.show();
    }

    @Override
    public void onSearchResult(List<Object> results) {
        progressView.hide();
        searchAdapter.setItems(results, false);
    }

    @Override
    public void onSearchEmpty(String query) {
        progressView.hide();
        // The list is cleared before the placeholder text is set for the query that found nothing.
        searchAdapter.setItems(Collections.emptyList(), false);
        Utils.setEmptyPlaceholderForSearch(0, query, mEmptyTextView);
    }

    @Override
    public void onSearchError(Throwable error) {
        progressView.hide();
        // Progress is hidden and the list keeps its previous results; the error goes to
        // Utils.userError with a generic message.
        Utils.userError(getActivity(), error, getString(R.string.something_went_wrong), "Tag search failed");
    }

    /**
     * Colors are not applied on this screen.
     */
    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
    }
}
