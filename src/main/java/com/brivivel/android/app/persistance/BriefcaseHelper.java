package com.brivivel.android.app.persistance;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The user's briefcases (follows, notes, schedule, ratings, hidden content, notification marks)
 * over the {@link Briefcases} state: reads them and saves new ones (the briefcase epics store them
 * on the server with {@code briefcase.save} and sync them with {@code briefcase.sync}).
 */
@AppStageScope
public class BriefcaseHelper {

    public final Cursor<Briefcases.State> briefcasesCursor;
    public final Dispatcher dispatcher;
    public final AppMetadataHelper appMetadataHelper;
    /**
     * Action creators for the briefcase reducer. Every change goes through the dispatcher.
     */
    public final Briefcases.BriefcasesActions actions = Actions.from(Briefcases.BriefcasesActions.class);

    public BriefcaseHelper(Cursor<Briefcases.State> briefcasesCursor,
                           Dispatcher dispatcher,
                           AppMetadataHelper appMetadataHelper) {
        this.briefcasesCursor = briefcasesCursor;
        this.dispatcher = dispatcher;
        this.appMetadataHelper = appMetadataHelper;
    }

    public List<Briefcase> getBriefcases() {
        final List<Briefcase> briefcases = briefcasesCursor.getState().briefcases();
        // Before any briefcases are loaded, the state list may be null. That reads as empty.
        return briefcases != null ? briefcases : Collections.<Briefcase>emptyList();
    }

    /**
     * Keeps state order, and subclasses of briefcaseClass match too.
     */
    public <T extends Briefcase> List<T> getBriefcases(Class<T> briefcaseClass) {
        final List<T> result = new ArrayList<>();
        forEach(briefcaseClass, result::add);
        return result;
    }

    /**
     * Emits on each state change, but only when the list differs by equals from the last one.
     */
    public Observable<List<Briefcase>> getBriefcaseObservable() {
        return RxUtils.asObservable(briefcasesCursor)
                .map(Briefcases.State::briefcases)
                .distinctUntilChanged();
    }

    /**
     * Builds a new filtered list for every emission.
     */
    public <T extends Briefcase> Observable<List<T>> getBriefcaseObservable(Class<T> briefcaseClass) {
        return getBriefcaseObservable()
                .map(briefcases -> filter(briefcases, briefcaseClass));
    }

    public <T extends Briefcase> void forEach(Class<T> briefcaseClass, Action1<T> action) {
        for (Briefcase briefcase : getBriefcases()) {
            if (briefcaseClass.isInstance(briefcase)) {
                action.call(briefcaseClass.cast(briefcase));
            }
        }
    }

    /**
     * Linear search returning the first match, or null when no briefcase has that id.
     */
    public Briefcase find(String briefcaseId) {
        for (Briefcase briefcase : getBriefcases()) {
            if (briefcase.id().equals(briefcaseId)) {
                return briefcase;
            }
        }
        return null;
    }

    /**
     * Adds (or replaces, by id) a briefcase; the epic saves it on the server.
     */
    public void save(Briefcase briefcase) {
        dispatcher.dispatch(actions.add(briefcase));
    }

    /**
     * Adds (or replaces) a briefcase locally only; it is uploaded with the next sync.
     */
    public void saveLocal(Briefcase briefcase) {
        dispatcher.dispatch(actions.addLocal(briefcase));
    }

    public void sync() {
        dispatcher.dispatch(actions.sync());
    }

    /**
     * Marks the notifications of the notification's event as cleared up to that notification.
     */
    public void clearNotification(Notification notification) {
        // The clear mark is made from the notification's id and event.
        save(NotificationClearBriefcase.create(notification.getId(), notification.getEvent()));
    }

    /**
     * Merges the loaded {@code briefcases} into the {@code persisted} ones: a loaded briefcase
     * replaces the persisted one with the same id, the others are appended.
     */
    public static List<Briefcase> merge(List<Briefcase> persisted, List<Briefcase> briefcases) {
        // persisted is never modified; the result is a copy. A null persisted list starts empty.
        final List<Briefcase> merged = persisted == null
                ? new ArrayList<Briefcase>()
                : new ArrayList<Briefcase>(persisted);
        if (briefcases == null) {
            return merged;
        }
        // Replaced briefcases keep their position, and new ones are appended in loaded order.
        // Persisted [a1, b1] merged with loaded [b2, c1] gives [a1, b2, c1]. If the loaded list
        // repeats an id, its last entry wins.
        for (Briefcase briefcase : briefcases) {
            int index = -1;
            for (int i = 0; i < merged.size(); i++) {
                if (merged.get(i).id().equals(briefcase.id())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                merged.set(index, briefcase);
            } else {
                merged.add(briefcase);
            }
        }
        return merged;
    }

    private static <T extends Briefcase> List<T> filter(List<Briefcase> briefcases, Class<T> briefcaseClass) {
        final List<T> result = new ArrayList<>();
        for (Briefcase briefcase : briefcases) {
            if (briefcaseClass.isInstance(briefcase)) {
                result.add(briefcaseClass.cast(briefcase));
            }
        }
        return result;
    }
}
