/*
 * Turns each analytics callback from Logbook.Book into a fixed event key, plus optional
 * parameters, and passes them to the abstract log(key, params...). Subclasses implement log and so
 * decide where events go. Parameters always travel as alternating name and value strings. Most
 * keys are fixed literals. A few are built at call time from a caller string. Event and
 * organization names that are empty are replaced with "(not set)" before logging.
 */
package com.brivivel.android.app.analytics.stories;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.Strings;

public abstract class BaseAnalyticsBook extends Logbook.Book {

    /**
     * The parameter name shared by the chat events that record where an action started. Its values
     * are meant to come from the SourceType constants, such as "private_messages".
     */
    public static final String SOURCE_TYPE_PARAM = "sourceType";

    @Override
    public void logSignUp() {
        log("sign_up");
    }

    @Override
    public void logSignIn() {
        log("sign_in");
    }

    @Override
    public void logSignOut() {
        log("sign_out");
    }

    @Override
    public void logResetPassword() {
        log("reset_password_open");
    }

    @Override
    public void logResetPasswordSent() {
        log("reset_password_sent");
    }

    // events

    @Override
    public void logEventCheckIn(String eventName) {
        // When Utils.isEmpty reports the name as empty, the literal "(not set)" is sent instead.
        // This keeps the event_name parameter from carrying a blank value.
        String name = Utils.isEmpty(eventName) ? "(not set)" : eventName;
        log("event_check_in", "event_name", name);
    }

    @Override
    public void logEventCheckOut() {
        log("event_check_out");
    }

    @Override
    public void logEventCodeEntered() {
        log("event_code_entered");
    }

    @Override
    public void logOrganizationFollow(String organizationName) {
        // Uses the same "(not set)" fallback as check-in, so follow events always carry an
        // organization_name value.
        String orgName = Utils.isEmpty(organizationName) ? "(not set)" : organizationName;
        log("organization_follow", "organization_name", orgName);
    }

    @Override
    public void logOrganizationUnfollow(String organizationName) {
        String orgName = Utils.isEmpty(organizationName) ? "(not set)" : organizationName;
        log("organization_unfollow", "organization_name", orgName);
    }

    @Override
    public void logPushNotificationsState(boolean isOn) {
        // The state is encoded in the key rather than in a parameter, so on and off are recorded
        // as two separate events.
        if (isOn) {
            log("push_notifications_on");
        } else {
            log("push_notifications_off");
        }
    }

    @Override
    public void logPushNotificationsSound(boolean isOn) {
        if (isOn) {
            log("push_notifications_sound_on");
        } else {
            log("push_notifications_sound_off");
        }
    }

    @Override
    public void logRateDialogAnswer(String answer) {
        // The answer is passed through unchanged, with no "(not set)" fallback, unlike event and
        // organization names.
        log("rate_dialog_answered", "answer", answer);
    }

    @Override
    public void logLoveDialogAnswer(String answer) {
        log("love_dialog_answered", "answer", answer);
    }

    @Override
    public void logEventsSearchNoResults(String searchType, String queryString) {
        // Passes four strings in name, value, name, value order, so log receives two pairs:
        // search_type and search_query.
        log("events_search_no_results", "search_type",
                searchType, "search_query", queryString);
    }

    @Override
    public void logNowButtonClick() {
        log("schedule_now_button_click");
    }

    // profile

    @Override
    public void logProfileComplete() {
        log("profile_complete");
    }

    @Override
    public void logProfileEdit() {
        log("profile_edit");
    }

    // event

    @Override
    public void logEventOpen(String sourceType) {
        // Strings.concat builds the key from the fixed prefix and sourceType. Each source
        // therefore produces a separate event name instead of a sourceType parameter.
        log(Strings.concat("event_open_from_", sourceType));
    }

    @Override
    public void logEventSwitch() {
        log("event_switch");
    }

    // group chat

    @Override
    public void logGroupChatCreateConversation() {
        log("group_chat_create_conversation");
    }

    @Override
    public void logChatCreateDirectConversation() {
        log("chat_create_direct");
    }

    @Override
    public void logChatDeleteConversation() {
        log("chat_delete_conversation");
    }

    @Override
    public void logChatDeleteMessage() {
        log("chat_delete_message");
    }

    @Override
    public void logChatEditMessage() {
        log("chat_edit_message");
    }

    @Override
    public void logChatSendMessage(@SourceType.MessageSend String sourceType) {
        // The @SourceType.MessageSend tag only documents which constants are expected. It has
        // SOURCE retention, so nothing checks the value at run time.
        log("chat_send_message", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatRetrySendMessage() {
        log("chat_retry_send_message");
    }

    @Override
    public void logChatShowPrivateMessages(@SourceType.ConversationsOpen String sourceType) {
        log("chat_show_private_messages", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatUnmute(@SourceType.Mute String sourceType) {
        log("chat_unmute", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatMute(@SourceType.Mute String sourceType) {
        log("chat_mute", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatEnablePrivateMessaging() {
        log("chat_enable_private_messaging");
    }

    @Override
    public void logChatDisablePrivateMessaging() {
        log("chat_disable_private_messaging");
    }

    @Override
    public void logChatViewParticipantDetails(@SourceType.ProfileView String sourceType) {
        // The recorded key says user_details even though the method name says ParticipantDetails.
        // Renaming the key would change the event that gets recorded.
        log("chat_view_user_details", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatBlockUser() {
        log("chat_block_user");
    }

    @Override
    public void logChatUnblockUser() {
        log("chat_unblock_user");
    }

    @Override
    public void logChatLeaveConversation() {
        // The key keeps the group_chat_ prefix that the method name lacks, so this event is
        // grouped with the other group chat edits.
        log("group_chat_leave_conversation");
    }

    @Override
    public void logChatEditTitle(@SourceType.ConversationEdit String sourceType) {
        log("group_chat_edit_title", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatEditPicture(@SourceType.ConversationEdit String sourceType) {
        log("group_chat_edit_picture", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatRemovePicture(@SourceType.ConversationEdit String sourceType) {
        log("group_chat_remove_picture", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatComposePrivateMessage() {
        log("chat_compose_private_message");
    }

    @Override
    public void logChatSendMessageSuccess() {
        log("chat_send_message_success");
    }

    @Override
    public void logChatSendMessageFailed() {
        log("chat_send_message_failed");
    }

    @Override
    public void logChatUserHasNotJoinedEvent(String sourceType) {
        // This parameter carries no SourceType annotation, so any string reaches the sourceType
        // parameter.
        log("chat_user_has_not_joined_event", SOURCE_TYPE_PARAM, sourceType);
    }

    @Override
    public void logChatDeleteNotDeliveredMessage() {
        log("chat_delete_not_delivered_message");
    }

    @Override
    public void logSettingsMenuClick(String itemTitle) {
        // The item title becomes part of the key, so each settings entry is logged as its own
        // event.
        log(Strings.concat("settings_menu_click_", itemTitle));
    }

    @Override
    public void logHelpCenterAction(String action) {
        log("help_center_action", "action_name", action);
    }

    @Override
    public void logQRCodeScan(String rawResult) {
        // The raw scan content is forwarded as the scan_result value, exactly as received.
        log("qr_code_scan", "scan_result", rawResult);
    }

    /**
     * This is the sink that every method above calls. key is the event name, and params is read as
     * name/value pairs. Each call here passes zero, two or four strings, never an odd count.
     */
    public abstract void log(String key, String... params);
}
