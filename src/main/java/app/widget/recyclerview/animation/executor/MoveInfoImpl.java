/*
 * Holds an immutable description of a single item move: one view holder and its start and end
 * coordinates. MoveInfoBuilder requires the holder and all four coordinates. It rejects a null
 * holder as soon as it is set, and build reports every missing value at once. toBuilder copies an
 * instance back into a prefilled builder. equals, hashCode and toString all cover the five values.
 */
package app.widget.recyclerview.animation.executor;

import androidx.recyclerview.widget.RecyclerView;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;

public final class MoveInfoImpl extends AbstractItemAnimationExecutorFactory.MoveInfo {
    public static final class MoveInfoBuilder extends AbstractItemAnimationExecutorFactory.MoveInfo.Builder {
        public RecyclerView.ViewHolder viewHolder;

        /**
         * The coordinates are nullable Integers, so build can tell an unset coordinate apart from
         * a legitimate 0.
         */
        public Integer startX;
        public Integer startY;

        public Integer endX;
        public Integer endY;

        public MoveInfoBuilder() {
        }
        /**
         * This copy constructor takes all five values from moveInfo. The SyntheticArgs argument is
         * not read, and toBuilder passes null for it.
         */
        public MoveInfoBuilder(AbstractItemAnimationExecutorFactory.MoveInfo moveInfo, SyntheticArgs unused) {
            this.viewHolder = moveInfo.holder();

            this.startX = moveInfo.fromX();
            this.startY = moveInfo.fromY();

            this.endX = moveInfo.toX();
            this.endY = moveInfo.toY();
        }
        @Override
        public AbstractItemAnimationExecutorFactory.MoveInfo build() {
            // Every unset value adds its name, in the fixed order holder, fromX, fromY, toX, toY.
            // For example, a builder with only the holder and fromX set throws "Missing required
            // properties: fromY toX toY".
            String missing = "";
            if (viewHolder == null) {
                missing += " holder";
            }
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
            // By this point every field is non-null, so unboxing is safe. The SyntheticArgs slot
            // is filled with null.
            return new MoveInfoImpl(
                    viewHolder, startX, startY, endX, endY, null);
        }
        @Override
        public Builder holder(RecyclerView.ViewHolder holder) {
            // A null holder is rejected immediately with NullPointerException, while unset
            // coordinates are only detected in build. As a result, a holder can never be set back
            // to null through this setter.
            if (holder == null) {
                throw new NullPointerException("Null holder");
            }
            this.viewHolder = holder;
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

    public final RecyclerView.ViewHolder viewHolder;
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;

    /**
     * The constructor copies the values without checking them. build guarantees a non-null holder
     * only for instances created through the builder.
     */
    public MoveInfoImpl(RecyclerView.ViewHolder viewHolder, int fromX, int fromY, int toX, int toY, SyntheticArgs unused) {
        this.viewHolder = viewHolder;
        this.startX = fromX;
        this.startY = fromY;
        this.endX = toX;
        this.endY = toY;
    }
    /**
     * Calls equals on this object's holder, so it expects viewHolder to be non-null. The other
     * object can be any MoveInfo and is read through its accessors, with each coordinate compared
     * by ==.
     */
    @Override public boolean equals(Object o) {
        if(o == this) return true;
        if(o instanceof AbstractItemAnimationExecutorFactory.MoveInfo) {
            AbstractItemAnimationExecutorFactory.MoveInfo that = (AbstractItemAnimationExecutorFactory.MoveInfo) o;
            return (this.viewHolder.equals(that.holder()))
                    && (this.startX == that.fromX())
                    && (this.startY == that.fromY())
                    && (this.endX == that.toX())
                    && (this.endY == that.toY());
        }
        return false;
    }
    /**
     * Uses the same multiply-by-1000003-then-XOR mix as the change info, with int overflow
     * wrapping around. The holder's hash is read without a null check. Because toY is XORed in
     * last, changing only toY from 2 to 3 flips just the lowest bit.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.viewHolder.hashCode();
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
     * The output looks like "MoveInfo{holder=<holder's toString>, fromX=0, fromY=10, toX=0,
     * toY=50}", with the coordinates in field order.
     */
    @Override public String toString() {
        return "MoveInfo{"
                + "holder=" + viewHolder
                + ", fromX=" + startX
                + ", fromY=" + startY
                + ", toX=" + endX
                + ", toY=" + endY
                + "}";
    }
    @Override public AbstractItemAnimationExecutorFactory.MoveInfo.Builder toBuilder() {
        // Calling build on the returned builder without changes gives an instance equal to this
        // one.
        return new MoveInfoBuilder(this, null);
    }
    @Override public RecyclerView.ViewHolder holder() {
        return viewHolder;
    }
    @Override public int fromX() {
        return startX;
    }
    @Override public int fromY() {
        return startY;
    }
    @Override public int toX() {
        return endX;
    }
    @Override public int toY() {
        return endY;
    }
}
