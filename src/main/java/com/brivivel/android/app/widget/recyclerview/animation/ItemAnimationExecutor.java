package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.recyclerview.animation.executor.ExecutorDefaults;

import java.util.List;

import rx.functions.Action1;

/**
 * An executor animates the holders it reports from animatedHolders. The implementations here reset
 * the view properties they change when canceled, because those views are reused.
 */
public interface ItemAnimationExecutor {

    /**
     * Specifies the animation for this item
     */
    void animate(
            long duration,
            Action1<RecyclerView.ViewHolder> onStart,
            Action1<RecyclerView.ViewHolder> onFinish
    );

    /**
     * Callback before running the animation.
     * @return true to run the animation, false to skip it
     */
    boolean onPrepareForAnimation();

    /**
     * @return the view holders that will be animated
     */
    List<RecyclerView.ViewHolder> animatedHolders();

    /**
     * @return true if this animator is for view holder
     */
    boolean isForHolder(RecyclerView.ViewHolder holder);

    /**
     * Callback for cases, when animation is canceled for this holder
     */
    boolean onAnimationCanceled(RecyclerView.ViewHolder holder);

    /**
     * @return true if holder has old state(change animation for example)
     */
    default boolean isOldHolder(RecyclerView.ViewHolder holder) { return ExecutorDefaults.isOldHolder(this, holder); }

}
