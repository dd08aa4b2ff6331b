/*
 * Feeds the navigation drawer list from a sectioned list that can start with a header view
 * supplied by the caller, and gives each row type its own holder. buildSectionItems wraps the raw
 * objects a section provides as NavigationItems that carry the section's content type and id. On
 * binding, section objects and item payloads are passed to the holders. A section row placed
 * directly after the header is hidden unless it is the happening-now section.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.SectionedList;
import com.brivivel.android.app.adapters.sections.SectionedListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NavigationMenuAdapter extends SectionedListAdapter<NavigationItem,
        NavigationSection,
        AbstractNavigationViewHolder> {

    public final int firstNonHeaderPosition;
    public final View headerView;

    public NavigationMenuAdapter(View headerView) {
        super(createList(headerView));
        this.headerView = headerView;
        // Position of the first row after the optional header: 1 when a header exists, 0
        // otherwise.
        this.firstNonHeaderPosition = headerView == null ? 0 : 1;
    }

    /**
     * Static so it can be called inside super(...) before any field is set. The header entry has
     * no payload and uses section id -1.
     */
    public static SectionedList<NavigationItem> createList(View headerView) {
        SectionedList<NavigationItem> sectionedList = new SectionedList<>(new ArrayList<>());
        if (headerView != null) {
            sectionedList.addUniqueItem(0,
                    new NavigationItem(null, NavigationItem.Type.HEADER, -1));
        }
        return sectionedList;
    }

    @Override
    public List<NavigationItem> buildSectionItems(NavigationSection section, Collection items) {
        List<NavigationItem> navigationItems = new ArrayList<>(items.size());

        for (Object item : items) {
            NavigationItem navigationItem =
                    new NavigationItem(item, section.getContentType(), section.getId());
            navigationItems.add(navigationItem);
        }

        return navigationItems;
    }

    @Override
    public void onBindViewHolder(AbstractNavigationViewHolder holder, int position) {
        NavigationItem item = getItemList().get(position);
        switch (item.getType()) {
            // A header needs no binding, because its holder wraps the ready-made header view.
            case HEADER: {
                //nothing
                break;
            }
            case SECTION: {
                NavigationSection section = (NavigationSection) item.get();
                holder.onBindData(section);
                // A section in the first non-header slot is collapsed with GONE. For example, with
                // a header, custom features at position 1 disappears, while happening now at that
                // position stays visible. At any other position the section row shows.
                holder.itemView.setVisibility(isSectionVisible(section, position) ? View.VISIBLE : View.GONE);
                break;
            }
            case EVENT:
            case FEATURE: {
                //noinspection unchecked
                holder.onBindData(item.get());
                break;
            }
        }
    }

    @Override
    public AbstractNavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is used as a Type ordinal. A value outside the enum throws
        // ArrayIndexOutOfBoundsException before the default branch is reached.
        NavigationItem.Type type = NavigationItem.Type.values()[viewType];
        switch (type) {
            case HEADER:
                return new HeaderViewHolder(headerView);
            case SECTION:
                return new SectionViewHolder(inflater.inflate(R.layout.adapter_item_navigation_section, parent, false));
            case FEATURE:
                return new FeatureViewHolder(inflater.inflate(R.layout.adapter_item_navigatioin_feature, parent, false));
            case EVENT:
                return new EventViewHolder(inflater.inflate(R.layout.adapter_item_navigation_event, parent, false));
            default:
                throw new IllegalArgumentException("Unknown view type");
        }
    }

    private boolean isSectionVisible(NavigationSection section, int position) {
        return position != firstNonHeaderPosition || section == NavigationSection.HAPPENING_NOW;
    }
}
