/*
 * Collects the distinct place groups found in a list of places, keeping only groups known to the
 * map feature or the uncategorized group, and sorts them with the feature's group ordering.
 * hasFilters reuses that list and reports whether more than one group exists.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import timber.log.Timber;

public class MapFiltersHelper {

    public static ArrayList<Group> getUniqueGroups(List<Place> places, MapFeature mapFeature, Context context) {
        Map<String, Group> filterGroupsMap = new HashMap<>(mapFeature.groups().size());
        for (Group group : mapFeature.groups()) {
            filterGroupsMap.put(group.id(), group);
        }
        // The uncategorized group is registered under its id, so places carrying that id count as
        // a group even though the feature's list does not include it.
        filterGroupsMap.put("id_uncategorized", Group.uncategorized(context));

        ArrayList<Group> fetched = new ArrayList<>();
        Set<String> trackIdsSet = new HashSet<>();
        for (Place place : places) {
            final String groupId = place.getGroupId();
            // Places with a null or empty group id are skipped entirely.
            if (TextUtils.isEmpty(groupId)) {
                continue;
            }

            if (!trackIdsSet.contains(groupId) && filterGroupsMap.containsKey(groupId)) {
                trackIdsSet.add(groupId);
                // The group added is the place's own placeGroup(), not the map entry; the map only
                // decides membership. With group ids a, a, b and an unknown c, the result holds
                // two groups.
                fetched.add(place.placeGroup());
            }
        }

        Timber.d("Groups -> %s", fetched);
        Collections.sort(fetched, MapFeature.GROUPS_SORT_FUNC::call);

        return fetched;
    }

    public static boolean hasFilters(List<Place> places, MapFeature mapFeature, Context context) {
        // Builds and sorts the full list just to count it; one group or none yields false.
        return getUniqueGroups(places, mapFeature, context).size() > 1;
    }
}
