package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A factory interface for item animator creation
 */
public interface ItemAnimationExecutorFactory {

    /**
     * @param oldHolder the view holder before update
     * @param newHolder the view holder after update
     * @param oldFromX the item left coordinate before update
     * @param oldFromY the item top coordinate before update
     * @param newToX the item left coordinate after update
     * @param newToY the item top coordinate after update
     * @return the item animator for change animation
     */
    ItemAnimationExecutor createChangeExecutor(
            RecyclerView.ViewHolder oldHolder,
            RecyclerView.ViewHolder newHolder,
            int oldFromX, int oldFromY,
            int newToX, int newToY
    );

    /**
     * @param holder the item view holder for add operation
     * @return the item animator for add animation
     */
    ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder holder);

    /**
     * @param holder the view holder for remove operation
     * @return the item animator for remove animation
     */
    ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder holder);

    /**
     *
     * @param holder the view holder for move operation
     * @param fromX the current left coordinate
     * @param fromY the current top coordinate
     * @param toX the left coordinate after move
     * @param toY the top coordinate after move
     * @return the item animator for move animation
     */
    ItemAnimationExecutor createMoveExecutor(
            RecyclerView.ViewHolder holder,
            int fromX,
            int fromY,
            int toX,
            int toY
    );
}
