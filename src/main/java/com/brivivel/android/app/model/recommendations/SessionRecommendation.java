/*
 * Declares the recommendation value type: abstract accessors for the session id, schedule id and
 * score, a builder contract and factory methods. create goes through the builder, so it rejects
 * null ids and gets the same missing-property checks as building by hand. jacksonModule returns a
 * fresh module with no defaults set.
 */
package com.brivivel.android.app.model.recommendations;

@com.google.auto.value.AutoValue
public abstract class SessionRecommendation {

    public abstract java.lang.String sessionId();
    public abstract java.lang.String scheduleId();
    public abstract long score();

    public SessionRecommendation() {}

    /**
     * Each call returns a new builder with no properties set.
     */
    public static Builder builder() {
        return new $AutoValue_SessionRecommendation.Builder();
    }

    public static SessionRecommendation create(java.lang.String sessionId, java.lang.String scheduleId, long score) {

        return new $AutoValue_SessionRecommendation.Builder()
                .sessionId(sessionId)
                .scheduleId(scheduleId)
                .score(score)
                .build();
    }
    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new com.brivivel.android.app.model.recommendations.AutoValue_SessionRecommendation.JacksonModule();
    }


    /**
     * AutoValue builder for {@link SessionRecommendation}.
     */
    @com.google.auto.value.AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder sessionId(java.lang.String sessionId);
        public abstract Builder scheduleId(java.lang.String scheduleId);
        public abstract Builder score(long score);
        public abstract SessionRecommendation build();
    }

}
