package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.recyclerview.animation.executor.AbstractChangeInfo;
import app.widget.recyclerview.animation.executor.MoveInfoImpl;

/**
 * Base factory that packs the coordinates of change and move operations into
 * {@link ChangeInfo} / {@link MoveInfo} values before creating their executors.
 */
public abstract class AbstractItemAnimationExecutorFactory implements ItemAnimationExecutorFactory {

    /**
     * The holders and coordinates of a change operation.
     */
    public abstract static class ChangeInfo {

        public abstract RecyclerView.ViewHolder oldHolder();

        public abstract RecyclerView.ViewHolder newHolder();

        public abstract int fromX();

        public abstract int fromY();

        public abstract int toX();

        public abstract int toY();

        public abstract Builder toBuilder();

        public abstract ChangeInfo withOldHolder(RecyclerView.ViewHolder oldHolder);

        public abstract ChangeInfo withNewHolder(RecyclerView.ViewHolder newHolder);

        public static Builder builder() {
            return new AbstractChangeInfo.ChangeInfoBuilder();
        }

        public abstract static class Builder {

            public abstract Builder oldHolder(RecyclerView.ViewHolder holder);

            public abstract Builder newHolder(RecyclerView.ViewHolder holder);

            public abstract Builder fromX(int fromX);

            public abstract Builder fromY(int fromY);

            public abstract Builder toX(int toX);

            public abstract Builder toY(int toY);

            public abstract ChangeInfo build();
        }
    }

    /**
     * The holder and coordinates of a move operation.
     */
    public abstract static class MoveInfo {

        public abstract RecyclerView.ViewHolder holder();

        public abstract int fromX();

        public abstract int fromY();

        public abstract int toX();

        public abstract int toY();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new MoveInfoImpl.MoveInfoBuilder();
        }

        public abstract static class Builder {

            public abstract Builder holder(RecyclerView.ViewHolder holder);

            public abstract Builder fromX(int fromX);

            public abstract Builder fromY(int fromY);

            public abstract Builder toX(int toX);

            public abstract Builder toY(int toY);

            public abstract MoveInfo build();
        }
    }

    /**
     * @return the item animator for change animation
     */
    public abstract ItemAnimationExecutor createChangeExecutor(ChangeInfo changeInfo);

    /**
     * @return the item animator for move animation
     */
    public abstract ItemAnimationExecutor createMoveExecutor(MoveInfo moveInfo);

    @Override
    public ItemAnimationExecutor createChangeExecutor(RecyclerView.ViewHolder oldHolder,
                                                      RecyclerView.ViewHolder newHolder,
                                                      int oldFromX, int oldFromY,
                                                      int newToX, int newToY) {
        return createChangeExecutor(ChangeInfo.builder()
                .oldHolder(oldHolder)
                .newHolder(newHolder)
                .fromX(oldFromX)
                .fromY(oldFromY)
                .toX(newToX)
                .toY(newToY)
                .build());
    }

    @Override
    public ItemAnimationExecutor createMoveExecutor(RecyclerView.ViewHolder holder,
                                                    int fromX, int fromY,
                                                    int toX, int toY) {
        return createMoveExecutor(MoveInfo.builder()
                .holder(holder)
                .fromX(fromX)
                .fromY(fromY)
                .toX(toX)
                .toY(toY)
                .build());
    }
}
