/*
 * Fans analytics calls out to a set of books. Each overridden log method packs its arguments into
 * a Logbook.Action and hands it to dispatch, which applies that action to each registered book.
 * Arguments travel in one of two ways: in one of the small action classes of this package, or in
 * an anonymous action that captures the parameters. Both routes end in the book method of the same
 * name with the same values. The composite keeps no fields of its own, so the only shared state is
 * the static book list, and calls reach the books in the order they are made.
 */
package app.analytics.actions;

import android.app.Activity;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;

/**
 * Book that forwards every log call to all books in Logbook.logsArray
 */
public final class CompositeLogbook extends Logbook.Book {

    /**
     * Runs the action against the books in array order and reads Logbook.logsArray afresh on each
     * call, so books added or removed beforehand take part. With no books the call does nothing.
     * Nothing here catches an exception, so one thrown by a book leaves the books after it
     * uncalled.
     */
    public final void dispatch(Logbook.Action action) {

        for (Logbook.Book book : Logbook.logsArray) {
            action.apply(book);
        }
    }

    /**
     * The path parameter is only passed to TrackScreenAction, which stores it as screenTag and
     * hands it on as trackScreen's third argument.
     */
    @Override
    public void trackScreen(Activity activity, String screenName, final String path) {

        dispatch(new TrackScreenAction(activity, screenName, path));
    }

    @Override
    public void logAppSession() {

        // Calls without arguments use an anonymous action that captures nothing, so each book
        // simply receives the same no-argument call. A new action object is created for each call.
        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logAppSession();
            }
        });
    }


    @Override
    public void logEventOpen(final String eventId) {

        // The anonymous action captures eventId, which must stay final or effectively final for
        // the inner class to compile. Each book gets the same id, null included, since nothing
        // checks it.
        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logEventOpen(eventId);
            }
        });
    }

    /**
     * Argument order matters: the action stores query and filter and replays them in this same
     * order, so swapping them here would swap them in every book.
     */
    @Override
    public void logEventsSearchNoResults(String query, String filter) {
        dispatch(new EventsSearchNoResultsAction(query, filter));
    }

    @Override
    public void logEventCheckIn(final String eventId) {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logEventCheckIn(eventId);
            }
        });
    }

    @Override
    public void logEventCodeEntered() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logEventCodeEntered();
            }
        });
    }

    @Override
    public void logQRCodeScan(final String eventId) {

        // Passes the scanned event id through unchanged. The composite does no lookup or
        // validation, so whatever string the caller supplies reaches each book.
        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logQRCodeScan(eventId);
            }
        });
    }

    @Override
    public void logEventCheckOut() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logEventCheckOut();
            }
        });
    }

    @Override
    public void logEventSwitch() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logEventSwitch();
            }
        });
    }

    @Override
    public void logOrganizationFollow(final String organizationId) {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logOrganizationFollow(organizationId);
            }
        });
    }

    @Override
    public void logOrganizationUnfollow(String organizationId) {
        // Uses the named OrganizationUnfollowAction, while logOrganizationFollow builds an
        // anonymous action. Both end in a single call on each book with the same id.
        dispatch(new OrganizationUnfollowAction(organizationId));
    }

    @Override
    public void logPollVote() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logPollVote();
            }
        });
    }

    @Override
    public void logCreatePost() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logCreatePost();
            }
        });
    }

    @Override
    public void logAddLike() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logAddLike();
            }
        });
    }

    @Override
    public void logAddComment() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logAddComment();
            }
        });
    }

    @Override
    public void logSignIn() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logSignIn();
            }
        });
    }

    @Override
    public void logSignUp() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logSignUp();
            }
        });
    }

    @Override
    public void logResetPassword() {


        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logResetPassword();
            }
        });
    }

    @Override
    public void logResetPasswordSent() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logResetPasswordSent();
            }
        });
    }

    @Override
    public void logProfileEdit() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logProfileEdit();
            }
        });
    }

    @Override
    public void logProfileComplete() {


        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logProfileComplete();
            }
        });
    }

    @Override
    public void logSignOut() {


        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logSignOut();
            }
        });
    }

    @Override
    public void logNowButtonClick() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logNowButtonClick();
            }
        });
    }

    @Override
    public void logFeedbackSurveyDeclined() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logFeedbackSurveyDeclined();
            }
        });
    }

    /**
     * The action string is captured as is and forwarded to each book's help center call.
     */
    @Override
    public void logHelpCenterAction(final String action) {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logHelpCenterAction(action);
            }
        });
    }

    @Override
    public void logChatBlockUser() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatBlockUser();
            }
        });
    }

    @Override
    public void logChatUnblockUser() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatUnblockUser();
            }
        });
    }

    @Override
    public void logChatSendMessage(String chatId) {
        // This and the other chat id calls, except logChatRemovePicture, go through the named chat
        // action classes in this package. Each of those classes holds the id and invokes the
        // matching book method.
        dispatch(new ChatSendMessageAction(chatId));
    }

    /**
     * Send message, its success, its failure and a retry are separate calls. Each is forwarded
     * independently, and the composite keeps no link between them.
     */
    @Override
    public void logChatSendMessageSuccess() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatSendMessageSuccess();
            }
        });
    }

    @Override
    public void logChatSendMessageFailed() {
        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatSendMessageFailed();
            }
        });
    }

    @Override
    public void logChatRetrySendMessage() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatRetrySendMessage();
            }
        });
    }

    @Override
    public void logChatDeleteNotDeliveredMessage() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatDeleteNotDeliveredMessage();
            }
        });
    }

    @Override
    public void logChatCreateDirectConversation() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatCreateDirectConversation();
            }
        });
    }

    @Override
    public void logChatShowPrivateMessages(final String chatId) {

        dispatch(new ChatShowPrivateMessagesAction(chatId));
    }

    @Override
    public void logChatEditPicture(String chatId) {
        dispatch(new ChatEditPictureAction(chatId));
    }

    @Override
    public void logChatRemovePicture(final String chatId) {

        // Unlike its neighbours that take a chat id, this one builds an anonymous action capturing
        // the final chatId rather than a named class. The result for each book is the same call.
        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatRemovePicture(chatId);
            }
        });
    }

    @Override
    public void logChatEditTitle(String chatId) {
        dispatch(new ChatEditTitleAction(chatId));
    }

    @Override
    public void logChatComposePrivateMessage() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatComposePrivateMessage();
            }
        });
    }

    @Override
    public void logChatDisablePrivateMessaging() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatDisablePrivateMessaging();
            }
        });
    }

    @Override
    public void logChatEnablePrivateMessaging() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatEnablePrivateMessaging();
            }
        });
    }

    @Override
    public void logChatMute(String chatId) {
        dispatch(new ChatMuteAction(chatId));
    }

    @Override
    public void logChatUnmute(String chatId) {
        dispatch(new ChatUnmuteAction(chatId));
    }

    @Override
    public void logChatDeleteConversation() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatDeleteConversation();
            }
        });
    }

    @Override
    public void logChatLeaveConversation() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logChatLeaveConversation();
            }
        });
    }

    @Override
    public void logGroupChatCreateConversation() {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logGroupChatCreateConversation();
            }
        });
    }

    @Override
    public void logPushNotificationsSound(boolean enabled) {

        // The boolean is stored by value in the action, so each book sees the flag as it was at
        // the time of this call.
        dispatch(new PushNotificationsSoundAction(enabled));
    }

    @Override
    public void logPushNotificationsState(boolean enabled) {
        dispatch(new PushNotificationsStateAction(enabled));
    }

    @Override
    public void logLoveDialogAnswer(String answer) {
        // answer is not declared final but is captured by the anonymous class, which compiles only
        // while the parameter stays effectively final. Assigning to it in this method would break
        // the build.
        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                book.logLoveDialogAnswer(answer);
            }
        });
    }

    @Override
    public void logRateDialogAnswer(String answer) {
        dispatch(new RateDialogAnswerAction(answer));
    }

    @Override
    public void logSettingsMenuClick(String item) {

        dispatch(new Logbook.Action() {
            @Override
            public void apply(Logbook.Book book) {
                // As with answer above, item is captured without final and must not be reassigned
                // in this method.
                book.logSettingsMenuClick(item);
            }
        });
    }

    @Override
    public void logTimelineScrollingFinish(BaseAppActivity activity) {
        // The action object is not stored anywhere here, so it holds the activity only until
        // dispatch returns. Each book receives the same activity instance.
        dispatch(new TimelineScrollingFinishAction(activity));
    }
}
