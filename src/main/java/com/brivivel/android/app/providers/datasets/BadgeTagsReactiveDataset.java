/*
 * Loads the event's badge tags from the backend with rpcApi.badgeTagsList and keeps them as a list
 * stored in shared preferences under badge_tags, through the base dataset's update and setData.
 * The update parameter is Void, so callers use update() with no argument.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The badge tags of the event ({@code badge.listTags}) the user can put on the profile.
 */
@AppStageScope
public class BadgeTagsReactiveDataset
        extends ReactivePersistentDataset<List<BadgeTagListItem>, Void, BadgeTagsListResponse> {
    public static final String BADGE_TAGS = "badge_tags";

    public final RpcApi rpcApi;

    public BadgeTagsReactiveDataset(@ForApplication SharedPreferences preferences,
                                    RpcApi rpcApi,
                                    ObjectMapper objectMapper,
                                    Handler handler) {
        // The collection type tells Jackson to read the stored JSON back as an ArrayList of
        // BadgeTagListItem.
        super(BADGE_TAGS,
                preferences,
                objectMapper.getTypeFactory().constructCollectionType(
                        ArrayList.class, BadgeTagListItem.class),
                objectMapper,
                handler);
        this.rpcApi = rpcApi;
    }

    @Override
    public Observable<BadgeTagsListResponse> applyAction(List<BadgeTagListItem> prev, Void param) {
        return rpcApi.badgeTagsList().toObservable();
    }

    @Override
    public List<BadgeTagListItem> reduce(List<BadgeTagListItem> prev, BadgeTagsListResponse response) {
        // Replaces the whole list with a mutable copy of the response items and ignores prev, so
        // the base class's page merge never applies here.
        return new ArrayList<>(response.items);
    }
}
