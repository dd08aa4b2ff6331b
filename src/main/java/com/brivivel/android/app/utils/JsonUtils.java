package com.brivivel.android.app.utils;

import com.brivivel.android.app.data.Bookmarkable;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeParseException;

import java.io.IOException;
import java.util.Date;

import timber.log.Timber;

/**
 * Jackson (de)serializers used by the model classes.
 */
public class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Reads a point in time written as an ISO-8601 text with date and time ("2019-03-05T10:15:30.123Z",
     * "2019-03-05T10:15:30+02:00"; without an offset the time is taken as UTC, a bare date as its start in UTC)
     * or as a number of milliseconds since the epoch.
     */
    public static class FullDateDeserializer extends JsonDeserializer<Date> {

        @Override
        public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            final JsonToken token = p.getCurrentToken();
            // An integer token is read as milliseconds since the epoch.
            if (token == JsonToken.VALUE_NUMBER_INT) {
                return new Date(p.getLongValue());
            }
            if (token == JsonToken.VALUE_NULL) {
                return null;
            }
            final String text = p.getValueAsString();
            // Blank text gives null instead of an error.
            if (text == null || text.trim().isEmpty()) {
                return null;
            }
            final Date date = parse(text.trim());
            if (date == null) {
                throw ctxt.weirdStringException(text, Date.class, "not an ISO-8601 date-time");
            }
            return date;
        }

        static Date parse(String text) {
            try {
                // The forms are tried in order and the first that parses wins. Texts with an
                // offset or "Z" are taken first, so they are never reinterpreted as UTC local
                // times.
                return DateTimeUtils.toDate(OffsetDateTime.parse(text).toInstant());
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
            try {
                return DateTimeUtils.toDate(Instant.parse(text));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
            try {
                // A space is accepted in place of "T", so "2019-03-05 10:15:30" also reads. It is
                // taken as UTC.
                return DateTimeUtils.toDate(LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
            try {
                // A bare date such as "2019-03-05" becomes its midnight in UTC.
                return DateTimeUtils.toDate(LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
            try {
                // Digits inside a string, e.g. "1551780930123", are read as epoch milliseconds.
                // Anything else gives null, which deserialize turns into an error.
                return new Date(Long.parseLong(text));
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
    }

    /**
     * Writes one tag of a note with the serializer of its own class, type information included, so that
     * {@link NoteAttrsTagsContentDeserializer} can read it back as the right kind of item.
     */
    public static class NoteAttrsTagsContentSerializer extends JsonSerializer<Bookmarkable> {

        @Override
        public void serialize(Bookmarkable value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            if (value == null) {
                serializers.defaultSerializeNull(gen);
                return;
            }
            // The serializer is looked up by the runtime class, with type information included,
            // rather than by the declared Bookmarkable type.
            serializers.findTypedValueSerializer(value.getClass(), true, null).serialize(value, gen, serializers);
        }
    }

    /**
     * Reads one tag of a note as a {@link Bookmarkable}; a tag of a kind that can not be read (e.g. written by a
     * newer app) becomes null instead of failing the whole note.
     */
    public static class NoteAttrsTagsContentDeserializer extends JsonDeserializer<Bookmarkable> {

        @Override
        public Bookmarkable deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Reading the whole value as a tree first moves the parser past this tag, so a failed
            // conversion below does not disturb reading the rest of the note.
            final JsonNode node = p.readValueAsTree();
            if (node == null || node.isNull()) {
                return null;
            }
            try {
                return p.getCodec().treeToValue(node, Bookmarkable.class);
            } catch (JsonProcessingException e) {
                Timber.w(e, "Skipping unreadable note tag %s", node);
                return null;
            }
        }
    }
}
