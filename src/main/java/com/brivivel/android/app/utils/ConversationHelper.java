/*
 * Wraps one chat Conversation and answers the display questions a conversation list or screen asks
 * about it: title, icon, last reply text and time, unread position, counter color and permissions.
 * The constructor resolves the current user as the participant `me`, or uses a stub participant
 * when no profile is given, and it collects the participants who have not left. Most lookups go
 * through the static getFirstAppropriate, which returns a stub participant rather than null when
 * nothing matches. Direct and group conversations branch in several methods: direct ones take the
 * title and icon from the other participant, while group ones take them from the conversation
 * description.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.brivivel.android.app.model.chat.ConversationType;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.profile.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public class ConversationHelper {
	public final Conversation conversation;
	public final ChatParticipant me;
	public final List<ChatParticipant> joinedParticipants;

	public ConversationHelper(Conversation conversation) {
		this(conversation, null);
	}

	/**
	 * Returns the first participant, in list order, for which matcher is true, or
	 * ChatParticipant.stubParticipant() when none match, so callers can chain calls on the result
	 * without a null check.
	 */
	public static ChatParticipant getFirstAppropriate(Conversation conversation,
											   Func1<ChatParticipant, Boolean> matcher) {
		for (ChatParticipant participant : conversation.participants()) {
			if (matcher.call(participant)) {
				return participant;
			}
		}

		return ChatParticipant.stubParticipant();
	}

	public static ChatParticipant getParticipant(Conversation conversation, final String id) {
		return getFirstAppropriate(conversation, new Func1<ChatParticipant, Boolean>() {
			@Override
			public Boolean call(ChatParticipant participant) {
				return participant.id().equals(id);
			}
		});
	}

	public ConversationHelper(Conversation conversation, Profile profile) {
		// The field keeps the result of sortParticipantsByLastSeen, so getOpponent,
		// getParticipantsLastSeenId and the other field-based lookups walk that result.
		this.conversation = conversation.sortParticipantsByLastSeen();
		// Here `conversation` is the constructor parameter, not the field, both in the lookup and
		// in the loop below.
		this.me = profile == null ? ChatParticipant.stubParticipant() : getParticipant(conversation, profile.id());
		this.joinedParticipants = new ArrayList<>();
		for (ChatParticipant participant : conversation.participants()) {
			if (!participant.left()) {
				joinedParticipants.add(participant);
			}
		}
	}

	public ConversationEvent createdAtEvent() {
		return conversation.event();
	}

	/**
	 * Returns -1 when there are no messages or the unread count is below 1. Otherwise it scans
	 * down from index min(size, unread) - 1 and stops before index 0, returning the first unseen
	 * message it meets, or 0 if it finds none. Example: with 10 messages and 3 unread it checks
	 * index 2 and then index 1.
	 */
	public int findFirstUnreadPosition() {
		if (hasMessages() && unreadMessagesCount() >= 1) {
			List<Message> messages = conversation.messages();

			for (int i = Math.min(messages.size(), unreadMessagesCount()) - 1; i > 0; i--) {
				Message message = messages.get(i);
				if (!message.seen()) {
					return i;
				}
			}

			return 0;
		} else {
			return -1;
		}
	}

	private ChatParticipant getFirstAppropriate(final Func1<ChatParticipant, Boolean> matcher) {
		return getFirstAppropriate(conversation, matcher);
	}

	public List<ChatParticipant> getAllParticipants() {
		return Collections.unmodifiableList(conversation.participants());
	}

	public Conversation getConversation() {
		return conversation;
	}

	/**
	 * For a direct conversation the placeholder is built from the opponent's avatar at the given
	 * size, and for a group it is the fixed group drawable.
	 */
	public Drawable getConversationIconPlaceholder(Context context, int size) {
		if (isDirectConversation()) {
			return AvatarLoader.with(context).forItem(getOpponent()).resize(size).placeholder();
		} else {
			return ContextCompat.getDrawable(context, R.drawable.ic_group_conversation);
		}
	}

	/**
	 * Starts from the group picture and replaces it with the opponent's icon for direct
	 * conversations. An empty or null result becomes null, so callers test only for null.
	 */
	public String getConversationIconUrl() {
		String avatarUrl = conversation.description().picture();

		if (isDirectConversation()) {
			avatarUrl = getOpponent().icon();
		}

		return TextUtils.isEmpty(avatarUrl) ? null : avatarUrl;
	}

	public int getCounterColor(Context context) {
		// A muted conversation gets a muted tone, 80% white and 20% darth_vader by the 0.2 blend
		// ratio. An unmuted conversation gets salmon.
		return isMuted()
				? ColorUtils.blendARGB(
				android.graphics.Color.WHITE,
				ContextCompat.getColor(context, R.color.darth_vader),
				.2f)
				: ContextCompat.getColor(context, R.color.salmon);
	}

	public List<ChatParticipant> getJoinedParticipants() {
		return Collections.unmodifiableList(joinedParticipants);
	}

	/**
	 * Treats index 0 as the newest message, the same position that getLastReply reads. Returns
	 * null when the list is empty.
	 */
	public Message getLastMessage() {
		if (hasMessages()) {
			return conversation.messages().get(0);
		}
		return null;
	}

	public String getLastReply(Context context) {
		return getReply(context, 0);
	}

	public String getLastReplyTime(Context context) {
		Message lastMessage = getLastMessage();
		if (lastMessage == null) {
			// No messages gives an empty string rather than null, so the result can go straight
			// into a TextView.
			return "";
		} else {
			return TimeUtils.getRelativeTimeSpanString(lastMessage.createdAt().getTime(), context);
		}
	}

	public List<Message> getMessages() {
		return conversation.messages();
	}

	/**
	 * The first participant whose id differs from me.id(). If no such participant exists, the
	 * result is the stub participant.
	 */
	public ChatParticipant getOpponent() {
		return getFirstAppropriate(new Func1<ChatParticipant, Boolean>() {
			@Override
			public Boolean call(ChatParticipant participant) {
				return !participant.id().equals(me.id());
			}
		});
	}

	public ChatParticipant getParticipant(final String id) {
		return getFirstAppropriate(new Func1<ChatParticipant, Boolean>() {
			@Override
			public Boolean call(ChatParticipant participant) {
				return participant.id().equals(id);
			}
		});
	}

	/**
	 * Returns lastSeen of the first participant other than me, in the field's participant order,
	 * or null when every participant equals me.
	 */
	public String getParticipantsLastSeenId() {
		for (ChatParticipant participant : conversation.participants()) {
			if (!participant.equals(me)) {
				return participant.lastSeen();
			}
		}
		return null;
	}

	public String getReply(Context context, int position) {
		// An out-of-range position gives an empty string instead of an exception.
		if (position < 0 || position >= conversation.messages().size()) {
			return "";
		}
		Message message = conversation.messages().get(position);
		if (isDirectConversation()) {
			return message.content().text();
		} else {
			// An unknown owner id yields the stub participant, which the check below labels with
			// the "me" string, as it does the user's own messages.
			ChatParticipant sender = getParticipant(message.ownerId());
			String senderName = sender.name();

			final String replySenderName;
			if (sender.equals(ChatParticipant.stubParticipant()) || sender.equals(me)) {
				replySenderName = context.getString(R.string.me);
			} else {
				replySenderName = senderName;
			}
			// Group replies are prefixed with the sender, for example "Anna: hi".
			return String.format("%s: %s", replySenderName, message.content().text());
		}
	}

	public String getTitle(Context context) {
		if (isDirectConversation()) {
			return getOpponent().name();
		} else if (TextUtils.isEmpty(conversation.description().title())) {
			// A group with no title falls back to the generic group string.
			return context.getString(R.string.group);
		} else {
			return conversation.description().title();
		}
	}

	public boolean hasMessages() {
		return !conversation.messages().isEmpty();
	}

	public boolean hasUnreadMessages() {
		return unreadMessagesCount() > 0;
	}

	public boolean isConversationEditingAllowed() {
		return conversation.permissions().contains(MessagingPermissions.Conversation.EDIT);
	}

	public boolean isDirectConversation() {
		return conversation.type() == ConversationType.DIRECT;
	}

	public boolean isMuted() {
		return conversation.muted();
	}

	public boolean isMyMessage(Message message) {
		return message.ownerId().equals(me.id());
	}

	public boolean isParticipatingIn() {
		return !me.left();
	}

	public int unreadMessagesCount() {
		return conversation.unread();
	}

}
