/*
 * Holds the seven values of a conversation's view state: three loading flags, two message ids, an
 * unread count and an active flag. The accessors return the stored fields, and equals and hashCode
 * give the type value semantics over all seven. toBuilder copies every value into a Builder, whose
 * setters can be chained. The Builder's build() checks that the five non-string properties were
 * set, then constructs AutoValue_ConversationState_ViewState. The two id strings may be null at
 * every step.
 */
package com.brivivel.android.app.data.reductor.meta;

public abstract class $$AutoValue_ConversationState_ViewState extends ConversationState.ViewState {

    public final boolean reloading;
    public final boolean loadingNew;
    public final boolean loadingOld;
    /**
     * May be null, and a null id is equal only to another null id.
     */
    public final String lastReadId;
    public final String newMessagesAfterId;
    public final int unreadCount;
    public final boolean active;

    public $$AutoValue_ConversationState_ViewState(
            boolean reloading,
            boolean loadingNew,
            boolean loadingOld,
            String lastReadId,
            String newMessagesAfterId,
            int unreadCount,
            boolean active) {
        this.reloading = reloading;
        this.loadingNew = loadingNew;
        this.loadingOld = loadingOld;
        this.lastReadId = lastReadId;
        this.newMessagesAfterId = newMessagesAfterId;
        this.unreadCount = unreadCount;
        this.active = active;
    }

    @Override
    public boolean reloading() {
        return reloading;
    }

    @Override
    public boolean loadingNew() {
        return loadingNew;
    }

    @Override
    public boolean loadingOld() {
        return loadingOld;
    }

    @Override
    public String lastReadId() {
        return lastReadId;
    }

    @Override
    public String newMessagesAfterId() {
        return newMessagesAfterId;
    }

    @Override
    public int unreadCount() {
        return unreadCount;
    }

    @Override
    public boolean active() {
        return active;
    }

    @Override
    public String toString() {
        return "ViewState{"
            + "reloading=" + reloading + ", "
            + "loadingNew=" + loadingNew + ", "
            + "loadingOld=" + loadingOld + ", "
            + "lastReadId=" + lastReadId + ", "
            + "newMessagesAfterId=" + newMessagesAfterId + ", "
            + "unreadCount=" + unreadCount + ", "
            + "active=" + active
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors of the abstract type, so another ViewState implementation
        // holding the same values counts as equal to this one.
        if (o instanceof ConversationState.ViewState) {
            ConversationState.ViewState that = (ConversationState.ViewState) o;
            // The nullable ids match only when both are null or equals() holds. The primitive
            // fields are compared with ==.
            return (this.reloading == that.reloading())
                && (this.loadingNew == that.loadingNew())
                && (this.loadingOld == that.loadingOld())
                && ((this.lastReadId == null) ? (that.lastReadId() == null) : this.lastReadId.equals(that.lastReadId()))
                && ((this.newMessagesAfterId == null) ? (that.newMessagesAfterId() == null) : this.newMessagesAfterId.equals(that.newMessagesAfterId()))
                && (this.unreadCount == that.unreadCount())
                && (this.active == that.active());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash, letting int overflow wrap. Booleans add 1231 for true and 1237 for
        // false, as Boolean.hashCode does, and null strings add 0.
        int h = 1;
        h *= 1000003;
        h ^= reloading ? 1231 : 1237;
        h *= 1000003;
        h ^= loadingNew ? 1231 : 1237;
        h *= 1000003;
        h ^= loadingOld ? 1231 : 1237;
        h *= 1000003;
        h ^= (lastReadId == null) ? 0 : this.lastReadId.hashCode();
        h *= 1000003;
        h ^= (newMessagesAfterId == null) ? 0 : this.newMessagesAfterId.hashCode();
        h *= 1000003;
        // The count is XORed in as its own value, so counts 0 and 1 change only the lowest bit of
        // the result.
        h ^= this.unreadCount;
        h *= 1000003;
        h ^= active ? 1231 : 1237;
        return h;
    }

    @Override
    public ConversationState.ViewState.Builder toBuilder() {
        // Starts from this state's values, so a caller can change a few properties and build a new
        // state while this one keeps its final fields.
        return new Builder(this);
    }

    /**
     * Primitive properties are stored in boxed types so that null marks one that was never set.
     * build() relies on that null to report what is missing.
     */
    static final class Builder extends ConversationState.ViewState.Builder {
        public Boolean reloading;
        public Boolean loadingNew;
        public Boolean loadingOld;
        public String lastReadId;
        public String newMessagesAfterId;
        public Integer unreadCount;
        public Boolean active;
        /**
         * Every property starts null, so all five non-string properties must be set before build()
         * succeeds.
         */
        public Builder() {
        }
        /**
         * Autoboxing fills every boxed field from the source, so build() succeeds on this builder
         * even if no setter is called.
         */
        public Builder(ConversationState.ViewState source) {
            this.reloading = source.reloading();
            this.loadingNew = source.loadingNew();
            this.loadingOld = source.loadingOld();
            this.lastReadId = source.lastReadId();
            this.newMessagesAfterId = source.newMessagesAfterId();
            this.unreadCount = source.unreadCount();
            this.active = source.active();
        }
        @Override
        public ConversationState.ViewState.Builder reloading(boolean reloading) {
            this.reloading = reloading;
            return this;
        }
        @Override
        public ConversationState.ViewState.Builder loadingNew(boolean loadingNew) {
            this.loadingNew = loadingNew;
            return this;
        }
        @Override
        public ConversationState.ViewState.Builder loadingOld(boolean loadingOld) {
            this.loadingOld = loadingOld;
            return this;
        }
        @Override
        public ConversationState.ViewState.Builder lastReadId(String lastReadId) {
            this.lastReadId = lastReadId;
            return this;
        }
        @Override
        public ConversationState.ViewState.Builder newMessagesAfterId(String newMessagesAfterId) {
            this.newMessagesAfterId = newMessagesAfterId;
            return this;
        }
        @Override
        public ConversationState.ViewState.Builder unreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
            return this;
        }
        @Override
        public ConversationState.ViewState.Builder active(boolean active) {
            this.active = active;
            return this;
        }
        @Override
        public ConversationState.ViewState build() {
            // Records each unset required property with a leading space, so one exception names
            // them all. For example, a fresh Builder with only reloading set fails with "Missing
            // required properties: loadingNew loadingOld unreadCount active".
            String missing = "";
            if (this.reloading == null) {
                missing += " reloading";
            }
            if (this.loadingNew == null) {
                missing += " loadingNew";
            }
            if (this.loadingOld == null) {
                missing += " loadingOld";
            }
            if (this.unreadCount == null) {
                missing += " unreadCount";
            }
            if (this.active == null) {
                missing += " active";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values unbox here, which cannot fail because every one of them was checked
            // non-null above.
            return new AutoValue_ConversationState_ViewState(
                this.reloading,
                this.loadingNew,
                this.loadingOld,
                this.lastReadId,
                this.newMessagesAfterId,
                this.unreadCount,
                this.active);
        }
    }

}
