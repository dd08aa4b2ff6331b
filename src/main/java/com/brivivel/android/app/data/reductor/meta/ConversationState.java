/*
 * Holds one conversation as an immutable value: the messages, paging cursors and more-old/more-new
 * flags, a last-read id, and a nested ViewState for UI progress and unread data. Every method that
 * changes messages copies the list, edits the copy and builds a new instance through toBuilder().
 * Methods that find nothing to change return this. isMoreRecent is the shared ordering rule behind
 * findPosition and both addOrUpdate paths, which keep the newest message nearest the front. Tag
 * lookups tie a locally created message to its later server copy.
 */
package com.brivivel.android.app.data.reductor.meta;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.chat.Message;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ConversationState {

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_ConversationState.Builder();
    }

    /**
     * Kept with the most recent message first by the addOrUpdate paths and mergeWith; add()
     * prepends without checking that order.
     */
    public abstract List<Message> messages();

    @Nullable
    public abstract String oldCursor();

    @Nullable
    public abstract String newCursor();

    public abstract boolean hasMoreOld();

    public abstract boolean hasMoreNew();

    @Nullable
    public abstract String lastReadId();

    public abstract ViewState viewState();

    @AutoValue
    public abstract static class ViewState {

        @Nullable
        public abstract String lastReadId();

        /**
         * empty() starts this at -1 rather than 0.
         */
        public abstract int unreadCount();

        @Nullable
        public abstract String newMessagesAfterId();

        public abstract boolean reloading();

        public abstract boolean loadingOld();

        public abstract boolean loadingNew();

        public abstract boolean active();

        public abstract Builder toBuilder();

        /**
         * Returns a copy differing only in active, leaving the other view fields as they are.
         */
        public abstract ViewState withActive(boolean active);

        public static ViewState empty() {
            return builder()
                    .unreadCount(-1)
                    .reloading(false)
                    .loadingNew(false)
                    .loadingOld(false)
                    .active(false)
                    .build();
        }

        public static Builder builder() {
            return new AutoValue_ConversationState_ViewState.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder lastReadId(String id);

            public abstract Builder unreadCount(int count);

            public abstract Builder newMessagesAfterId(String id);

            public abstract Builder reloading(boolean loading);

            public abstract Builder loadingOld(boolean loadingOldMessages);

            public abstract Builder loadingNew(boolean loadingNewMessages);

            public abstract Builder active(boolean active);

            public abstract ViewState build();

        }

        public static Module jacksonModule() {
            return new AutoValue_ConversationState_ViewState.JacksonModule();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder messages(List<Message> messages);

        public abstract Builder oldCursor(String oldCursor);

        public abstract Builder newCursor(String newCursor);

        public abstract Builder hasMoreOld(boolean hasMoreOldMessages);

        public abstract Builder hasMoreNew(boolean hasMoreNewMessages);

        public abstract Builder lastReadId(String id);

        public abstract Builder viewState(ViewState viewState);

        public abstract ConversationState build();
    }

    /**
     * Cursors and both last-read ids are left null. Together with the false flags this makes
     * isInitialState() return true for the result.
     */
    public static ConversationState empty() {
        return builder()
                .messages(new ArrayList<>())
                .hasMoreOld(false)
                .hasMoreNew(false)
                .viewState(ViewState.empty())
                .build();
    }

    public static Module jacksonModule() {
        return new AutoValue_ConversationState.JacksonModule();
    }

    // return position of the message with the same tag
    // or -1 if nothing to update
    public int findPosition(Message message) {
        // Scans the list in order and stops at the first entry the message is more recent than. A
        // tag match past that point is not reached. Example: with entries of ids 5 and 3, an
        // untagged message with id 7 compares greater than 5, the loop breaks, and the result is
        // -1.
        List<Message> messages = unmodifiableMessages();
        for (int i = 0; i < messages.size(); i++) {
            int compare = isMoreRecent(message, messages.get(i));
            if (compare == 0) {
                return i;
            }
            if (compare > 0) {
                break;
            }
        }
        return -1;
    }

    /**
     * A null tag returns -1 without scanning. Unlike findPosition this checks every entry, and a
     * stored entry with a null tag never matches.
     */
    private int findByTag(Message message, List<Message> messages) {
        if (message.tag() != null) {
            for (int i = 0; i < messages.size(); i++) {
                Message stateMessage = messages.get(i);
                if (message.tag().equals(stateMessage.tag())) {
                    return i;
                }
            }
        }
        return -1;
    }

    // return 0 if local message have same tag
    // return >0 if local message is more recent
    // return <0 if server message is more recent
    private int isMoreRecent(Message localMessage, Message serverMessage) {
        // Checks run in priority order: equal tags first, then a missing local id, then a missing
        // server id, and finally the two ids compared with compareTo. For example, a local message
        // without an id whose createdAt is earlier than the server entry's gives a negative
        // result.
        if (localMessage.tag() != null && localMessage.tag().equals(serverMessage.tag())) {
            return 0;
        }
        if (localMessage.id() == null) {
            return localMessage.createdAt().compareTo(serverMessage.createdAt());
        }
        if (serverMessage.id() == null) {
            // A stored entry with no id that is still SENDING always counts as newer, so an
            // incoming message is placed below it.
            if (serverMessage.status() == Message.Status.SENDING) {
                return -1;
            }
            return localMessage.createdAt().compareTo(serverMessage.createdAt());
        }
        return localMessage.id().compareTo(serverMessage.id());
    }

    public ConversationState update(Message message) {
        // Only replaces an entry in place; a message with no match is not inserted and the same
        // instance is returned.
        int index = findPosition(message);
        if (index != -1) {
            // messages() belongs to this immutable value, so changes go to a copy.
            List<Message> messages = new ArrayList<>(messages());
            messages.set(index, message);
            return toBuilder()
                    .messages(messages)
                    .build();
        } else {
            return this;
        }
    }

    public ConversationState addOrUpdate(Message message) {
        List<Message> messages = new ArrayList<>(messages());
        // Matches by tag before looking at order, so a server copy can take over the slot of its
        // local draft.
        int index = findByTag(message, messages);
        if (index == -1) {
            addOrUpdate(messages, message);
        } else {
            Message messageFromState = messages.get(index);
            // A strictly newer copy is removed and re-placed so its position follows the new
            // timestamp. An equal or older createdAt overwrites the entry where it stands.
            if (messageFromState.createdAt().before(message.createdAt())) {
                // remove the older copy
                messages.remove(index);
                // place message
                addOrUpdate(messages, message);
            } else {
                messages.set(index, message);
            }
        }
        return toBuilder()
                .messages(messages)
                .build();
    }

    private void addOrUpdate(List<Message> messages, Message message) {
        // Inserts before the first entry the message is more recent than. Example: with entries of
        // ids 5 and 3, a message with id 4 is less than 5 and greater than 3, so it goes to index
        // 1, giving 5, 4, 3. If no entry is older, the loop ends and the message is appended.
        for (int i = 0; i < messages.size(); i++) {
            Message existingMessage = messages.get(i);
            int compare = isMoreRecent(message, existingMessage);
            if (compare == 0) {
                messages.set(i, message.withTag(existingMessage.tag()));
                return;
            } else if (compare > 0) {
                messages.add(i, message);
                return;
            }
        }
        messages.add(message);
    }

    public ConversationState add(Message message) {
        List<Message> messages = new ArrayList<>(messages());
        // Prepends unconditionally, with no duplicate or order check.
        messages.add(0, message);
        return toBuilder()
                .messages(messages)
                .build();
    }

    public ConversationState remove(Message message) {
        List<Message> messages = new ArrayList<>(messages());
        // Matches by tag only, so an untagged message or a tag that is not present leaves the
        // state unchanged and returns this.
        int index = findByTag(message, messages);
        if (index != -1) {
            messages.remove(index);
            return toBuilder()
                    .messages(messages)
                    .build();
        } else {
            return this;
        }
    }


    public ConversationState mergeWith(List<Message> update) {
        ArrayList<Message> messages = new ArrayList<>(messages());
        // Each update goes through the private placement only, so there is no tag-based removal
        // first. An entry matched by tag keeps its position even when the incoming copy is newer.
        for (Message message : update) {
            addOrUpdate(messages, message);
        }
        return toBuilder()
                .messages(messages)
                .build();
    }

    public List<Message> unmodifiableMessages() {
        // A read-only view of the stored list, not a copy.
        return Collections.unmodifiableList(messages());
    }

    public boolean isInitialState() {
        // The messages list is not consulted, so a state holding messages still counts as initial
        // if these four checks pass.
        return !hasMoreNew() &&
                !hasMoreOld() &&
                lastReadId() == null &&
                viewState().lastReadId() == null;
    }

}
