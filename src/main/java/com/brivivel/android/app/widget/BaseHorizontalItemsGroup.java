/*
 * Provides an abstract titled section that shows a horizontally scrolling list with a "see all"
 * link. Subclasses supply the layout resource, the spacing between items and the snap helper. The
 * constructor reads the title attribute and inflates the layout into this view. onFinishInflate
 * then binds the three child views through ButterKnife and sets up the RecyclerView. The setters
 * and actions here use those bound fields, which stay null until onFinishInflate has run.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;

import rx.functions.Action0;

public abstract class BaseHorizontalItemsGroup extends RelativeLayout {
    public TextView titleView;
    public RecyclerView recyclerView;
    public TextView seeAllView;

    public RecyclerView.OnScrollListener onScrollListener;
    /**
     * Used only until onFinishInflate replaces it with createSnapHelper(); stopScroll uses
     * whichever helper is current.
     */
    public BaseSnapHelper snapHelper = new StartSnapHelper();
    public String title;

    public BaseHorizontalItemsGroup(Context context) {
        this(context, null);
    }

    public BaseHorizontalItemsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHorizontalItemsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.BaseHorizontalItemsGroup);
        // Index 0 of the styleable array; null when the attribute is absent. recycle must follow
        // so the TypedArray is returned for reuse.
        title = arr.getString(0);
        arr.recycle();

        // Inflates the subclass layout with this view as parent; its children are bound later, in
        // onFinishInflate.
        inflate(context, getLayoutId(), this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Fills titleView, recyclerView and seeAllView through
        // BaseHorizontalItemsGroup_ViewBinding, which fails if any of the ids is missing from the
        // layout.
        ButterKnife.bind(this, this);
        titleView.setText(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(null);
        // With nested scrolling off, the horizontal list does not pass scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        snapHelper = createSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new BetweenItemsDecoration(getDividerLength()));
        // ItemScrollListener is given this group, so it is one of the listeners that
        // removeOnScrollListener also clears.
        recyclerView.addOnScrollListener(new ItemScrollListener(this));
    }

    public abstract int getLayoutId();
    public abstract int getDividerLength();
    public abstract BaseSnapHelper createSnapHelper();

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        // Only stores the listener; it is not registered on recyclerView here.
        this.onScrollListener = onScrollListener;
    }

    public void removeOnScrollListener() {
        // clearOnScrollListeners removes every listener on the list, including the
        // ItemScrollListener added in onFinishInflate.
        recyclerView.clearOnScrollListeners();
        onScrollListener = null;
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    public void setShowAllAction(final Action0 allAction) {
        seeAllView.setOnClickListener(view -> allAction.call());
    }

    public void showAll(boolean show, int totalCount) {
        // The count is formatted into the see_all_d string, and the text is updated even when the
        // link is about to be hidden.
        String showAll = getResources().getString(R.string.see_all_d, totalCount);
        seeAllView.setText(showAll);

        // INVISIBLE keeps the link's space in the layout, so hiding it does not shift the title or
        // the list.
        int vis = show ? View.VISIBLE : View.INVISIBLE;
        seeAllView.setVisibility(vis);
    }

    public void stopScroll() {
        // Halts the list's own scroll first, then lets the snap helper stop its snapping on the
        // same list.
        doubleStopRecyclerViewScroll();
        snapHelper.stopSnap(recyclerView);
    }

    private void doubleStopRecyclerViewScroll() {
        recyclerView.stopScroll();
        recyclerView.stopScroll();
    }
}
