package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * The header of the current section of a sectioned list, drawn over the top of the list.
 * <p>
 * The header views go into the {@code sticky_content} container of this layout; the adapter
 * (a {@link SectionIndexer}) tells the section of the top item and binds the header
 * ({@link StickyHeaderSectionIndexer#updateHeaderView}). The header of the next section pushes
 * the sticky header up when it reaches it.
 */
public class StickyHeaderLayout extends FrameLayout {

    public final FrameLayout stickyContent;

    /**
     * -1 means no header is bound; any valid section then forces a bind.
     */
    public int currentSection = -1;
    public SectionIndexer sectionIndexer;
    public RecyclerView.OnScrollListener scrollListener;
    public RecyclerView recyclerView;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        stickyContent = new FrameLayout(context);
        // The id lets header views be placed into this container by id.
        stickyContent.setId(R.id.sticky_content);
        addView(stickyContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Updates the header while the list scrolls.
     */
    public void attachToRecyclerView(RecyclerView recyclerView, SectionIndexer indexer) {
        // Detaches from the previous list so it no longer drives this header.
        if (this.recyclerView != null && scrollListener != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        this.sectionIndexer = indexer;
        // Forces the header to bind again for the new list.
        this.currentSection = -1;

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the field, so the indexer last set is the one applied while scrolling.
                doTheStickyThing(recyclerView, sectionIndexer);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Binds at once instead of waiting for the first scroll.
        doTheStickyThing(recyclerView, indexer);
    }

    /**
     * Binds the header of the section at the top of the list and moves it up when the header of
     * the next section reaches it.
     */
    public void doTheStickyThing(RecyclerView recyclerView, SectionIndexer indexer) {
        if (recyclerView == null || indexer == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final Object[] sections = indexer.getSections();
        // An empty adapter or no sections hides the header and clears the bound section.
        if (adapter == null || adapter.getItemCount() == 0 || sections == null || sections.length == 0) {
            stickyContent.setVisibility(INVISIBLE);
            currentSection = -1;
            return;
        }

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int firstPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            // No item is laid out yet; the header keeps its current state.
            return;
        }

        final int section = indexer.getSectionForPosition(firstPosition);
        // A section outside the section array hides the header.
        if (section < 0 || section >= sections.length) {
            stickyContent.setVisibility(INVISIBLE);
            currentSection = -1;
            return;
        }
        stickyContent.setVisibility(VISIBLE);

        // Binding only on a new section or indexer keeps every scroll frame from rebinding the
        // header.
        if (indexer != sectionIndexer || section != currentSection) {
            sectionIndexer = indexer;
            currentSection = section;
            bindHeader(indexer, section, sections[section]);
        }

        // the header of the next section pushes the sticky one up
        float translation = 0;
        // The last section has no next header, so the translation stays 0.
        if (section + 1 < sections.length) {
            final int nextSectionPosition = indexer.getPositionForSection(section + 1);
            // Null when the next section's first item is not laid out; then nothing is pushed.
            final View nextHeader = layoutManager.findViewByPosition(nextSectionPosition);
            if (nextHeader != null) {
                final int headerHeight = stickyContent.getHeight();
                // E.g. a 48 px header and the next header 30 px below the list's top padding give
                // a translation of -18.
                final int nextTop = nextHeader.getTop() - recyclerView.getPaddingTop();
                if (nextTop < headerHeight) {
                    translation = nextTop - headerHeight;
                }
            }
        }
        stickyContent.setTranslationY(translation);
    }

    private void bindHeader(SectionIndexer indexer, int section, Object sectionItem) {
        if (indexer instanceof StickyHeaderSectionIndexer) {
            ((StickyHeaderSectionIndexer) indexer).updateHeaderView(this, section);
            return;
        }
        // a plain indexer: show the section title in the first text view of the header
        final TextView title = findTextView(stickyContent);
        if (title != null) {
            // A null section object shows empty text.
            title.setText(sectionItem == null ? "" : sectionItem.toString());
        }
    }

    /**
     * Depth-first in child order; the first TextView found wins.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
