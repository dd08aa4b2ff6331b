/*
 * Aggregates the six slice states (attendees, leaderboard, settings, configs, navigation, user
 * attendee) into one immutable root state. It has no builder, so any change means constructing a
 * new root with all six slices. Equality and hashing delegate to each slice, so two roots match
 * when every slice matches.
 */
package com.brivivel.android.app.data.reductor;

public final class AutoValue_AppStageState extends AppStageState {

  public final Attendees.State attendees;
  public final Leaderboard.State leaderboard;
  public final AppSettings.State settings;
  public final AppConfigs.State configs;
  public final AppNavigation.State navigation;
  public final UserAttendee.State userAttendee;

  public AutoValue_AppStageState(
      Attendees.State attendees,
      Leaderboard.State leaderboard,
      AppSettings.State settings,
      AppConfigs.State configs,
      AppNavigation.State navigation,
      UserAttendee.State userAttendee) {
    // Checks each argument in declaration order and throws on the first null. If several are null,
    // the message names only the earliest, such as "Null attendees".
    if (attendees == null) {
      throw new NullPointerException("Null attendees");
    }
    this.attendees = attendees;
    if (leaderboard == null) {
      throw new NullPointerException("Null leaderboard");
    }
    this.leaderboard = leaderboard;
    if (settings == null) {
      throw new NullPointerException("Null settings");
    }
    this.settings = settings;
    if (configs == null) {
      throw new NullPointerException("Null configs");
    }
    this.configs = configs;
    if (navigation == null) {
      throw new NullPointerException("Null navigation");
    }
    this.navigation = navigation;
    if (userAttendee == null) {
      throw new NullPointerException("Null userAttendee");
    }
    this.userAttendee = userAttendee;
  }

  @Override
  public Attendees.State attendees() {
    return attendees;
  }

  @Override
  public Leaderboard.State leaderboard() {
    return leaderboard;
  }

  @Override
  public AppSettings.State settings() {
    return settings;
  }

  @Override
  public AppConfigs.State configs() {
    return configs;
  }

  @Override
  public AppNavigation.State navigation() {
    return navigation;
  }

  @Override
  public UserAttendee.State userAttendee() {
    return userAttendee;
  }

  @Override
  public String toString() {
    return "AppStageState{"
        + "attendees=" + attendees + ", "
        + "leaderboard=" + leaderboard + ", "
        + "settings=" + settings + ", "
        + "configs=" + configs + ", "
        + "navigation=" + navigation + ", "
        + "userAttendee=" + userAttendee
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppStageState) {
      AppStageState that = (AppStageState) o;
      // Compares the slices field by field and stops at the first mismatch. No null checks are
      // needed because the constructor has rejected null for every slice.
      return (this.attendees.equals(that.attendees()))
           && (this.leaderboard.equals(that.leaderboard()))
           && (this.settings.equals(that.settings()))
           && (this.configs.equals(that.configs()))
           && (this.navigation.equals(that.navigation()))
           && (this.userAttendee.equals(that.userAttendee()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the six slice hashes in declaration order, multiplying by 1000003 before each XOR.
    // Reordering the fields would change every hash value.
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= leaderboard.hashCode();
    h *= 1000003;
    h ^= settings.hashCode();
    h *= 1000003;
    h ^= configs.hashCode();
    h *= 1000003;
    h ^= navigation.hashCode();
    h *= 1000003;
    h ^= userAttendee.hashCode();
    return h;
  }

}
