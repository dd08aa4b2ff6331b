/*
 * Binds ListResponse to Advertisement so that each entry of "items" is read through
 * Advertisement's JSON creator.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.ListResponse;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The ads of the event ({@code ads.all}).
 */
public class AdsListResponse extends ListResponse<Advertisement> {
    @JsonCreator
    public AdsListResponse(@JsonProperty("items") List<Advertisement> items) {
        // A null list is replaced with an empty one by the superclass.
        super(items);
    }
}
