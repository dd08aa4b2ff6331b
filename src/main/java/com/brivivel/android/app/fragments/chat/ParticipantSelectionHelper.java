/*
 * Tracks which attendees are picked for a new chat, keyed by profile id. Every toggle first passes
 * through a validator, which allows everyone unless one is set. In single mode a toggle at once
 * hands a party of one to the party callback and nothing stays selected. In multi mode a tap adds
 * an attendee up to the limit and a second tap removes it, and hitting the limit fires the
 * max-reached callback. createParty turns the current picks into participants in the order they
 * were picked.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

public class ParticipantSelectionHelper implements AttendeeParticipantDelegate.Selector {

    public interface ParticipantValidator {
        boolean validate(Attendee attendee, boolean forSelection);
    }

    /**
     * Insertion order keeps the pick order for createParty, and keying by profile id stops one
     * attendee being held twice.
     */
    public final Map<String, Attendee> selectedAttendees = new LinkedHashMap<>();

    public final boolean multiSelection;
    public final int selectionLimit;
    public final Action1<ArrayList<ChatParticipant>> onPartyCreatedAction;

    public ParticipantValidator attendeeValidator;

    public Action0 onSelectionChangedAction;
    public Action0 onSelectionMaxReachedAction;

    /**
     * The limit of 1 is stored but only multi mode checks it.
     */
    public static ParticipantSelectionHelper singleSelection(Action1<ArrayList<ChatParticipant>> onPartyCreated) {
        return new ParticipantSelectionHelper(false, 1, onPartyCreated);
    }

    public static ParticipantSelectionHelper multiSelection(int maxParticipants, Action1<ArrayList<ChatParticipant>> onPartyCreated) {
       return new ParticipantSelectionHelper(true, maxParticipants, onPartyCreated);
    }

    public ParticipantSelectionHelper(boolean multiSelection, int selectionLimit,
                                       Action1<ArrayList<ChatParticipant>> onPartyCreated) {
        this.multiSelection = multiSelection;
        this.selectionLimit = selectionLimit;
        this.onPartyCreatedAction = onPartyCreated;
        this.attendeeValidator = (attendee, forSelection) -> true; // results in no permissions check unless explicitly assigned
    }

    public int getSelectionLimit() {
        return selectionLimit;
    }

    /**
     * Null restores the allow-all default instead of being stored.
     */
    public void setAttendeeValidator(ParticipantValidator validator) {
        if (validator == null) {
            attendeeValidator = (attendee, forSelection) -> true;
        } else {
            attendeeValidator = validator;
        }
    }

    public void setOnSelectionChangedAction(Action0 action) {
        onSelectionChangedAction = action;
    }

    public void setOnSelectionMaxReachedAction(Action0 action) {
        onSelectionMaxReachedAction = action;
    }

    // region AttendeeParticipantDelegate.Selector

    @Override
    public boolean multiSelectionEnabled() {
        return multiSelection;
    }

    @Override
    public boolean selectable(Attendee attendee) {

        // this is here only to support normal mode. In chat creation mode validation
        // happens in onToggleAttendee
        return attendeeValidator.validate(attendee, false);
    }

    @Override
    public boolean onToggleAttendee(Attendee attendee) {

        // Validation here passes true, unlike selectable, which passes false.
        boolean allowed = attendeeValidator.validate(attendee, true);

        if (!allowed) return false;

        String userId = attendee.profile().id();

        if (multiSelection) {
            if (isAttendeeSelected(userId)) {
                // remove on 2nd tap
                selectedAttendees.remove(userId);
                notifyOnSelectionChanged();
                return true;
            } else {
                // With a limit of 3, two picks lets a third be added; with three already picked
                // the max-reached callback fires and the toggle is refused.
                if (getSelectedCount() < selectionLimit) {
                    selectedAttendees.put(userId, attendee);
                    notifyOnSelectionChanged();
                    return true;
                } else {
                    notifyOnSelectionMaxReached();
                    return false;
                }
            }
        } else {
            // Single mode creates the party at once and returns false, so the attendee is never
            // recorded as selected.
            ArrayList<ChatParticipant> party = new ArrayList<>();
            party.add(ChatParticipant.from(attendee));
            onPartyCreatedAction.call(party);
            return false;
        }
    }

    @Override
    public boolean isAttendeeSelected(Attendee attendee) {
        return isAttendeeSelected(attendee.profile().id());
    }

    // endregion

    public void createParty() {
        // An empty selection still calls the party callback, with an empty list.
        ArrayList<ChatParticipant> participants = new ArrayList<>();
        Collection<Attendee> attendees = selectedAttendees.values();
        for (Attendee att : attendees) {
            participants.add(ChatParticipant.from(att));
        }
        onPartyCreatedAction.call(participants);
    }

    /**
     * Removes by profile id and notifies even when the attendee was not selected.
     */
    public void uncheck(Attendee attendee) {
       String attendeeId = attendee.profile().id();
       selectedAttendees.remove(attendeeId);
       notifyOnSelectionChanged();
    }

    public int getSelectedCount() {
        return selectedAttendees.size();
    }

    /**
     * At least two picks are needed: one selected attendee gives false.
     */
    public boolean isAbleToCreateConversation() {
        return getSelectedCount() > 1;
    }

    /**
     * Returns a new list in pick order, so changes to it leave the selection alone.
     */
    public List<Attendee> getSelectedAttendees() {
       return new ArrayList<Attendee>(selectedAttendees.values());
    }

    private boolean isAttendeeSelected(String userId) {
        return selectedAttendees.containsKey(userId);
    }

    private void notifyOnSelectionChanged() {
        if (onSelectionChangedAction != null) onSelectionChangedAction.call();
    }

    private void notifyOnSelectionMaxReached() {
        if (onSelectionMaxReachedAction != null) onSelectionMaxReachedAction.call();
    }
}
