/*
 * Represents one agenda day holding its sessions. Jackson builds it through create, which turns
 * the date text into a LocalDate with JsonDefaults.localDate and passes the session list through
 * JsonDefaults.list. When written, the date goes back out as the text form of LocalDate.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.auto.value.AutoValue;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * A day of the agenda with its sessions; "date" is an ISO date ("2019-05-21").
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Day implements Parcelable, HasItems<Session> {

    @JsonCreator
    public static Day create(@JsonProperty("id") String id,
                             @JsonProperty("date") String date,
                             @JsonProperty("sessions") List<Session> sessions) {
        return new AutoValue_Day(id, JsonDefaults.localDate(date), JsonDefaults.list(sessions));
    }

    @JsonProperty("id")
    public abstract String id();

    /**
     * ToStringSerializer writes LocalDate.toString(), which is the ISO yyyy-MM-dd form, so the
     * value written can be read again by create.
     */
    @JsonProperty("date")
    @JsonSerialize(using = ToStringSerializer.class)
    public abstract LocalDate date();

    @JsonProperty("sessions")
    public abstract List<Session> sessions();

    /**
     * Exposes the sessions as the items HasItems asks for; the same list is returned.
     */
    @Override
    public List<Session> getItems() {
        return sessions();
    }
}
