package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;

/**
 * Epics and the reducer read payloads back by index with getValue, so argument order here must
 * stay in step with those reads.
 */
public final class ChatBlocks$Actions_AutoImpl implements ChatBlocks.Actions {
  /**
   * Action creator for action of type BLOCK.
   */
  @Override
  public Action block(String participantId) {
    return new Action(BLOCK, 
      new Object[]{participantId});
  }

  /**
   * Action creator for action of type UNBLOCK.
   */
  @Override
  public Action unblock(String participantId) {
    return new Action(UNBLOCK, 
      new Object[]{participantId});
  }

  /**
   * Action creator for action of type UPDATED.
   */
  @Override
  public Action updated(String participantId, boolean blocked) {
    // blocked is autoboxed; the updated epic casts getValue(1) back to Boolean.
    return new Action(UPDATED, 
      new Object[]{participantId, blocked});
  }

  /**
   * Action creator for action of type BLACKLIST_UPDATED.
   */
  @Override
  public Action blacklistUpdated(Map<String, ChatBlocks.ConversationBlocksInfo> blocks) {
    return new Action(BLACKLIST_UPDATED, 
      new Object[]{blocks});
  }

  /**
   * Action creator for action of type IGNORE_BLOCKED_PROFILES.
   */
  @Override
  public Action ignoreBlockedProfiles(String conversationId) {
    return new Action(IGNORE_BLOCKED_PROFILES, 
      new Object[]{conversationId});
  }
}
