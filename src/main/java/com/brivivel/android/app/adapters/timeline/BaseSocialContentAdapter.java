package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the adapters of social content (posts, photos, polls, sponsored posts). It keeps the per-item view
 * state that must survive rebinding (selected pager pages, poll answers, hidden items) in the custom store, and
 * publishes the requests its items make to their screen (open, edit, reload after a removal...).
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<TimelineViewHolder> {

    /** Prefix of the custom store keys of the items the user hid. */
    public static final String HIDDEN_PREFIX = "hidden:";

    @Inject public FlowUtils mFlowUtils;
    @Inject public RpcApi rpcApi;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public AppMetadataHelper mAppMetadataHelper;
    @Inject public LocalTimelineManager mLocalTimelineManager;

    public final SocialAdapterContainer socialAdapterContainer;
    /**
     * Lives in the adapter rather than in holders, so it survives recycling. Hidden flags use
     * "hidden:<id>" keys. Holder keys are "<name>:<id>".
     */
    public final Map<String, Object> customStore = new HashMap<>();
    /**
     * A PublishSubject: requests sent while nobody subscribes are lost, and a subscriber gets only
     * later ones.
     */
    public final PublishSubject<UpdateRequest> updatesRequests = PublishSubject.create();

    /** Id of the attendee of the user: the content of this attendee is the user's own content. */
    public String userAttendeeId;

    public BaseSocialContentAdapter(SocialAdapterContainer socialAdapterContainer) {
        this.socialAdapterContainer = socialAdapterContainer;
    }

    /**
     * Example: item "42" gives "hidden:42".
     */
    public static String hiddenKey(String itemId) {
        return HIDDEN_PREFIX + itemId;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return socialAdapterContainer;
    }

    public Context getContext() {
        return socialAdapterContainer.getBaseActivity();
    }

    public Map<String, Object> getCustomStore() {
        return customStore;
    }

    public void setUserAttendeeId(String userAttendeeId) {
        this.userAttendeeId = userAttendeeId;
    }

    /**
     * A null owner is never own. While userAttendeeId is null, nothing is own.
     */
    public boolean isOwnContent(String ownerId) {
        return ownerId != null && ownerId.equals(userAttendeeId);
    }

    /** Marks the item as hidden by the user; the screen leaves it out when it reloads. */
    public void hideItem(String itemId) {
        // Only the flag is stored here; the list keeps the item until it reloads.
        customStore.put(hiddenKey(itemId), Boolean.TRUE);
    }

    public boolean isHidden(String itemId) {
        // Only Boolean.TRUE counts. A missing key means not hidden.
        return Boolean.TRUE.equals(customStore.get(hiddenKey(itemId)));
    }

    public Observable<UpdateRequest> getUpdatesRequests() {
        // Subscribers cannot emit into the subject.
        return updatesRequests.asObservable();
    }

    public void requestUpdate(UpdateRequest request) {
        updatesRequests.onNext(request);
    }

    @Override
    public void onViewRecycled(TimelineViewHolder holder) {
        // Lets the holder release what it attached on bind.
        holder.onViewRecycled();
    }

    /**
     * A request of an item to its screen.
     */
    public static class UpdateRequest {

        public enum Kind {
            /** the item (or, for a gallery, its {@link #position}-th picture) was tapped */
            OPEN,
            /** the user wants to comment the content */
            COMMENT,
            /** the user wants to edit the content */
            EDIT,
            /** the content was liked or unliked */
            LIKE,
            /** the content was removed, reported or hidden: the list should be reloaded */
            RELOAD
        }

        public final Kind kind;
        public final Object item;
        /**
         * -1 when the request is not about one picture of a gallery.
         */
        public final int position;

        public UpdateRequest(Kind kind, Object item, int position) {
            this.kind = kind;
            this.item = item;
            this.position = position;
        }

        public UpdateRequest(Kind kind, Object item) {
            this(kind, item, -1);
        }

        @Override
        public String toString() {
            return "UpdateRequest{kind=" + kind + ", item=" + item + ", position=" + position + "}";
        }
    }
}
