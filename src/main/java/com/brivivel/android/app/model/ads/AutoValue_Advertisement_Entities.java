/*
 * Holds the ad target and the raw JSON node it came from, as an immutable value. Jackson maps the
 * raw node to the "target" key and the typed target to "real-target". Equality and hashing combine
 * both fields, and the target may be null.
 */
package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

public final class AutoValue_Advertisement_Entities extends Advertisement.Entities {

    public final AdsTarget target;
    public final JsonNode defaultTargetNode;

    public AutoValue_Advertisement_Entities(
            AdsTarget target,
            JsonNode defaultTargetNode) {
        this.target = target;
        // Only the raw node is required, because equals and hashCode call it without a null check;
        // target is allowed to be null.
        if (defaultTargetNode == null) {
            throw new NullPointerException("Null defaultTargetNode");
        }
        this.defaultTargetNode = defaultTargetNode;
    }

    @JsonProperty("real-target")
    @Override
    public AdsTarget target() {
        return target;
    }

    @JsonProperty("target")
    @Override
    public JsonNode defaultTargetNode() {
        return defaultTargetNode;
    }

    @Override
    public String toString() {
        return "Entities{"
                + "target=" + target + ", "
                + "defaultTargetNode=" + defaultTargetNode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Advertisement.Entities) {
            Advertisement.Entities that = (Advertisement.Entities) o;
            // Target comparison is null-safe, so two instances with null targets and equal nodes
            // are equal.
            return ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()))
                    && this.defaultTargetNode.equals(that.defaultTargetNode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null target adds 0 here, but the multiply that follows still shifts its slot.
        h ^= (target == null) ? 0 : this.target.hashCode();
        h *= 1000003;
        h ^= this.defaultTargetNode.hashCode();
        return h;
    }

}
