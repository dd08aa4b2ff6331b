/*
 * Holds an immutable recommendation of one session within a schedule, with a numeric score, and
 * gives it value-based equality, hashing and a string form. It also provides a builder that
 * collects the three properties before it constructs the concrete subclass. The constructor and
 * the builder setters both reject null strings, so an instance never carries a null id.
 */
package com.brivivel.android.app.model.recommendations;

// @formatter:off
public abstract class $AutoValue_SessionRecommendation extends SessionRecommendation {

    public final String sessionId;
    public final String scheduleId;
    public final long score;

    /**
     * A null id is rejected with a NullPointerException that names the property. Score has no
     * range check, so any long is kept.
     */
    public $AutoValue_SessionRecommendation(
            String sessionId,
            String scheduleId,
            long score) {
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
        if (scheduleId == null) {
            throw new NullPointerException("Null scheduleId");
        }
        this.scheduleId = scheduleId;
        this.score = score;
    }

    @Override
    public String sessionId() {
        return sessionId;
    }

    @Override
    public String scheduleId() {
        return scheduleId;
    }

    @Override
    public long score() {
        return score;
    }

    @Override
    public String toString() {
        return "SessionRecommendation{"
             + "sessionId=" + sessionId + ", "
             + "scheduleId=" + scheduleId + ", "
             + "score=" + score
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionRecommendation) {
            SessionRecommendation that = (SessionRecommendation) o;
            // The other object is read through its accessors, so any SessionRecommendation with
            // the same two ids and score counts as equal. hashCode uses the same three values,
            // which keeps it consistent with this method.
            return ((this.sessionId.equals(that.sessionId()))
                 && (this.scheduleId.equals(that.scheduleId()))
                 && (this.score == that.score()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each property is folded into h by multiplying by 1000003 and then XORing in that
        // property's hash. Order matters, so swapping the sessionId and scheduleId values usually
        // changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.sessionId.hashCode();
        h *= 1000003;
        h ^= this.scheduleId.hashCode();
        h *= 1000003;
        // Mixes the high and low 32 bits of score, as Long.hashCode does, and the compound XOR
        // narrows the long to an int. For example, score 5 gives 0 ^ 5 = 5, and score 2^32 gives 1
        // ^ 2^32, whose low 32 bits are 1.
        h ^= (score >>> 32) ^ score;
        return h;
    }

    static final class Builder extends SessionRecommendation.Builder {
        public String sessionId;
        public String scheduleId;
        /**
         * Boxed so that null marks a score that was never set, which build can tell apart from a
         * score of 0.
         */
        public Long score;
        public Builder() {
        }
        @Override
        public SessionRecommendation.Builder sessionId(String sessionId) {
            if (sessionId == null) {
                throw new NullPointerException("Null sessionId");
            }
            this.sessionId = sessionId;
            return this;
        }
        @Override
        public SessionRecommendation.Builder scheduleId(String scheduleId) {
            if (scheduleId == null) {
                throw new NullPointerException("Null scheduleId");
            }
            this.scheduleId = scheduleId;
            return this;
        }
        @Override
        public SessionRecommendation.Builder score(long score) {
            this.score = score;
            return this;
        }
        @Override
        public SessionRecommendation build() {
            // Collects the name of every unset property so that one exception lists them all. For
            // example, a builder given only scheduleId fails with "Missing required properties:
            // sessionId score".
            String missing = "";
            if (this.sessionId == null) {
                missing += " sessionId";
            }
            if (this.scheduleId == null) {
                missing += " scheduleId";
            }
            if (this.score == null) {
                missing += " score";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing score cannot fail here, because the check above has already thrown if it
            // was unset.
            return new AutoValue_SessionRecommendation(
                this.sessionId,
                this.scheduleId,
                this.score);
        }
    }

}
