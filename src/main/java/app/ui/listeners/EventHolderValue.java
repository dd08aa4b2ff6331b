/*
 * Immutable holder of an event's name, id, card and appearance, with name and id required and the
 * other two optional. Equality and hashing cover all four fields and accept any implementation of
 * the parent holder type, which they read through its getters. Two instances built from the same
 * values are therefore interchangeable as set or map keys.
 */
package app.ui.listeners;

import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.EventCard;

public final class EventHolderValue extends FavoritesNotesByEventFragment.EventHolder {
    public final String name;
    public final String id;
    public final EventCard eventCard;
    public final Appearance appearance;

    public EventHolderValue(String name, String id, EventCard eventCard, Appearance appearance) {
        // Rejecting a null name or id here lets equals and hashCode dereference both without
        // checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.eventCard = eventCard;
        this.appearance = appearance;
    }

    @Override
    public Appearance getAppearance() {
        return appearance;
    }

    @Override
    public EventCard getEventCard() {
        return eventCard;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches the parent type rather than this class, so a different holder implementation
        // with equal getter values compares equal.
        if (o instanceof FavoritesNotesByEventFragment.EventHolder) {
            FavoritesNotesByEventFragment.EventHolder that = (FavoritesNotesByEventFragment.EventHolder) o;
            return (this.name.equals(that.getName()))
                    && (this.id.equals(that.getId()))
                    && ((this.eventCard == null) ? (that.getEventCard() == null) : this.eventCard.equals(that.getEventCard()))
                    && ((this.appearance == null) ? (that.getAppearance() == null) : this.appearance.equals(that.getAppearance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash, and a
        // null optional field adds 0. For example, h is 1000003 before the name hash is XOR-ed in.
        // Later multiplications overflow int and wrap, which hashing tolerates.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.eventCard == null) ? 0 : this.eventCard.hashCode();
        h *= 1000003;
        h ^= (this.appearance == null) ? 0 : this.appearance.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The text is labelled with the parent type's name, not this class's name.
        return "EventHolder{"
                + "name=" + name + ", "
                + "id=" + id + ", "
                + "eventCard=" + eventCard + ", "
                + "appearance=" + appearance
                + "}";
    }
}
