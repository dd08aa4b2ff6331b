package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.util.Date;

/**
 * A badge tag as listed, with its name read from the {@code attrs} field.
 */
@AutoValue
public abstract class BadgeTagListItem implements Tag {

  /**
   * Returns a Jackson module that (de)serializes {@link BadgeTagListItem} objects, with
   * {@code hidden} defaulting to shown.
   */
  static public com.fasterxml.jackson.databind.Module jacksonModule() {
    // Only hidden gets a default, Hidden.shown(). Absent id, rev, createdAt and name stay null.
    return new AutoValue_BadgeTagListItem.JacksonModule()
        .setDefaultHidden(Hidden.shown());
  }

  @Override
  @JsonProperty("attrs")
  @JsonDeserialize(using = NameDeserializer.class)
  public abstract String name();

  public abstract Date createdAt();

  public abstract Hidden hidden();

  static class NameDeserializer extends JsonDeserializer<String> {

    public NameDeserializer() {}

    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // An object value carries the name in its "name" field
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        // Reading the whole object leaves the parser past it. If there is no "name" key, path
        // returns a missing node whose asText is an empty string, not null.
        JsonNode object = context.readValue(parser, JsonNode.class);
        return object.path("name").asText();
      }
      // Trim surrounding whitespace from Strings, return `null` in the case
      // that only whitespace was present.
      String raw = parser.getText().trim();
      // For example, "  Guest " becomes "Guest" and "   " becomes null.
      return raw.length() == 0 ? null : raw;
    }

  }

}
