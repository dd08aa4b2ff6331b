/*
 * Keeps the event's sponsored ads, fetched with rpcApi.adsAll, as a list stored under sponsor_ads
 * in shared preferences through the base dataset. An update takes no parameter, and each response
 * replaces the whole list.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The sponsored posts (ads) of the event ({@code ads.all}).
 */
@AppStageScope
public class SponsorAdsReactiveDataset
        extends ReactivePersistentDataset<List<Advertisement>, Void, AdsListResponse> {
    public static final String SPONSOR_ADS = "sponsor_ads";

    public final RpcApi rpcApi;

    public SponsorAdsReactiveDataset(SharedPreferences preferences,
                                     ObjectMapper objectMapper,
                                     Handler handler,
                                     RpcApi rpcApi) {
        // The collection type tells Jackson to read the stored JSON back as an ArrayList of
        // Advertisement.
        super(SPONSOR_ADS,
                preferences,
                objectMapper.getTypeFactory().constructCollectionType(
                        ArrayList.class, Advertisement.class),
                objectMapper,
                handler);
        this.rpcApi = rpcApi;
    }

    @Override
    public Observable<AdsListResponse> applyAction(List<Advertisement> prev, Void param) {
        // prev is not used, so every update fetches the full list again; the argument is passed as
        // null.
        return rpcApi.adsAll(null).toObservable();
    }

    @Override
    public List<Advertisement> reduce(List<Advertisement> prev, AdsListResponse response) {
        // A mutable copy of the response items replaces the list, so the base class's page merge
        // never applies.
        return new ArrayList<>(response.items);
    }
}
