/*
 * Drives the swipe-to-reveal menu on conversation rows and draws a stretch glow when a row is
 * pulled past its menu. getMovementFlags allows only start-direction swipes and creates one
 * EdgeEffect, shared by all rows, on API 21 and up. onChildDraw clamps the horizontal offset to
 * the menu width and hands it to the row as a SwipeMenuContainer. onChildDrawOver then draws the
 * glow for whatever pull goes beyond that width. edgeEffectActive records whether the glow was
 * pulled, so it is released exactly once after the finger lifts.
 */
package com.brivivel.android.app.adapters.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.recyclerview.swipe.AdvancedItemTouchHelper;
import com.brivivel.android.app.widget.recyclerview.swipe.SwipeMenuContainer;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConversationMenuCallback extends AdvancedItemTouchHelper.Callback {

    /**
     * Created lazily in initializeEdgeEffect and reused for every row, so only one glow shows at a
     * time.
     */
    public EdgeEffect edgeEffect;
    /**
     * True while a pull has fed the glow and it has not yet been released.
     */
    public AtomicBoolean edgeEffectActive;

    /**
     * Receives isCurrentlyActive as viewHolderSupported, so "supported" here means the user's
     * finger is still dragging the row.
     */
    @TargetApi(21)
    private void drawEdgeEffect(Canvas c, RecyclerView parent, RecyclerView.ViewHolder viewHolder, float dX, boolean viewHolderSupported) {

        // compareAndSet releases the glow only on the first frame after the drag ends, not on
        // every later frame.
        boolean releaseEdgeEffect = !viewHolderSupported && edgeEffectActive.compareAndSet(true, false);
        if (releaseEdgeEffect) {
            if (!edgeEffect.isFinished()) {
                edgeEffect.onRelease();
            }
        }

        // Rows without a menu get no glow, but the release above still runs for them.
        if (!(viewHolder instanceof SwipeMenuContainer)) return;

        SwipeMenuContainer container = (SwipeMenuContainer) viewHolder;
        float absDx = Math.abs(dX);
        float menuWidth = container.getMenuWidth();

        // pull edge if reached max limit
        if (viewHolderSupported) {
            // Example: menu 200px, dX -260, row 1000px wide gives a pull of 60px and onPull(60 /
            // 800 = 0.075).
            float edgePullValue = absDx - menuWidth;
            if (edgePullValue > 0) {
                edgeEffect.setSize(viewHolder.itemView.getHeight(), (int) edgePullValue);
                edgeEffect.onPull(edgePullValue / (viewHolder.itemView.getWidth() - menuWidth));
                edgeEffectActive.set(true);
            } else {
                // Dragging back inside the menu width clears the glow at once instead of fading
                // it.
                edgeEffect.finish();
            }
        }

        // draw effect for overscroll
        if (!edgeEffect.isFinished()) {
            // The canvas is rotated and moved for the glow, so its state is saved and restored to
            // keep later drawing unaffected.
            int restore = c.save();
            if (dX < 0) {
                // swiped from right -> edge effect at right
                c.rotate(90);
                // The offset is clamped to the menu width, so the glow sits at the menu's outer
                // edge and not at the finger.
                c.translate(viewHolder.itemView.getTop(),
                        Math.min(absDx, menuWidth) - viewHolder.itemView.getWidth() - 1);
            } else {
                // swiped from left -> edge effect at left
                c.rotate(270);
                c.translate(-viewHolder.itemView.getBottom(), Math.min(absDx, menuWidth) - 1);
            }
            // request another frame while the released effect is still animating
            if (edgeEffect.draw(c) && !viewHolderSupported) {
                parent.postInvalidateOnAnimation();
            }
            c.restoreToCount(restore);
        }
    }

    /**
     * Runs once per callback; later calls see edgeEffect set and return.
     */
    @TargetApi(21)
    private void initializeEdgeEffect(Context context) {
        if (edgeEffect == null) {
            edgeEffect = new EdgeEffect(context);
            edgeEffect.setColor(ContextCompat.getColor(context, R.color.violet_300));
            edgeEffectActive = new AtomicBoolean();
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows cannot be reordered by dragging.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drawEdgeEffect uses edgeEffect and edgeEffectActive without null checks, so they must be
        // created here before any draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initializeEdgeEffect(recyclerView.getContext());
        }
        // No drag directions and only START for swipe.
        return makeMovementFlags(0, ItemTouchHelper.START);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Any horizontal offset, or no vertical offset, is drawn as a menu reveal; only a purely
        // vertical offset falls back to default drawing.
        if (dY == 0 || dX != 0) {
            if (viewHolder instanceof SwipeMenuContainer) {
                SwipeMenuContainer container = (SwipeMenuContainer) viewHolder;
                // Example: menu 200px, dX -260 becomes onDrawMenu(-200), so the row never slides
                // past its menu.
                if (dX < 0) {
                    float moveRange = -container.getMenuWidth();
                    container.onDrawMenu(Math.max(dX, moveRange));
                } else {
                    container.onDrawMenu(Math.min(dX, container.getMenuWidth()));
                }
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Runs on API 21 and up only, matching the guard that created the EdgeEffect.
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawEdgeEffect(c, recyclerView, viewHolder, dX, isCurrentlyActive);
        }
    }
}
