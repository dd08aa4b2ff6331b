/*
 * Carries the hub settings as public fields that Jackson fills by name through the no-argument
 * constructor, skipping unknown keys. Keys absent from the JSON keep their defaults: false for
 * each flag and empty maps for featuresLabels and leaderboard. equals compares all twenty
 * booleans, packed into an array by flags(), plus the two maps, and hashCode mirrors that.
 */
package com.brivivel.android.app.model.requestademo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings of the hub ({@code hub.settings}): which social logins and connections are offered, which
 * profile fields are hidden, the leaderboard and its weights, renamed feature labels, the "powered by" footer.
 * The JSON names are the field names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubSettings {

    public boolean facebookLogin;
    public boolean twitterLogin;
    public boolean linkedinLogin;
    public boolean chatterSharing;

    public boolean facebookConnections;
    public boolean twitterConnections;
    public boolean linkedinConnections;

    public boolean hideProfileBio;
    public boolean hideProfileCompany;
    public boolean hideProfileEmail;
    public boolean hideProfileLocation;
    public boolean hideProfilePhone;
    public boolean hideProfilePosition;
    public boolean hideProfileWebsite;

    public boolean showLeaderboard;
    public boolean showPoweredBy;
    public boolean showPrecreatedProfiles;
    public boolean recentBadges;
    public boolean leadsEnabled;
    /** Whether the app can only be used signed in. */
    public boolean forceLogin;

    /**
     * Custom labels of the features by feature key ("people", "timeline", ...).
     */
    public Map<String, String> featuresLabels = new HashMap<>();

    /**
     * Starts empty so readers get an empty map rather than null when the JSON has no leaderboard
     * key. An explicit null in the JSON would still replace it.
     */
    public LeaderboardWeights leaderboard = new LeaderboardWeights();

    /**
     * Jackson needs this no-argument constructor because the class declares no creator method.
     */
    public HubSettings() {
    }

    /**
     * Points an attendee gets per action on the leaderboard, by action name (e.g. "post": 10).
     */
    public static class LeaderboardWeights extends LinkedHashMap<String, Integer> {
    }

    /**
     * The fields are public and mutable, so equality reflects their state at call time. The maps
     * are compared null-safely because the JSON can set them to null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HubSettings)) {
            return false;
        }
        HubSettings that = (HubSettings) o;
        return Arrays.equals(flags(), that.flags())
                && (featuresLabels == null ? that.featuresLabels == null : featuresLabels.equals(that.featuresLabels))
                && (leaderboard == null ? that.leaderboard == null : leaderboard.equals(that.leaderboard));
    }

    /**
     * Depends on mutable fields, so changing an instance after placing it in a hash-based
     * collection changes this value.
     */
    @Override
    public int hashCode() {
        // Example: with empty featuresLabels and leaderboard (each hashing to 0), h = 31 * (31 *
        // a) = 961 * a, where a is the hash of the flag array.
        int h = Arrays.hashCode(flags());
        h = 31 * h + (featuresLabels == null ? 0 : featuresLabels.hashCode());
        h = 31 * h + (leaderboard == null ? 0 : leaderboard.hashCode());
        return h;
    }

    /**
     * The order only has to match on both sides of a comparison. Any new boolean field must be
     * added here, or equals and hashCode will ignore it.
     */
    private boolean[] flags() {
        return new boolean[]{
                facebookLogin, twitterLogin, linkedinLogin, chatterSharing,
                facebookConnections, twitterConnections, linkedinConnections,
                hideProfileBio, hideProfileCompany, hideProfileEmail, hideProfileLocation, hideProfilePhone,
                hideProfilePosition, hideProfileWebsite,
                showLeaderboard, showPoweredBy, showPrecreatedProfiles, recentBadges, leadsEnabled, forceLogin};
    }

    @Override
    public String toString() {
        return "HubSettings{"
                + "facebookLogin=" + facebookLogin
                + ", twitterLogin=" + twitterLogin
                + ", linkedinLogin=" + linkedinLogin
                + ", chatterSharing=" + chatterSharing
                + ", facebookConnections=" + facebookConnections
                + ", twitterConnections=" + twitterConnections
                + ", linkedinConnections=" + linkedinConnections
                + ", hideProfileBio=" + hideProfileBio
                + ", hideProfileCompany=" + hideProfileCompany
                + ", hideProfileEmail=" + hideProfileEmail
                + ", hideProfileLocation=" + hideProfileLocation
                + ", hideProfilePhone=" + hideProfilePhone
                + ", hideProfilePosition=" + hideProfilePosition
                + ", hideProfileWebsite=" + hideProfileWebsite
                + ", showLeaderboard=" + showLeaderboard
                + ", showPoweredBy=" + showPoweredBy
                + ", showPrecreatedProfiles=" + showPrecreatedProfiles
                + ", recentBadges=" + recentBadges
                + ", forceLogin=" + forceLogin
                + ", leadsEnabled=" + leadsEnabled
                + ", featuresLabels=" + featuresLabels
                + ", leaderboard=" + leaderboard
                + "}";
    }
}
