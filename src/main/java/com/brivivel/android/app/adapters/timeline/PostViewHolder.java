/*
 * Binds a text post: the text, with mention ranges turned into coloured clickable spans that open
 * the attendee, inside an expandable panel. The expanded state is read from the adapter's custom
 * store on bind and written as TRUE by onShowMoreClick, so a panel the user expanded stays
 * expanded after rebinding. A click on the message container opens the post.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;

import java.util.List;

/**
 * A text post: the text (with its mentions of attendees) is collapsed when long, "show more" expands it.
 */
public class PostViewHolder extends ContentViewHolder {

    public static final String EXPANDED = "expanded";

    public InteractiveMessageContainer messageContainer;
    public TextView message;
    public ExpandablePanel expandablePanel;

    public PostViewHolder(@NonNull BaseSocialContentAdapter adapter, @NonNull ViewGroup parent) {
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
    }

    public static View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflater.inflate(R.layout.timeline_post_item, getContentContainer(parent), true);
    }

    @Override
    public boolean isPhoto() {
        return false;
    }

    @Override
    public void bindContent(AbstractTimeLineContentEntry entry, Context context) {
        final TimeLinePostContentEntry post = (TimeLinePostContentEntry) entry;
        // Null attrs or a null text become an empty string, because withMentions builds a
        // SpannableString from it and checks mention ranges against its length.
        final String text = post.attrs == null || post.attrs.text == null ? "" : post.attrs.text;

        message.setText(withMentions(text, entry.attachments, context));
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        final boolean expanded = Boolean.TRUE.equals(getBaseSocialContentAdapter().getCustomStore().get(getStoreKey(EXPANDED)));
        // Posted so isExpandable is checked on a later main-thread pass; text that is not
        // expandable is expanded, otherwise the stored flag decides.
        expandablePanel.post(() -> {
            if (expanded || !expandablePanel.isExpandable()) {
                expandablePanel.expand(false);
            } else {
                expandablePanel.collapse(false);
            }
        });

        messageContainer.setOnClickListener(v -> onOpen());
    }

    public void onShowMoreClick() {
        // Saved before expanding so the state is kept when the item is bound again.
        getBaseSocialContentAdapter().getCustomStore().put(getStoreKey(EXPANDED), Boolean.TRUE);
        expandablePanel.expand(true);
    }

    /**
     * The text with its mentions coloured; a click on a mention opens the attendee.
     */
    public CharSequence withMentions(String text, List<Attachment> attachments, Context context) {
        final SpannableString spannable = new SpannableString(text);
        if (attachments == null) {
            return spannable;
        }
        final int color = ContextCompat.getColor(context, R.color.ocean_blue);
        for (Attachment attachment : attachments) {
            // Attachments that are not mentions are skipped.
            if (!(attachment instanceof Mention)) {
                continue;
            }
            final Mention mention = (Mention) attachment;
            final int start = mention.offset;
            final int end = mention.offset + mention.length;
            // Ranges outside the text or of zero length are dropped. For a text of length 10,
            // offset 4 and length 6 gives 4..10 and is kept, while offset 8 and length 5 gives
            // 8..13 and is skipped.
            if (start < 0 || end > text.length() || start >= end) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The mention is captured, so each span opens the attendee with its own id.
                    getSocialAdapterContainer().getBaseActivity().contentSwitcher()
                            .switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(mention.id));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    // Only the colour changes; the default underline of clickable text is turned
                    // off.
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
