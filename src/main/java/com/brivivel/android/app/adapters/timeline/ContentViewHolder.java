/*
 * Abstract timeline holder for posted content. bindView stores the item and binds the author
 * header. It then hands the entry to SocialActionHelper together with whether it is the user's
 * own, attaches the helper to the activity and finally calls the subclass's bindContent; recycling
 * detaches the helper. The helper's callbacks come back through the SocialActionListener methods,
 * which publish UpdateRequests carrying the bound item on the adapter.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.mvp.timeline.PostWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;

/**
 * Holder of posted content (a post or a photo): the author header, the content and the social actions
 * (like, comment, menu). Requests of the actions go to the adapter's screen.
 */
public abstract class ContentViewHolder extends TimelineViewHolder implements SocialActionHelper.SocialActionListener {

    public View headerView;

    public final TimeLineHeaderViewHolder header;
    public final SocialActionHelper socialActionHelper;

    public TimeLineItem timeLineItem;
    public AbstractTimeLineContentEntry entry;

    public ContentViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(adapter, itemView);
        header = new TimeLineHeaderViewHolder(headerView);
        socialActionHelper = new SocialActionHelper(adapter.getSocialAdapterContainer().getAppStageComponent(), itemView);
    }

    public abstract boolean isPhoto();

    public abstract void bindContent(AbstractTimeLineContentEntry entry, Context context);

    /**
     * Key of per-entry state in the adapter's custom store, e.g. "page" with entry id 42 gives
     * "page:42"; before the first bind the id part reads null.
     */
    public String getStoreKey(String name) {
        return name + ':' + (entry == null ? null : entry.id);
    }

    @Override
    public void bindView(TimeLineItem timeLineItem, Context context) {
        this.timeLineItem = timeLineItem;
        this.entry = (AbstractTimeLineContentEntry) timeLineItem.entry;

        header.bind(entry.owner, entry.createdAt, this::openAttendee);

        // An entry with no rev counts as own content; otherwise the owner's id must equal the
        // adapter's userAttendeeId.
        final boolean own = entry.rev == null
                || (entry.owner != null && getBaseSocialContentAdapter().isOwnContent(entry.owner.id()));
        socialActionHelper.setContent(new PostWrapperImpl(entry), isPhoto(), own);
        socialActionHelper.attach(getSocialAdapterContainer().getBaseActivity(), this);

        // bindContent runs last, when entry and timeLineItem are already set for the subclass to
        // read.
        bindContent(entry, context);
    }

    @Override
    public void onViewRecycled() {
        // Detaching here pairs with the attach done in every bindView.
        socialActionHelper.detach();
    }

    private void openAttendee(Attendee attendee) {
        getSocialAdapterContainer().getBaseActivity().contentSwitcher()
                .switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));
    }

    private void request(BaseSocialContentAdapter.UpdateRequest.Kind kind) {
        // Requests carry the whole TimeLineItem and position -1, the no-position value of the
        // two-argument constructor.
        getBaseSocialContentAdapter().requestUpdate(new BaseSocialContentAdapter.UpdateRequest(kind, timeLineItem));
    }

    public void onOpen() {
        request(BaseSocialContentAdapter.UpdateRequest.Kind.OPEN);
    }

    @Override
    public void onLike(boolean liked) {
        request(BaseSocialContentAdapter.UpdateRequest.Kind.LIKE);
    }

    @Override
    public void onComment() {
        request(BaseSocialContentAdapter.UpdateRequest.Kind.COMMENT);
    }

    @Override
    public void onCopyText() {
        // the text is copied by the action presenter
    }

    @Override
    public void onEdit() {
        request(BaseSocialContentAdapter.UpdateRequest.Kind.EDIT);
    }

    /**
     * Removing and reporting both only ask the screen to reload the list.
     */
    @Override
    public void onRemove() {
        request(BaseSocialContentAdapter.UpdateRequest.Kind.RELOAD);
    }

    @Override
    public void onComplain() {
        request(BaseSocialContentAdapter.UpdateRequest.Kind.RELOAD);
    }
}
