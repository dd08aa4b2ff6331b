/*
 * Builds the styled message text and the launch intent for a like, mention or reply story. The
 * message starts with the actor's name in bold when there is one, then a verb chosen by the
 * story's class, then the text for replies. The intent carries the story id, the target content id
 * when present, and the story's event.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.timeline.TimelineDetails;

/**
 * The text and the intent of a story (a like, mention or reply on the user's timeline content),
 * for the notifications list and for the status bar notification.
 */
public class StoryContentHelper {

    /**
     * Extra keys under which createStoryIntent puts the story id and the target content id; code
     * reading the intent must use the same names.
     */
    public static final String EXTRA_STORY_ID = "story_id";
    public static final String EXTRA_CONTENT_ID = "content_id";

    public final Context context;
    public final String appId;

    /**
     * Takes the app id from the builder_app_id string resource.
     */
    public StoryContentHelper(Context context) {
        this(context, context.getString(R.string.builder_app_id));
    }

    public StoryContentHelper(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * "<b>Actor</b> liked your post", "<b>Actor</b> replied to your post: text", ....
     */
    public CharSequence createStoryMessage(AbstractStory story) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final Attendee actor = story.entry().actor();
        final String name = actor != null ? actor.getTitle() : null;
        if (!TextUtils.isEmpty(name)) {
            builder.append(name);
            // At this point the builder holds only the name, so the bold span covers exactly the
            // name: for an actor titled Ann it spans 0 to 3, and the verb appended later stays
            // plain.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ');
        }
        builder.append(context.getString(getVerbRes(story)));

        final Object object = story.entry().object();
        // Only a reply object adds text, and an empty reply text adds nothing, so no dangling
        // colon appears.
        if (object instanceof TimelineDetails.Reply) {
            final String text = ((TimelineDetails.Reply) object).text;
            if (!TextUtils.isEmpty(text)) {
                builder.append(": ").append(text);
            }
        }
        return builder;
    }

    /**
     * Opens the app in the story's event, with the story and its content as extras.
     */
    public Intent createStoryIntent(AbstractStory story) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The package manager returns null when the package has no launcher activity, and a main
        // action limited to this package is used in its place.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setPackage(context.getPackageName());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_STORY_ID, story.getId());
        if (story.entry().target() != null) {
            intent.putExtra(EXTRA_CONTENT_ID, story.entry().target().id);
        }
        return BaseAppActivity.putArgs(intent, appId, story.getEvent());
    }

    private static int getVerbRes(AbstractStory story) {
        if (story instanceof LikeStory) {
            return R.string.liked_your_post;
        } else if (story instanceof MentionStory) {
            return R.string.mentioned_you;
        } else if (story instanceof ReplyStory) {
            return R.string.replied_to_your_post;
        }
        // Any other story class falls back to the generic notifications string.
        return R.string.notifications;
    }
}
