/*
 * Animates a change between an old and a new message holder. The old view slides by the layout
 * delta and fades out only when its text differs, while the new view slides back to zero
 * translation and fades in. Both animators are built first and then started, and they are kept in
 * fields so that ending or resetting a holder can cancel them. The listeners in app.chat.animation
 * call finishAnimation, which puts alpha and translation back to rest values.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.chat.MessageViewHolder;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultChangeExecutorImpl;

import rx.functions.Action1;
import app.chat.animation.MessageChangeInListener;
import app.chat.animation.MessageChangeOutListener;

public class MessageChangeExecutorImpl extends DefaultChangeExecutorImpl {
    public Animator newAnimator;
    public Animator oldAnimator;

    public MessageChangeExecutorImpl(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        super(changeInfo);
    }

    @Override
    public void animate(long duration, Action1<RecyclerView.ViewHolder> startHook,
                        Action1<RecyclerView.ViewHolder> endHook) {
        // Either animator can be null when its holder or view is missing. The null checks below
        // cover that case.
        oldAnimator = animateOld(duration, startHook, endHook);
        newAnimator = animateNew(duration, startHook, endHook);

        if (oldAnimator != null) {
            oldAnimator.start();
        }

        if (newAnimator != null) {
            newAnimator.start();
        }
    }

    @Override
    public void endHolderAnimation(RecyclerView.ViewHolder holder) {
        // Ending a holder cancels only the outgoing animator, and resetting a holder cancels only
        // the incoming one.
        endInternalAnimation(oldAnimator);
        super.endHolderAnimation(holder);
    }

    @Override
    public void resetHolderView(RecyclerView.ViewHolder holder) {
        endInternalAnimation(newAnimator);
        super.resetHolderView(holder);
    }

    /**
     * This is a null-safe cancel, because an animator is null when its holder had no view.
     */
    private void endInternalAnimation(Animator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    private Animator animateNew(long duration, Action1<RecyclerView.ViewHolder> startHook,
                                Action1<RecyclerView.ViewHolder> endHook) {
        final RecyclerView.ViewHolder holder = getChangeInfo().newHolder();
        final View view = holder == null ? null : holder.itemView;

        Animator animator = null;
        if (view != null) {
            // The new view's translation returns to 0 while it fades in. All three run together
            // over the full duration on a linear curve.
            animator = AnimationUtils.together(
                    AnimationUtils.translateX(view, 0),
                    AnimationUtils.translateY(view, 0),
                    AnimationUtils.fadeIn(view)
            );
            animator.setDuration(duration);
            animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            animator.addListener(new MessageChangeInListener(this, startHook, holder, view, endHook));
        }

        return animator;
    }


    private Animator animateOld(long duration, Action1<RecyclerView.ViewHolder> startHook,
                                Action1<RecyclerView.ViewHolder> endHook) {
        final RecyclerView.ViewHolder holder = getChangeInfo().oldHolder();
        final View view = holder == null ? null : holder.itemView;
        Animator animator = null;

        if (view != null) {
            // The deltas are target minus source position. For example, fromY 100 and toY 160 give
            // deltaY 60, so the old view slides 60 px down.
            int deltaX = getChangeInfo().toX() - getChangeInfo().fromX();
            int deltaY = getChangeInfo().toY() - getChangeInfo().fromY();

            Animator translateX = AnimationUtils.translateX(view, deltaX);
            Animator translateY = AnimationUtils.translateY(view, deltaY);
            ValueAnimator fade = AnimationUtils.fadeOut(view);
            // The fade gets a shortened length and a delay of the duration minus that length. With
            // duration 210, changed text and a vertical move, the length is 63 and the delay is
            // 147. With unchanged text, the length is 0 and the delay is 210.
            long alphaDuration = alphaAnimationDuration(duration);
            fade.setDuration(alphaDuration);
            fade.setStartDelay(duration - alphaDuration);

            animator = AnimationUtils.together(
                    translateX,
                    translateY,
                    fade
            );
            animator.setDuration(duration);
            animator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            animator.addListener(new MessageChangeOutListener(this, startHook, holder, view, endHook));
        }

        return animator;
    }

    /**
     * Both casts depend on the factory creating this executor only when both holders are
     * MessageViewHolder.
     */
    private long alphaAnimationDuration(long duration) {
        final MessageViewHolder oldMessage = (MessageViewHolder) getChangeInfo().oldHolder();
        final MessageViewHolder newMessage = (MessageViewHolder) getChangeInfo().newHolder();
        boolean isTextChanged = !oldMessage.messageView.getText().equals(newMessage.messageView.getText());
        boolean isPositionChanged = (getChangeInfo().toY() - getChangeInfo().fromY()) != 0;

        // When the text is the same, the fade length is zero.
        if (!isTextChanged) {
            return 0;
        }

        // When the text changed and the row moved vertically, the fade takes 30% of the duration,
        // and the cast truncates. For example, 210 * 0.3f gives 63. When the text changed but the
        // row did not move, the fade takes the full duration.
        return isPositionChanged ? (long) (duration * 0.3f) : duration;
    }

    // entry point of the animator listeners in app.chat.animation
    public static void finishAnimation(MessageChangeExecutorImpl executor, View view) {
        // The listeners live in another package and cannot call the package-private
        // onAnimationFinished, so they go through this static method.
        executor.onAnimationFinished(view);
    }

    void onAnimationFinished(View view) {
        // Restores full opacity and zero offsets so the recycled view does not keep animated
        // values.
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

}
