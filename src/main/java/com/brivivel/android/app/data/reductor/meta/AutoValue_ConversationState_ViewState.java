/*
 * Conversation view state holding reload and loading flags, a last-read id, a new-messages-after
 * id, an unread count and an active flag.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_ConversationState_ViewState extends $AutoValue_ConversationState_ViewState {

    public AutoValue_ConversationState_ViewState(
            boolean reloading,
            boolean loadingNew,
            boolean loadingOld,
            String lastReadId,
            String newMessagesAfterId,
            int unreadCount,
            boolean active) {
        super(reloading, loadingNew, loadingOld, lastReadId, newMessagesAfterId, unreadCount, active);
    }

    @Override
    public final ConversationState.ViewState withActive(boolean active) {
        return new AutoValue_ConversationState_ViewState(
                this.reloading(),
                this.loadingNew(),
                this.loadingOld(),
                this.lastReadId(),
                this.newMessagesAfterId(),
                this.unreadCount(),
                active);
    }
}
