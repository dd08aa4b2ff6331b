/*
 * Shows a post or photo in the timeline before the backend has it. send puts a locally built item
 * with a local: id at the front of the localItems subject and runs the create request. On success
 * it refreshes the timeline dataset, and when the request ends either way it drops the local item.
 * Photos are uploaded first, and the returned URL goes into the create call. Edits skip the local
 * list and only refresh the timeline once the request completes.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import android.net.Uri;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageStreamerFactory;
import com.brivivel.android.app.utils.images.ImageUploader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The posts and photos the user is sending to the timeline: shown at once as local items (no
 * revision yet) until the backend has them ({@code content.post.create},
 * {@code content.photo.create}); then the timeline is updated.
 */
@AppStageScope
public class LocalTimelineManager {

    /**
     * createLocalItem prepends this to a random UUID, so isLocal is true for every id made here.
     */
    public static final String LOCAL_ID_PREFIX = "local:";

    public final UserAttendeeProvider userAttendeeProvider;
    public final RpcApi rpcApi;
    public final TimelineReactiveDataset timelineReactiveDataset;
    public final ImageUploader imageUploader;
    public final ImageStreamerFactory imageStreamerFactory;
    public final Context context;

    /**
     * Starts with an empty list, so getLocalItems and new subscribers get a list, not null, before
     * the first send. Each change publishes a fresh list rather than mutating the last one.
     */
    public final BehaviorSubject<List<AbstractTimeLineContentItem>> localItems =
            BehaviorSubject.create(Collections.<AbstractTimeLineContentItem>emptyList());

    public LocalTimelineManager(UserAttendeeProvider userAttendeeProvider,
                                RpcApi rpcApi,
                                TimelineReactiveDataset timelineReactiveDataset,
                                ImageUploader imageUploader,
                                ImageStreamerFactory imageStreamerFactory,
                                Context context) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.rpcApi = rpcApi;
        this.timelineReactiveDataset = timelineReactiveDataset;
        this.imageUploader = imageUploader;
        this.imageStreamerFactory = imageStreamerFactory;
        this.context = context;
    }

    /**
     * The items being sent, newest first, now and after each change.
     */
    public Observable<List<AbstractTimeLineContentItem>> localItemsUpdates() {
        return localItems.asObservable();
    }

    public List<AbstractTimeLineContentItem> getLocalItems() {
        return localItems.getValue();
    }

    public static boolean isLocal(String id) {
        // A null id is not local.
        return id != null && id.startsWith(LOCAL_ID_PREFIX);
    }

    public Completable sendPost(String message,
                                List<Attachment> attachments,
                                Map<String, Boolean> links) {
        final TimeLinePostContentEntry entry = new TimeLinePostContentEntry();
        entry.type = TimeLinePostContentEntry.TYPE;
        entry.attrs = new TimeLinePostContentEntry.PostAttrs();
        entry.attrs.text = message;
        // The entry and the request Single are built when sendPost is called; the item is shown
        // only once the returned Completable is subscribed.
        final TimeLineItem<TimeLinePostContentEntry> item = createLocalItem(entry, attachments);

        return send(item, rpcApi.timelineCreatePost(message, attachments, links));
    }

    public Completable sendPhoto(Uri photoUri,
                                 String message,
                                 List<Attachment> attachments,
                                 Map<String, Boolean> links) {
        final TimeLinePhotoContentEntry entry = new TimeLinePhotoContentEntry();
        entry.type = TimeLinePhotoContentEntry.TYPE;
        entry.attrs = new TimeLinePhotoContentEntry.PhotoAttrs();
        // Until the upload finishes, the local item's url is the device URI string.
        entry.attrs.url = photoUri.toString();
        entry.attrs.title = message;
        final TimeLineItem<TimeLinePhotoContentEntry> item = createLocalItem(entry, attachments);

        // The upload runs first; its RxJava 2 Single is converted to RxJava 1, and the create call
        // gets the returned URL. A failed upload fails the whole send, which still removes the
        // local item.
        return send(item, RxJavaInterop.toV1Single(imageUploader.upload(photoUri))
                .flatMap(photoUrl -> rpcApi.timelineCreatePhoto(message, photoUrl, attachments, links)));
    }

    public Completable editPost(String id,
                                String thread,
                                String message,
                                List<Attachment> attachments) {
        return rpcApi.timelineEditPost(id, thread, message, attachments)
                .toCompletable()
                .doOnCompleted(this::refreshTimeline);
    }

    /**
     * @param photoUri the new photo, {@code null} to keep the photo ({@code photoSource})
     */
    public Completable editPhoto(String id,
                                 Uri photoUri,
                                 String photoSource,
                                 String message,
                                 List<Attachment> attachments) {
        // With a null photoUri there is no upload, and the existing photoSource URL is sent
        // unchanged.
        final Single<String> source = photoUri == null
                ? Single.just(photoSource)
                : RxJavaInterop.toV1Single(imageUploader.upload(photoUri));
        return source
                .flatMap(url -> rpcApi.timelineEditPhoto(id, message, url, attachments))
                .toCompletable()
                .doOnCompleted(this::refreshTimeline);
    }

    private <E extends AbstractTimeLineContentEntry> TimeLineItem<E> createLocalItem(E entry,
                                                                                     List<Attachment> attachments) {
        final String localId = LOCAL_ID_PREFIX + UUID.randomUUID();
        entry.id = localId;
        entry.rev = null;
        // Stored as is, even when the attendee is not loaded yet and this is null.
        entry.owner = userAttendeeProvider.attendee();
        entry.hidden = Hidden.shown();
        // The caller's list is copied, so its later changes do not alter the item; null becomes an
        // empty list.
        entry.attachments = attachments == null ? new ArrayList<Attachment>() : new ArrayList<>(attachments);
        entry.createdAt = new Date();
        entry.updatedAt = entry.createdAt;

        final TimeLineItem<E> item = new TimeLineItem<>();
        item.id = localId;
        item.rev = null;
        item.type = entry.type;
        item.entry = entry;
        return item;
    }

    private Completable send(AbstractTimeLineContentItem item, Single<String[]> request) {
        // defer delays adding the local item until subscription, so a Completable that is never
        // subscribed shows nothing.
        return Completable.defer(() -> {
            addLocalItem(item);
            // On success the refresh is started before the local item is removed. doOnTerminate
            // runs on completion and on error, so a failed send does not leave the item in the
            // list.
            return request
                    .toCompletable()
                    .doOnCompleted(this::refreshTimeline)
                    .doOnTerminate(() -> removeLocalItem(item.id));
        });
    }

    /**
     * Synchronized with removeLocalItem so that concurrent read-copy-publish steps do not
     * overwrite each other's lists.
     */
    private synchronized void addLocalItem(AbstractTimeLineContentItem item) {
        final List<AbstractTimeLineContentItem> items = new ArrayList<>();
        items.add(item);
        items.addAll(localItems.getValue());
        localItems.onNext(items);
    }

    public synchronized void removeLocalItem(String localId) {
        final List<AbstractTimeLineContentItem> items = new ArrayList<>(localItems.getValue());
        // Walks backwards so that removing an index does not skip the next element. Every entry
        // with the id is removed; an unknown id still emits an unchanged copy.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).id.equals(localId)) {
                items.remove(i);
            }
        }
        localItems.onNext(items);
    }

    private void refreshTimeline() {
        // Fire-and-forget: the emitted items are ignored and an error is only logged, so a failed
        // refresh never fails the send or edit that triggered it.
        timelineReactiveDataset.update()
                .subscribe(items -> { },
                        e -> Timber.e(e, "unable to update the timeline"));
    }
}
