/*
 * Pair of id and rev that Jackson writes as a two-element JSON array, id first.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
@JsonFormat(shape = JsonFormat.Shape.ARRAY)
public class IdAndRevArray {

    @JsonProperty(index = 0)
    public final String id;

    @JsonProperty(index = 1)
    public final String rev;

    public IdAndRevArray(String id, String rev) {
        this.id = id;
        this.rev = rev;
    }

    public static IdAndRevArray create(String id, String rev) {
        return new IdAndRevArray(id, rev);
    }

    /**
     * Builds from a JSON array of strings; the array needs at least two elements or the indexing
     * throws, and extra elements are ignored.
     */
    @JsonCreator
    public IdAndRevArray(String[] arr) {
        this(arr[0], arr[1]);
    }

}
