package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base executor of a change animation: animates the old holder out and the new holder in.
 */
public abstract class AbstractChangeExecutor implements ItemAnimationExecutor {

    public final AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo;

    public AbstractChangeExecutor(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        this.changeInfo = changeInfo;
    }

    public AbstractItemAnimationExecutorFactory.ChangeInfo info() {
        return changeInfo;
    }

    public AbstractItemAnimationExecutorFactory.ChangeInfo getChangeInfo() {
        return changeInfo;
    }

    /**
     * Ends the animation of the old holder.
     */
    public abstract void endHolderAnimation(RecyclerView.ViewHolder holder);

    /**
     * Resets the view of the new holder.
     */
    public abstract void resetHolderView(RecyclerView.ViewHolder holder);

    @Override
    public List<RecyclerView.ViewHolder> animatedHolders() {
        final List<RecyclerView.ViewHolder> holders = new ArrayList<>(2);
        if (changeInfo.oldHolder() != null) {
            holders.add(changeInfo.oldHolder());
        }
        if (changeInfo.newHolder() != null) {
            holders.add(changeInfo.newHolder());
        }
        return holders;
    }

    @Override
    public boolean isForHolder(RecyclerView.ViewHolder holder) {
        return holder != null && (changeInfo.oldHolder() == holder || changeInfo.newHolder() == holder);
    }

    @Override
    public boolean isOldHolder(RecyclerView.ViewHolder holder) {
        return holder != null && changeInfo.oldHolder() == holder;
    }

    @Override
    public boolean onAnimationCanceled(RecyclerView.ViewHolder holder) {
        if (isOldHolder(holder)) {
            endHolderAnimation(holder);
        } else {
            resetHolderView(holder);
        }
        return true;
    }
}
