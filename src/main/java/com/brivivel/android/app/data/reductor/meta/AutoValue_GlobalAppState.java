/*
 * Holds the app's whole state as one immutable value. It has a map of stage states keyed by
 * string, one slice for each of access, briefcases, appearance, profile, chat permissions,
 * conversations, messages and chat blocks, a set of user event strings, and a flavor-specific
 * slice. The constructor stores each part after checking that it is non-null, and the accessors
 * return the stored references. equals, hashCode and toString are all derived from the same eleven
 * fields in one fixed order.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;

public final class AutoValue_GlobalAppState extends GlobalAppState {

  /**
   * Public final fields mirror the accessors below; the map and set types come from the dexx
   * collection library, not from java.util.
   */
  public final Map<String, AppStageState> appStates;
  public final AccessSettings.State accessSettings;
  public final Briefcases.State briefcases;
  public final AppearanceSettings.State appearanceSettings;
  public final UserProfile.State userProfile;
  public final ChatPermissions.State chatPermissionsState;
  public final Conversations.State conversationsState;
  public final Messages.State messagesState;
  public final ChatBlocks.State chatBlocksState;
  public final Set<String> userEvents;
  public final FlavorAppState flavorAppState;

  /**
   * Every argument is required. Each one is checked in declaration order, and the first null one
   * throws a NullPointerException that names it, so equals and hashCode below can dereference
   * every field without a null check.
   */
  public AutoValue_GlobalAppState(
      Map<String, AppStageState> appStates,
      AccessSettings.State accessSettings,
      Briefcases.State briefcases,
      AppearanceSettings.State appearanceSettings,
      UserProfile.State userProfile,
      ChatPermissions.State chatPermissionsState,
      Conversations.State conversationsState,
      Messages.State messagesState,
      ChatBlocks.State chatBlocksState,
      Set<String> userEvents,
      FlavorAppState flavorAppState) {
    if (appStates == null) {
      throw new NullPointerException("Null appStates");
    }
    this.appStates = appStates;
    if (accessSettings == null) {
      throw new NullPointerException("Null accessSettings");
    }
    this.accessSettings = accessSettings;
    if (briefcases == null) {
      throw new NullPointerException("Null briefcases");
    }
    this.briefcases = briefcases;
    if (appearanceSettings == null) {
      throw new NullPointerException("Null appearanceSettings");
    }
    this.appearanceSettings = appearanceSettings;
    if (userProfile == null) {
      throw new NullPointerException("Null userProfile");
    }
    this.userProfile = userProfile;
    if (chatPermissionsState == null) {
      throw new NullPointerException("Null chatPermissionsState");
    }
    this.chatPermissionsState = chatPermissionsState;
    if (conversationsState == null) {
      throw new NullPointerException("Null conversationsState");
    }
    this.conversationsState = conversationsState;
    if (messagesState == null) {
      throw new NullPointerException("Null messagesState");
    }
    this.messagesState = messagesState;
    if (chatBlocksState == null) {
      throw new NullPointerException("Null chatBlocksState");
    }
    this.chatBlocksState = chatBlocksState;
    if (userEvents == null) {
      throw new NullPointerException("Null userEvents");
    }
    this.userEvents = userEvents;
    if (flavorAppState == null) {
      throw new NullPointerException("Null flavorAppState");
    }
    this.flavorAppState = flavorAppState;
  }

  @Override
  public Map<String, AppStageState> appStates() {
    return appStates;
  }

  @Override
  public AccessSettings.State accessSettings() {
    return accessSettings;
  }

  @Override
  public Briefcases.State briefcases() {
    return briefcases;
  }

  @Override
  public AppearanceSettings.State appearanceSettings() {
    return appearanceSettings;
  }

  @Override
  public UserProfile.State userProfile() {
    return userProfile;
  }

  @Override
  public ChatPermissions.State chatPermissionsState() {
    return chatPermissionsState;
  }

  @Override
  public Conversations.State conversationsState() {
    return conversationsState;
  }

  @Override
  public Messages.State messagesState() {
    return messagesState;
  }

  @Override
  public ChatBlocks.State chatBlocksState() {
    return chatBlocksState;
  }

  @Override
  public Set<String> userEvents() {
    return userEvents;
  }

  @Override
  public FlavorAppState flavorAppState() {
    return flavorAppState;
  }

  /**
   * Prints every field as name=value in declaration order; the nested slices print through their
   * own toString.
   */
  @Override
  public String toString() {
    return "GlobalAppState{"
         + "appStates=" + appStates + ", "
         + "accessSettings=" + accessSettings + ", "
         + "briefcases=" + briefcases + ", "
         + "appearanceSettings=" + appearanceSettings + ", "
         + "userProfile=" + userProfile + ", "
         + "chatPermissionsState=" + chatPermissionsState + ", "
         + "conversationsState=" + conversationsState + ", "
         + "messagesState=" + messagesState + ", "
         + "chatBlocksState=" + chatBlocksState + ", "
         + "userEvents=" + userEvents + ", "
         + "flavorAppState=" + flavorAppState
        + "}";
  }

  /**
   * Accepts any GlobalAppState, not only this class, and reads the other side through its
   * accessors. Fields are compared in declaration order and the first mismatch stops the check.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GlobalAppState) {
      GlobalAppState that = (GlobalAppState) o;
      return (this.appStates.equals(that.appStates()))
           && (this.accessSettings.equals(that.accessSettings()))
           && (this.briefcases.equals(that.briefcases()))
           && (this.appearanceSettings.equals(that.appearanceSettings()))
           && (this.userProfile.equals(that.userProfile()))
           && (this.chatPermissionsState.equals(that.chatPermissionsState()))
           && (this.conversationsState.equals(that.conversationsState()))
           && (this.messagesState.equals(that.messagesState()))
           && (this.chatBlocksState.equals(that.chatBlocksState()))
           && (this.userEvents.equals(that.userEvents()))
           && (this.flavorAppState.equals(that.flavorAppState()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: it multiplies the running value by 1000003 and then
   * XORs in the field's hash, letting int overflow wrap. With a single field whose hash is 5 the
   * result would be 1*1000003 ^ 5 = 1000006. Reordering the steps changes every result, and the
   * set of fields must stay the same as in equals.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appStates.hashCode();
    h$ *= 1000003;
    h$ ^= accessSettings.hashCode();
    h$ *= 1000003;
    h$ ^= briefcases.hashCode();
    h$ *= 1000003;
    h$ ^= appearanceSettings.hashCode();
    h$ *= 1000003;
    h$ ^= userProfile.hashCode();
    h$ *= 1000003;
    h$ ^= chatPermissionsState.hashCode();
    h$ *= 1000003;
    h$ ^= conversationsState.hashCode();
    h$ *= 1000003;
    h$ ^= messagesState.hashCode();
    h$ *= 1000003;
    h$ ^= chatBlocksState.hashCode();
    h$ *= 1000003;
    h$ ^= userEvents.hashCode();
    h$ *= 1000003;
    h$ ^= flavorAppState.hashCode();
    return h$;
  }

}
