/*
 * An immutable value listing the ignored profile ids of one conversation. It has a constructor
 * only and no builder. equals and hashCode come from the list, so order matters.
 */
package com.brivivel.android.app.data.reductor.meta;

import java.util.List;

public final class AutoValue_ChatBlocks_ConversationBlocksInfo extends ChatBlocks.ConversationBlocksInfo {

  public final List<String> ignoredProfiles;

  public AutoValue_ChatBlocks_ConversationBlocksInfo(
      List<String> ignoredProfiles) {
    // A null list is rejected; use an empty list when no profile is ignored.
    if (ignoredProfiles == null) {
      throw new NullPointerException("Null ignoredProfiles");
    }
    this.ignoredProfiles = ignoredProfiles;
  }

  @Override
  public List<String> ignoredProfiles() {
    return ignoredProfiles;
  }

  @Override
  public String toString() {
    return "ConversationBlocksInfo{"
        + "ignoredProfiles=" + ignoredProfiles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatBlocks.ConversationBlocksInfo) {
      ChatBlocks.ConversationBlocksInfo that = (ChatBlocks.ConversationBlocksInfo) o;
      // Follows List.equals: the same ids in a different order make the values unequal.
      return (this.ignoredProfiles.equals(that.ignoredProfiles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ignoredProfiles.hashCode();
    return h;
  }

}
