/*
 * TeamMember is a Speaker that Jackson maps under the type name "team-member". It adds no fields,
 * only its own builder and a jacksonModule whose defaults let partly filled JSON parse.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;

@SuppressWarnings("WeakerAccess")
@AutoValue
@JsonTypeName("team-member")
public abstract class TeamMember extends Speaker {
    public static Builder builder() {
        return new $$AutoValue_TeamMember.Builder();
    }

    /**
     * Absent string fields default to empty strings and absent lists to empty lists. group instead
     * defaults to the single entry "id_uncategorized", so each member still lands in a group.
     * Register this module before parsing team members for the defaults to apply.
     */
    public static Module jacksonModule() {
        return new $AutoValue_TeamMember.JacksonModule()
            .setDefaultFiles(Collections.emptyList())
            .setDefaultPriority(Collections.<String, Double>emptyMap())
            .setDefaultScheduleSessions(Collections.emptyList())
            .setDefaultLastName("")
            .setDefaultCompany("")
            .setDefaultPosition("")
            .setDefaultEmail("")
            .setDefaultFacebook("")
            .setDefaultLinkedin("")
            .setDefaultTwitter("")
            .setDefaultDescription("")
            .setDefaultPhone("")
            .setDefaultFeatureId("")
            .setDefaultFeatureName("")
            .setDefaultGroup(Collections.singletonList("id_uncategorized"))
            .setDefaultGroupName("")
            ;
    }

    @Override
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder implements SpeakerBuilder<Builder, TeamMember> {
    }
}
