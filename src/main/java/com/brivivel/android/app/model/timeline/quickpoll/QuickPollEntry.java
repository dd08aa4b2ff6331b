package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A quick poll: a question with options. {@code voted} is the user's answer (1-based, 0 if none),
 * {@code stat} the number of votes per answer, {@code votes} the total.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickPollEntry {

    public static final String TYPE = "poll";

    public enum State {
        /** not answered yet */
        QUESTION,
        /** just answered, results not public: thank the user */
        THANKS,
        /** results shown */
        RESULT,
        /** answered before, results not public: nothing to show */
        HIDDEN
    }

    @JsonProperty("id")
    public String id;

    @JsonProperty("rev")
    public String rev;

    @JsonProperty("question")
    public String question;

    @JsonProperty("options")
    public List<String> options;

    /**
     * {@code "draft"}, {@code "open"} or {@code "closed"}.
     */
    @JsonProperty("status")
    public String status;

    /**
     * Whether the results are shown to the attendees.
     */
    @JsonProperty("isPublic")
    public boolean isPublic;

    @JsonProperty("votes")
    public int votes;

    @JsonProperty("voted")
    public int voted;

    @JsonProperty("stat")
    public Map<Integer, Integer> stat;

    @JsonProperty("hidden")
    public Hidden hidden;

    @JsonProperty("createdAt")
    public Date createdAt;

    /**
     * When the user answered during this session (milliseconds), 0 otherwise.
     */
    @JsonIgnore
    public long votedAt;

    /**
     * Closed polls always show results, even when unanswered. Example: voted 2, status "open",
     * isPublic false and votedAt 0 gives HIDDEN; the same poll with votedAt set gives THANKS.
     */
    @JsonIgnore
    public State getState() {
        // Unanswered polls that are not closed ask the question; this includes a null status.
        if (voted <= 0 && !"closed".equals(status)) {
            return State.QUESTION;
        }
        if (isPublic || "closed".equals(status)) {
            return State.RESULT;
        }
        // votedAt is never read from JSON, so a reloaded answered private poll falls to HIDDEN.
        return votedAt > 0 ? State.THANKS : State.HIDDEN;
    }

    @JsonIgnore
    public Date getTimeStamp() {
        return createdAt;
    }
}
