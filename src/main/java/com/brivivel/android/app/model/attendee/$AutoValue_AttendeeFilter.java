/*
 * Adds copy-with-one-change methods to the attendee filter. Each with method builds a new
 * AutoValue_AttendeeFilter from the current accessors with a single flag replaced, and leaves the
 * receiver unchanged.
 */
package com.brivivel.android.app.model.attendee;

import java.util.List;

abstract class $AutoValue_AttendeeFilter extends $$AutoValue_AttendeeFilter {

  $AutoValue_AttendeeFilter(
      List<String> tags,
      boolean twitter,
      boolean facebook,
      boolean linkedin,
      boolean chatter) {
    // Flags go in the order tags, twitter, facebook, linkedin, chatter. Every with method below
    // must keep that order, which differs from the twitter, facebook, chatter, linkedin order of
    // AttendeeAvailableFilters.
    super(tags, twitter, facebook, linkedin, chatter);
  }

  @Override
  public final AttendeeFilter withTwitter(boolean twitter) {
    return new AutoValue_AttendeeFilter(tags(), twitter, facebook(), linkedin(), chatter());
  }

  @Override
  public final AttendeeFilter withFacebook(boolean facebook) {
    return new AutoValue_AttendeeFilter(tags(), twitter(), facebook, linkedin(), chatter());
  }

  @Override
  public final AttendeeFilter withChatter(boolean chatter) {
    return new AutoValue_AttendeeFilter(tags(), twitter(), facebook(), linkedin(), chatter);
  }

  @Override
  public final AttendeeFilter withLinkedin(boolean linkedin) {
    return new AutoValue_AttendeeFilter(tags(), twitter(), facebook(), linkedin, chatter());
  }
}
