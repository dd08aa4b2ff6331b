package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Base executor of a move animation of a single holder.
 */
public abstract class AbstractMoveExecutor implements ItemAnimationExecutor {

    public final AbstractItemAnimationExecutorFactory.MoveInfo moveInfo;

    public AbstractMoveExecutor(AbstractItemAnimationExecutorFactory.MoveInfo moveInfo) {
        this.moveInfo = moveInfo;
    }

    public AbstractItemAnimationExecutorFactory.MoveInfo info() {
        return moveInfo;
    }

    public AbstractItemAnimationExecutorFactory.MoveInfo moveInfo() {
        return moveInfo;
    }

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        return Collections.singletonList(moveInfo.holder());
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        return moveInfo.holder() == holder;
    }

    @Override
    public boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return false;
    }
}
