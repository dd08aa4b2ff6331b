/*
 * Clickable text span for a mention. Tapping it asks the activity's content switcher to open the
 * attendee screen for the mention's id. Drawing colours the text ocean blue, read from the
 * activity's resources.
 */
package app.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.tkac.confotzn9q.R;
import androidx.core.content.ContextCompat;

public final class MentionSpan extends ClickableSpan {
    public final BaseAppActivity activity;
    public final Mention mention;

    public MentionSpan(BaseAppActivity activity, Mention mention) {
        this.activity = activity;
        this.mention = mention;
    }

    @Override
    public void onClick(View widget) {
        // The mention's id is the only data handed to the attendee screen.
        activity.contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(mention.id));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(activity, R.color.ocean_blue));
        // ClickableSpan's default link style underlines the text; this keeps it plain.
        ds.setUnderlineText(false);
    }
}
