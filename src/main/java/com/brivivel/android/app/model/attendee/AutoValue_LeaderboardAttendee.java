/*
 * Immutable value holder for one leaderboard row. The constructor rejects a null id, firstName,
 * lastName or name, while icon, position and company may be null, and each accessor returns its
 * stored field. equals and hashCode cover all nine fields and use null-aware checks for the three
 * nullable ones, so two rows are equal only when every field matches. toString renders the fields
 * in declaration order.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.utils.outline.Strings;

public final class AutoValue_LeaderboardAttendee extends LeaderboardAttendee {
  private final String id;
  private final String icon;
  private final String position;
  private final String company;
  private final String firstName;
  private final String lastName;
  private final String name;
  private final int leaderboardPosition;
  private final int score;

  /**
   * Null checks run in field order, so when several arguments are null the exception names the
   * first null one among id, firstName, lastName and name. leaderboardPosition and score accept
   * any int, including negatives.
   */
  public AutoValue_LeaderboardAttendee(
      String id,
      String icon,
      String position,
      String company,
      String firstName,
      String lastName,
      String name,
      int leaderboardPosition,
      int score) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.icon = icon;
    this.position = position;
    this.company = company;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.leaderboardPosition = leaderboardPosition;
    this.score = score;
  }

  @Override
  public String company() {
    return company;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LeaderboardAttendee, not only this class, and reads the other side through its
    // accessors, so an instance of another subclass holding the same values counts as equal.
    if (o instanceof LeaderboardAttendee) {
      LeaderboardAttendee attendee = (LeaderboardAttendee) o;
      if (id.equals(attendee.id())) {
        String icon = this.icon;
        // The nullable fields count as equal when both sides are null; a non-null field compares
        // by String.equals.
        if (icon == null ? attendee.icon() == null : icon.equals(attendee.icon())) {
          String position = this.position;
          if (position == null ? attendee.position() == null : position.equals(attendee.position())) {
            String company = this.company;
            if ((company == null ? attendee.company() == null : company.equals(attendee.company()))
                && firstName.equals(attendee.firstName())
                && lastName.equals(attendee.lastName())
                && name.equals(attendee.name())
                && leaderboardPosition == attendee.leaderboardPosition()
                && score == attendee.score()) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public int hashCode() {
    // Seeds with the hash of id, then for each later field multiplies by 1000003 (0xf4243 is the
    // same number in hex) and XORs in that field's hash, with null counting as 0; int overflow
    // simply wraps. Fields are folded in the same order equals checks them, so equal objects get
    // equal hashes.
    int h = (id.hashCode() ^ 0xf4243) * 1000003;
    String icon = this.icon;
    int hWithIcon = (h ^ (icon == null ? 0 : icon.hashCode())) * 1000003;
    String position = this.position;
    int hWithPosition = (hWithIcon ^ (position == null ? 0 : position.hashCode())) * 1000003;
    String company = this.company;
    return (((((hWithPosition ^ (company != null ? company.hashCode() : 0)) * 1000003 ^ firstName.hashCode()) * 1000003
        ^ lastName.hashCode()) * 1000003 ^ name.hashCode()) * 1000003 ^ leaderboardPosition) * 1000003 ^ score;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public int leaderboardPosition() {
    return leaderboardPosition;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String position() {
    return position;
  }

  @Override
  public int score() {
    return score;
  }

  @Override
  public String toString() {
    // The chain appends every field except score; score and the closing brace are passed to
    // Strings.appendAndBuild to finish the text.
    return Strings.appendAndBuild(Strings.newBuilder("LeaderboardAttendee{id=").append(id)
        .append(", icon=").append(icon)
        .append(", position=").append(position)
        .append(", company=").append(company)
        .append(", firstName=").append(firstName)
        .append(", lastName=").append(lastName)
        .append(", name=").append(name)
        .append(", leaderboardPosition=").append(leaderboardPosition)
        .append(", score="), score, "}");
  }
}
