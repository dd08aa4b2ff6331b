package app.widget.recyclerview.animation.executor;

import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;

/**
 * Holds an immutable description of one RecyclerView item change: the old and new view holders
 * plus the start and end coordinates. ChangeInfoBuilder collects the values in nullable fields,
 * and build turns them into a ChangeInfoImpl. toBuilder goes the other way and copies an existing
 * instance back into a builder, so a variant can be made by changing single values. equals and
 * hashCode are defined over all six values, and equals reads the other object through the
 * ChangeInfo accessors.
 */
public abstract class AbstractChangeInfo extends AbstractItemAnimationExecutorFactory.ChangeInfo {
    /**
     * Every setter returns this, so calls can be chained. The holders are optional, but all four
     * coordinates must be set before build.
     */
    public static final class ChangeInfoBuilder extends AbstractItemAnimationExecutorFactory.ChangeInfo.Builder {
        public RecyclerView.ViewHolder oldViewHolder;
        public RecyclerView.ViewHolder newViewHolder;
        /**
         * The coordinates are boxed Integers so that null can mean "never set". This keeps 0
         * available as a real coordinate.
         */
        public Integer startX;
        public Integer startY;
        public Integer endX;
        public Integer endY;

        public ChangeInfoBuilder() {
        }
        /**
         * This copy constructor takes all six values from changeInfo. The marker argument is never
         * read, and toBuilder passes null for it.
         */
        public ChangeInfoBuilder(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo, ChangeInfoBuilderMarker marker) {
            this.oldViewHolder = changeInfo.oldHolder();
            this.newViewHolder = changeInfo.newHolder();

            this.startX = changeInfo.fromX();
            this.startY = changeInfo.fromY();

            this.endX = changeInfo.toX();
            this.endY = changeInfo.toY();
        }
        @Override
        public AbstractItemAnimationExecutorFactory.ChangeInfo build() {
            // missing gathers the name of each unset coordinate. For example, if only fromX and
            // toY were set, the exception message is "Missing required properties: fromY toX".
            String missing = "";
            if (startX == null) {
                missing += " fromX";
            }
            if (startY == null) {
                missing += " fromY";
            }
            if (endX == null) {
                missing += " toX";
            }
            if (endY == null) {
                missing += " toY";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The holders may still be null at this point, because build checks only the
            // coordinates. Unboxing the four Integers cannot fail here, since each one was checked
            // above.
            return new ChangeInfoImpl(
                    oldViewHolder,
                    newViewHolder,
                    startX,
                    startY,
                    endX,
                    endY
            );
        }
        @Override
        public Builder oldHolder(RecyclerView.ViewHolder holder) {
            this.oldViewHolder = holder;
            return this;
        }
        @Override
        public Builder newHolder(RecyclerView.ViewHolder holder) {
            this.newViewHolder = holder;
            return this;
        }
        @Override
        public Builder fromX(int fromX) {
            this.startX = fromX;
            return this;
        }
        @Override
        public Builder fromY(int fromY) {
            this.startY = fromY;
            return this;
        }
        @Override
        public Builder toX(int toX) {
            this.endX = toX;
            return this;
        }
        @Override
        public Builder toY(int toY) {
            this.endY = toY;
            return this;
        }
    }

    /**
     * All fields are final, so an instance never changes after construction. To change a value, go
     * through toBuilder or the with methods of ChangeInfoImpl.
     */
    public final RecyclerView.ViewHolder oldViewHolder;
    public final RecyclerView.ViewHolder newViewHolder;
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;

    public AbstractChangeInfo(
            RecyclerView.ViewHolder oldViewHolder,
            RecyclerView.ViewHolder newViewHolder,
            int fromX,
            int fromY,
            int toX,
            int toY
    ) {
        this.oldViewHolder = oldViewHolder;
        this.newViewHolder = newViewHolder;

        this.startX = fromX;
        this.startY = fromY;
        this.endX = toX;
        this.endY = toY;
    }

    /**
     * Any ChangeInfo can compare equal to this object, not only an AbstractChangeInfo. Holders are
     * compared with null-aware equals, and coordinates are compared with ==.
     */
    @Override public boolean equals(Object o) {
        if(o == this) return true;
        if(o instanceof AbstractItemAnimationExecutorFactory.ChangeInfo) {
            AbstractItemAnimationExecutorFactory.ChangeInfo that = (AbstractItemAnimationExecutorFactory.ChangeInfo) o;
            return (this.oldViewHolder == null ? that.oldHolder() == null : this.oldViewHolder.equals(that.oldHolder()))
                    && (this.newViewHolder == null ? that.newHolder() == null : this.newViewHolder.equals(that.newHolder()))
                    && (this.startX == that.fromX())
                    && (this.startY == that.fromY())
                    && (this.endX == that.toX())
                    && (this.endY == that.toY());
        }
        return false;
    }

    /**
     * Each value is mixed in by multiplying by 1000003 and then XOR-ing, and int overflow simply
     * wraps around. Because endY is XORed in last, changing only endY from 0 to 1 flips just the
     * lowest bit of the result.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.oldViewHolder == null) ? 0 : this.oldViewHolder.hashCode();
        h *= 1000003;
        h ^= (this.newViewHolder == null) ? 0 : this.newViewHolder.hashCode();
        h *= 1000003;
        h ^= this.startX;
        h *= 1000003;
        h ^= this.startY;
        h *= 1000003;
        h ^= this.endX;
        h *= 1000003;
        h ^= this.endY;
        return h;
    }

    /**
     * The builder starts out with all six current values, so calling build on it directly gives an
     * equal object.
     */
    @Override public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder toBuilder() {
        return new ChangeInfoBuilder(this, null);
    }
    @Override public RecyclerView.ViewHolder oldHolder() {
        return oldViewHolder;
    }
    @Override public RecyclerView.ViewHolder newHolder() {
        return newViewHolder;
    }

    @Override public int fromX() {
        return startX;
    }
    @Override public int fromY() {
        return startY;
    }

    @Override public int toY() {
        return endY;
    }
    @Override public int toX() {
        return endX;
    }
}
