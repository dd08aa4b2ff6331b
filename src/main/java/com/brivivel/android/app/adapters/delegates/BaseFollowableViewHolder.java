/*
 * Holder base for rows with a bookmark button. The constructor binds the views, setBookmarked
 * picks the active or inactive bookmark icon, and animate plays a short press-and-release scale
 * effect on the button.
 */
package com.brivivel.android.app.adapters.delegates;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

public abstract class BaseFollowableViewHolder extends RecyclerView.ViewHolder {

    public ImageView favoriteButton;

    public BaseFollowableViewHolder(View itemView) {
        super(itemView);
        // ButterKnife picks the binding for the runtime class, so subclass fields such as
        // AttendeeViewHolder's views are filled here too.
        ButterKnife.bind(this, itemView);
    }

    public void animate() {

        // The button shrinks to 80% in 150 ms, then returns to full size over 450 ms, and the
        // overshoot interpolator pushes the scale slightly past 1 before it settles.
        ValueAnimator animatorForward = ValueAnimator.ofFloat(1f, 0.8f);
        animatorForward.addUpdateListener(animation -> {
            favoriteButton.setScaleX((Float) animation.getAnimatedValue());
            favoriteButton.setScaleY((Float) animation.getAnimatedValue());
        });
        animatorForward.setDuration(150);
        animatorForward.setInterpolator(new AccelerateDecelerateInterpolator());

        ValueAnimator animatorBack = ValueAnimator.ofFloat(0.8f, 1f);
        animatorBack.addUpdateListener(animation -> {
            favoriteButton.setScaleX((Float) animation.getAnimatedValue());
            favoriteButton.setScaleY((Float) animation.getAnimatedValue());
        });
        animatorBack.setDuration(450);
        animatorBack.setInterpolator(new OvershootInterpolator());

        AnimatorSet set = new AnimatorSet();
        // The back animation starts only after the forward one ends, so the two never compete for
        // the scale.
        set.playSequentially(animatorForward, animatorBack);
        set.start();
    }

    public void setBookmarked(boolean isBookmarked) {
        if (isBookmarked) {
            favoriteButton.setImageResource(R.drawable.ic_bookmark_active);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_bookmark);
        }
    }
}
