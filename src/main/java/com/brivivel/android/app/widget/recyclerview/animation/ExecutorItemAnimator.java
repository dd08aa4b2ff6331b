package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The item animator that runs the executors of a {@link ItemAnimationExecutorFactory}: each add, remove, move
 * and change gets its executor, which is prepared and started by {@link #runPendingAnimations()}.
 */
public class ExecutorItemAnimator extends SimpleItemAnimator {

    public final ItemAnimationExecutorFactory executorFactory;

    /** The executors not finished yet, pending or running. */
    public final ArrayList<ExecutorAnimation> animations = new ArrayList<>();

    public ExecutorItemAnimator(ItemAnimationExecutorFactory executorFactory) {
        this.executorFactory = executorFactory;
    }

    /** An executor with the duration and the dispatch hooks of its kind of animation, and its holders that did not finish. */
    public class ExecutorAnimation {
        public final ItemAnimationExecutor executor;
        public final long duration;
        public final Action1<RecyclerView.ViewHolder> onStart;
        public final Action1<RecyclerView.ViewHolder> onFinish;
        public final List<RecyclerView.ViewHolder> holders;
        public boolean started;

        public ExecutorAnimation(ItemAnimationExecutor executor, long duration,
                                 Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onFinish) {
            this.executor = executor;
            this.duration = duration;
            this.onStart = onStart;
            this.onFinish = onFinish;
            this.holders = new ArrayList<>(executor.animatedHolders());
        }

        public void finish(RecyclerView.ViewHolder holder) {
            if (!holders.remove(holder)) {
                return;
            }
            if (holders.isEmpty()) {
                animations.remove(this);
            }
            onFinish.call(holder);
            dispatchFinishedWhenDone();
        }
    }

    private boolean add(ItemAnimationExecutor executor, long duration,
                        Action1<RecyclerView.ViewHolder> onStart, Action1<RecyclerView.ViewHolder> onFinish) {
        for (RecyclerView.ViewHolder holder : executor.animatedHolders()) {
            endAnimation(holder);
        }
        animations.add(new ExecutorAnimation(executor, duration, onStart, onFinish));
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        return add(executorFactory.createRemoveExecutor(holder), getRemoveDuration(),
                this::dispatchRemoveStarting, this::dispatchRemoveFinished);
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        return add(executorFactory.createAddExecutor(holder), getAddDuration(),
                this::dispatchAddStarting, this::dispatchAddFinished);
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return add(executorFactory.createMoveExecutor(holder, fromX, fromY, toX, toY), getMoveDuration(),
                this::dispatchMoveStarting, this::dispatchMoveFinished);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            // the same holder changed in place: run a move animation instead
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        final ItemAnimationExecutor executor = executorFactory.createChangeExecutor(oldHolder, newHolder, fromX, fromY, toX, toY);
        return add(executor, getChangeDuration(),
                holder -> dispatchChangeStarting(holder, executor.isOldHolder(holder)),
                holder -> dispatchChangeFinished(holder, executor.isOldHolder(holder)));
    }

    @Override
    public void runPendingAnimations() {
        for (ExecutorAnimation animation : new ArrayList<>(animations)) {
            if (animation.started) {
                continue;
            }
            animation.started = true;
            if (animation.executor.onPrepareForAnimation()) {
                animation.executor.animate(animation.duration, animation.onStart, animation::finish);
            } else {
                for (RecyclerView.ViewHolder holder : new ArrayList<>(animation.holders)) {
                    animation.finish(holder);
                }
            }
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        // this will trigger end callback which should set properties to their target values.
        item.itemView.animate().cancel();
        for (ExecutorAnimation animation : new ArrayList<>(animations)) {
            if (animation.executor.isForHolder(item)) {
                animation.executor.onAnimationCanceled(item);
                animation.finish(item);
            }
        }
    }

    @Override
    public void endAnimations() {
        for (ExecutorAnimation animation : new ArrayList<>(animations)) {
            for (RecyclerView.ViewHolder holder : new ArrayList<>(animation.holders)) {
                endAnimation(holder);
            }
        }
    }

    @Override
    public boolean isRunning() {
        return !animations.isEmpty();
    }

    /**
     * Check the state of currently pending and running animations. If there are none
     * pending/running, call {@link #dispatchAnimationsFinished()} to notify any
     * listeners.
     */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
