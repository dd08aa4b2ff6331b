package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The default factory for creating item animation executors; a single change executor
 * handles both the old and the new holder of a ChangeInfo.
 */
public class DefaultItemAnimationExecutorFactory extends AbstractItemAnimationExecutorFactory {

    @Override
    public ItemAnimationExecutor createChangeExecutor(ChangeInfo changeInfo) {
        // The constructor reads the old holder's current translation and alpha, so the executor
        // must be created before that view is prepared.
        return new DefaultChangeExecutorImpl(changeInfo);
    }

    @Override
    public ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder holder) {
        return new DefaultAddExecutorImpl(holder);
    }

    @Override
    public ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder holder) {
        return new DefaultRemoveExecutorImpl(holder);
    }

    @Override
    public ItemAnimationExecutor createMoveExecutor(MoveInfo moveInfo) {
        return new DefaultMoveExecutorImpl(moveInfo);
    }
}
