package com.brivivel.android.app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.transformation.CropSquareTransformation;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Single;
import timber.log.Timber;
import rx.schedulers.Schedulers;

public class ChatMessageHandlerImpl extends BasePushMessageHandler {

    public static final String ARG_CONVERSATION_ID = "conversationId";

    private static final int NOTIFY_CHAT_MESSAGES_REQ_CODE = 99;
    public static final int MAX_LINES_IN_NOTIFICATION = 5;

    public final ConversationsProvider conversationsProvider;
    public final UserProfileProvider userProfileProvider;
    public final MessagesProvider messagesProvider;
    public final Context context;


    public ChatMessageHandlerImpl(
            Context context,
            @ForApplication SharedPreferences appPreferences,
            UserProfileProvider userProfileProvider,
            ConversationsProvider conversationsProvider,
            MessagesProvider messagesProvider) {
        super(context, appPreferences);
        this.context = context;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
        this.messagesProvider = messagesProvider;
    }

    @Override
    public Single<PushHandlingResult> process(Bundle data) {
        final String conversationId = data.getString(ARG_CONVERSATION_ID);

        if (TextUtils.isEmpty(conversationId) || !userProfileProvider.isMessagingEnabled()) {
            return Single.just(PushHandlingResult.createNotProcessed());
        }

        return conversationsProvider.update(conversationId)
                .timeout(1L, TimeUnit.MINUTES)
                .observeOn(Schedulers.computation())
                .map(c -> processConversationUpdate(c))
                .doOnError((e) -> Timber.e(e, "fail to process chat notifications"));
    }

    private PushHandlingResult processConversationUpdate(Conversation conversation) {

        if (conversation.unread() == 0) {
            return PushHandlingResult.createNotProcessed();
        }

        final ConversationState state = messagesProvider.getConversationState(conversation.id());
        final String lastMessageId = conversation.messages().get(0).id();
        final List<Message> curMessages = state.unmodifiableMessages();

        if (state.viewState().active() || (!curMessages.isEmpty() && lastMessageId.equals(curMessages.get(0).id()))) {
            return PushHandlingResult.createNotProcessed();
        }

        final ConversationHelper helper = createConversationHelper(conversation);

        // we pre-filtered that there should be new unread messages
        // so that this check is just in case
        if (!helper.hasUnreadMessages()) {
            return PushHandlingResult.createNotProcessed();
        }

        final Notification notification = createNotification(helper);

        return PushHandlingResult.createProcessed(
                NOTIFY_CHAT_MESSAGES_REQ_CODE,
                conversation.id(),
                notification
        );
    }


    private Notification createNotification(ConversationHelper helper) {

        final String text = helper.getLastReply(context);

        final String title = helper.getTitle(context);

        final Bitmap iconBitmap = createConversationIcon(helper);

        final NotificationCompat.Builder notificationBuilder = buildNotification(
                title, text, "channel_chat");

        notificationBuilder.setSmallIcon(R.drawable.ic_statusbar_notification);

        notificationBuilder.setLargeIcon(iconBitmap);


        notificationBuilder.setStyle(createNotificationContent(helper));


        notificationBuilder.setContentIntent(createIntent(helper.getConversation()));

        return notificationBuilder.build();
    }


    private Bitmap createConversationIcon(ConversationHelper helper) {
        // a failed icon load falls back to the placeholder instead of failing push processing
        Bitmap icon = null;
        try {
            icon = Picasso.with(context)
                    .load(helper.getConversationIconUrl())
                    .transform(new CropSquareTransformation())
                    .transform(new RoundedTransformation(
                            context.getResources()
                                    .getDimensionPixelSize(android.R.dimen.notification_large_icon_width) / 2, 0))
                    .resizeDimen(android.R.dimen.notification_large_icon_width, android.R.dimen.notification_large_icon_width)
                    .get();
        } catch (IOException e) {
            Timber.e(e, "Unable to load conversation icon");
        }

        if (icon == null) {
            int targetSize = context.getResources().getDimensionPixelOffset(android.R.dimen.notification_large_icon_width);
            final Drawable placeholderDrawable = helper.getConversationIconPlaceholder(context, targetSize);
            return Utils.drawableToBitmap(placeholderDrawable);
        } else {
            return icon;
        }
    }


    private NotificationCompat.Style createNotificationContent(ConversationHelper helper) {
        int unreadCount = helper.unreadMessagesCount();

        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        int lastUnreadPos = helper.findFirstUnreadPosition();

        if (unreadCount > 1 && lastUnreadPos > 0) {
            if (unreadCount > MAX_LINES_IN_NOTIFICATION) {
                int extraItems = Math.min(lastUnreadPos, 3);
                for (int i = 0; i < extraItems; i++) {
                    style.addLine(helper.getReply(context, lastUnreadPos - i));
                }

                style.addLine("...");
                style.addLine(helper.getLastReply(context));
            } else {
                for (int i = 0; i < lastUnreadPos + 1; i++) {
                    style.addLine(helper.getReply(context, lastUnreadPos - i));
                }
            }

            String title = context.getResources().getQuantityString(
                    R.plurals.d_new_messages,
                    unreadCount,
                    unreadCount
            );
            style.setSummaryText(title);
        } else {
            style.addLine(helper.getLastReply(context));
        }

        return style;
    }

    private PendingIntent createIntent(Conversation conversation) {
        final String appId = context.getString(R.string.builder_app_id);

        final Intent intent = ModalEventActivity.intent(
                context,
                appId,
                null,
                ContentSwitcherCompat.asFragment(
                        ConversationParams.create(conversation), ChatFragment.class)
        );

        return PendingIntent.getActivity(
                context,
                NOTIFY_CHAT_MESSAGES_REQ_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    // refreshes the conversation's messages and waits up to 15 seconds for the update,
    // keeping the current state if none arrives
    private ConversationHelper createConversationHelper(Conversation conversation) {
        ConversationState state = messagesProvider.getConversationState(conversation.id());

        if (state.hasMoreNew()) {
            messagesProvider.loadNewMessages(conversation.id());
        } else {
            messagesProvider.reload(conversation.id(), Math.min(conversation.unread(), 100));
        }

        ConversationState updatedState = messagesProvider
                .conversationMessagesUpdates(conversation.id())
                .filter(s -> {
                    return !s.viewState().reloading() &&
                            !s.viewState().loadingNew() &&
                            !state.unmodifiableMessages().equals(s.unmodifiableMessages());
                })
                .timeout(15L, TimeUnit.SECONDS)
                .onErrorReturn(error -> state)
                .toBlocking()
                .first();

        Conversation.Builder updatedConversation = conversation.toBuilder();

        if (updatedState == state || updatedState.hasMoreNew()) {
            List<Message> messages = new ArrayList<>(conversation.messages());
            messages.addAll(updatedState.unmodifiableMessages());
            updatedConversation.messages(messages);
        } else {
            updatedConversation.messages(updatedState.unmodifiableMessages());
            updatedConversation.unread(updatedState.viewState().unreadCount());
        }

        return new ConversationHelper(
                updatedConversation.build(),
                userProfileProvider.profile()
        );
    }

}
