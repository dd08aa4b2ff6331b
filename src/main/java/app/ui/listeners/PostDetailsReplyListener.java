/*
 * Handles taps inside a reply row. A tap on the text goes to the fragment's static reply-text
 * handler with the row position. A tap on the icon switches the content to the attendee screen of
 * the reply's owner.
 */
package app.ui.listeners;

import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;

public class PostDetailsReplyListener implements RepliesAdapter.ReplyActionListener {
    public final PostDetailsFragment fragment;

    public PostDetailsReplyListener(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextClicked(int position, TimelineDetails.Reply reply) {
        PostDetailsFragment.onReplyTextClicked(fragment, position, reply);
    }

    @Override
    public void onIconClicked(int position, TimelineDetails.Reply reply) {
        // Only the reply's owner id is used to build the attendee parameters; the position is not
        // needed here.
        fragment.contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(reply.ownerId));
    }
}
