/*
 * Gives analytics events a single static entry point: each static method forwards its arguments
 * unchanged to CAPTAIN_LOG, a CompositeLogbook held as a Book. Book declares one hook per event
 * with an empty body, so a subclass overrides only the events it reports and every other call does
 * nothing. A separate registry accepts Book instances through register, which appends to LOGS and
 * publishes a fresh array snapshot in logsArray for readers that iterate without locking. The
 * forwarders call CAPTAIN_LOG only and do not read logsArray themselves.
 */
package com.brivivel.android.app.analytics;

import android.app.Activity;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import app.analytics.actions.CompositeLogbook;

import java.util.ArrayList;
import java.util.List;

public final class Logbook {

    /**
     * Shared zero-length array, so logsArray starts non-null and looping over it before any
     * registration does nothing.
     */
    public static final Book[] EMPTY_LOGS = new Book[]{};
    /**
     * Replaced as a whole on every register and never changed in place. It is volatile so a thread
     * reading it sees the most recently published snapshot without taking the LOGS lock.
     */
    public static volatile Book[] logsArray = EMPTY_LOGS;
    /**
     * Backing list guarded by synchronizing on itself; register appends here and rebuilds
     * logsArray from it.
     */
    public static final List<Book> LOGS = new ArrayList<>();


    /**
     * Single-method callback that receives one Book to act on.
     */
    public interface Action {
        void apply(Book book);
    }

    /**
     * Created once when the class loads; every static forwarder below routes through this
     * instance.
     */
    public static final Book CAPTAIN_LOG = new CompositeLogbook();
    /**
     * Rejects null before locking, so a failed call leaves LOGS and logsArray unchanged.
     * Registering the same book twice stores it twice, and the snapshot then holds it twice.
     * Example: registering A and then B gives logsArray [A] and then [A, B], each a new array.
     */
    public static void register(Book book) {
        if (book == null) {
            throw new NullPointerException("book == null");
        }
        synchronized (LOGS) {
            LOGS.add(book);
            // The copy is taken inside the lock so the snapshot matches the list at this moment. A
            // later addition builds a new array instead of altering one that a reader may already
            // hold.
            logsArray = LOGS.toArray(new Book[LOGS.size()]);
        }
    }

    /**
     * Every hook has an empty body and none is abstract, so a subclass compiles with no overrides
     * and stays silent for each event it leaves alone.
     */
    public abstract static class Book {

        public void logPollVote() {}
        public void logCreatePost() {}
        public void logAddLike() {}
        public void logAddComment() {}
        public void logGroupChatCreateConversation() {}
        public void logChatComposePrivateMessage() {}
        public void logChatSendMessage(String type) {}
        public void logChatCreateDirectConversation() {}
        public void logChatSendMessageFailed() {}
        public void logChatSendMessageSuccess() {}
        public void logProfileEdit() {}
        public void logProfileComplete() {}
        public void logChatUserHasNotJoinedEvent(String type) {}
        public void logQRCodeScan(String input) {}
        public void logSignOut() {}
        public void logResetPassword() {}
        public void logSettingsMenuClick(String click) {}
        public void logPushNotificationsState(boolean enabled) {}
        public void logPushNotificationsSound(boolean enabled) {}
        public void logOrganizationFollow(String orgId) {}
        public void logOrganizationUnfollow(String orgId) {}
        public void logChatEditPicture(String conversationId) {}
        public void logChatRemovePicture(String conversationId) {}
        public void logChatEditTitle(String conversationId) {}
        public void logChatLeaveConversation() {}
        public void logChatRetrySendMessage() {}
        public void trackScreen(final Activity activity, String screenName, String screenClass) {}
        public void logEventsSearchNoResults(String search, String filterType) {}
        public void logEventOpen(String eventId) {}
        public void logEventSwitch() {}
        public void logNowButtonClick() {}
        public void logEventCheckIn(String eventId) {}
        public void logEventCheckOut() {}
        public void logAppSession() {}
        public void logRateDialogAnswer(String answer) {}
        public void logLoveDialogAnswer(String answer) {}
        public void logSignIn() {}
        public void logChatViewParticipantDetails(String answer) {}
        public void logChatBlockUser() {}
        public void logChatUnblockUser() {}
        public void logChatMute(String conversationId) {}
        public void logChatUnmute(String conversationId) {}
        public void logChatShowPrivateMessages(String conversationId) {}
        public void logChatDisablePrivateMessaging() {}
        public void logChatEnablePrivateMessaging() {}
        public void logChatDeleteConversation() {}
        public void logChatDeleteMessage() {}
        public void logChatEditMessage() {}
        public void logChatDeleteNotDeliveredMessage() {}
        public void logSignUp() {}
        public void logFeedbackSurveyDeclined() {}
        public void logEventCodeEntered() {}
        public void logResetPasswordSent() {}
        public void logTimelineScrollingFinish(BaseAppActivity activity) {}
        public void logHelpCenterAction(String name) {}
    }

    /**
     * Forwarders pass their arguments through without changing them. What gets recorded depends on
     * which hooks CAPTAIN_LOG's class overrides.
     */
    public static void logPollVote() {
        CAPTAIN_LOG.logPollVote();
    }
    public static void logCreatePost() {
        CAPTAIN_LOG.logCreatePost();
    }

    public static void logAddLike() {
        CAPTAIN_LOG.logAddLike();
    }
    public static void logAddComment() {
        CAPTAIN_LOG.logAddComment();
    }

    public static void logGroupChatCreateConversation() {
        CAPTAIN_LOG.logGroupChatCreateConversation();
    }
    public static void logChatComposePrivateMessage() {
        CAPTAIN_LOG.logChatComposePrivateMessage();
    }
    /**
     * type and the other string parameters are passed as given, including null; nothing is checked
     * at this layer.
     */
    public static void logChatSendMessage(String type) {
        CAPTAIN_LOG.logChatSendMessage(type);
    }
    public static void logChatCreateDirectConversation() {
        CAPTAIN_LOG.logChatCreateDirectConversation();
    }

    public static void logChatSendMessageFailed() {
        CAPTAIN_LOG.logChatSendMessageFailed();
    }

    public static void logChatSendMessageSuccess() {
        CAPTAIN_LOG.logChatSendMessageSuccess();
    }

    public static void logProfileEdit() {
        CAPTAIN_LOG.logProfileEdit();
    }

    public static void logProfileComplete() {
        CAPTAIN_LOG.logProfileComplete();
    }

    /**
     * Same pass-through pattern: the string goes straight to the hook of the same name, and Book's
     * default ignores it.
     */
    public static void logChatUserHasNotJoinedEvent(String type) {
        CAPTAIN_LOG.logChatUserHasNotJoinedEvent(type);
    }

    public static void logQRCodeScan(String input) {
        CAPTAIN_LOG.logQRCodeScan(input);
    }
    public static void logSignOut() {
        CAPTAIN_LOG.logSignOut();
    }
    public static void logResetPassword() {
        CAPTAIN_LOG.logResetPassword();
    }

    public static void logSettingsMenuClick(String click) {
        CAPTAIN_LOG.logSettingsMenuClick(click);
    }
    /**
     * The boolean is passed as is, so callers send the new state and not a toggle.
     */
    public static void logPushNotificationsState(boolean enabled) {
        CAPTAIN_LOG.logPushNotificationsState(enabled);
    }

    public static void logPushNotificationsSound(boolean enabled) {
        CAPTAIN_LOG.logPushNotificationsSound(enabled);
    }

    public static void logOrganizationFollow(String orgId) {
        CAPTAIN_LOG.logOrganizationFollow(orgId);
    }
    public static void logOrganizationUnfollow(String orgId) {
        CAPTAIN_LOG.logOrganizationUnfollow(orgId);
    }
    public static void logChatEditPicture(String conversationId) {
        CAPTAIN_LOG.logChatEditPicture(conversationId);
    }
    public static void logChatRemovePicture(String conversationId) {
        CAPTAIN_LOG.logChatRemovePicture(conversationId);
    }

    public static void logChatEditTitle(String conversationId) {
        CAPTAIN_LOG.logChatEditTitle(conversationId);
    }
    public static void logChatLeaveConversation() {
        CAPTAIN_LOG.logChatLeaveConversation();
    }
    public static void logChatRetrySendMessage() {
        CAPTAIN_LOG.logChatRetrySendMessage();
    }
    /**
     * The activity, screen name and screen class reach CAPTAIN_LOG in the same order. screenClass
     * is a String here, not a Class object.
     */
    public static void trackScreen(final Activity activity, String screenName, String screenClass) {
        CAPTAIN_LOG.trackScreen(activity, screenName, screenClass);
    }
    public static void logEventsSearchNoResults(String search, String filterType) {
        CAPTAIN_LOG.logEventsSearchNoResults(search, filterType);
    }
    public static void logEventOpen(String eventId) {
        CAPTAIN_LOG.logEventOpen(eventId);
    }
    public static void logEventSwitch() {
        CAPTAIN_LOG.logEventSwitch();
    }
    public static void logNowButtonClick() {
        CAPTAIN_LOG.logNowButtonClick();
    }
    public static void logEventCheckIn(String eventId) {
        CAPTAIN_LOG.logEventCheckIn(eventId);
    }
    public static void logEventCheckOut() {
        CAPTAIN_LOG.logEventCheckOut();
    }
    public static void logAppSession() {
        CAPTAIN_LOG.logAppSession();
    }
    public static void logRateDialogAnswer(String answer) {
        CAPTAIN_LOG.logRateDialogAnswer(answer);
    }
    public static void logLoveDialogAnswer(String answer) {
        CAPTAIN_LOG.logLoveDialogAnswer(answer);
    }
    public static void logSignIn() {
        CAPTAIN_LOG.logSignIn();
    }
    /**
     * The argument named userId here goes to the Book hook's single String parameter.
     */
    public static void logChatViewParticipantDetails(String userId) {
        CAPTAIN_LOG.logChatViewParticipantDetails(userId);
    }
    public static void logChatBlockUser() {
        CAPTAIN_LOG.logChatBlockUser();
    }
    public static void logChatUnblockUser() {
        CAPTAIN_LOG.logChatUnblockUser();
    }
    public static void logChatMute(String conversationId) {
        CAPTAIN_LOG.logChatMute(conversationId);
    }
    public static void logChatUnmute(String conversationId) {
        CAPTAIN_LOG.logChatUnmute(conversationId);
    }
    public static void logChatShowPrivateMessages(String conversationId) {
        CAPTAIN_LOG.logChatShowPrivateMessages(conversationId);
    }
    public static void logChatDisablePrivateMessaging() {
        CAPTAIN_LOG.logChatDisablePrivateMessaging();
    }
    public static void logChatEnablePrivateMessaging() {
        CAPTAIN_LOG.logChatEnablePrivateMessaging();
    }
    public static void logChatDeleteConversation() {
        CAPTAIN_LOG.logChatDeleteConversation();
    }
    public static void logChatDeleteMessage() {
        CAPTAIN_LOG.logChatDeleteMessage();
    }
    public static void logChatEditMessage() {
        CAPTAIN_LOG.logChatEditMessage();
    }
    public static void logChatDeleteNotDeliveredMessage() {
        CAPTAIN_LOG.logChatDeleteNotDeliveredMessage();
    }
    public static void logSignUp() {
        CAPTAIN_LOG.logSignUp();
    }
    public static void logFeedbackSurveyDeclined() {
        CAPTAIN_LOG.logFeedbackSurveyDeclined();
    }
    public static void logEventCodeEntered() {
        CAPTAIN_LOG.logEventCodeEntered();
    }
    public static void logResetPasswordSent() {
        CAPTAIN_LOG.logResetPasswordSent();
    }
    /**
     * Takes a BaseAppActivity and not a plain Activity, so callers must hold that subclass to
     * report this event.
     */
    public static void logTimelineScrollingFinish(BaseAppActivity activity) {
        CAPTAIN_LOG.logTimelineScrollingFinish(activity);
    }
    /**
     * Forwards name unchanged to the help center hook. Like every forwarder here it returns
     * nothing, and any exception thrown by CAPTAIN_LOG reaches the caller.
     */
    public static void logHelpCenterAction(String name) { CAPTAIN_LOG.logHelpCenterAction(name); }
}
