/*
 * Draws booth rectangles over a SubsamplingScaleImageView and highlights one selected booth by
 * dimming everything around it. The selection is kept as a booth id, so replacing the booth list
 * does not clear it. The transition field, driven from 0 to 1 by an ObjectAnimator, scales the dim
 * and highlight alphas. Viewport snapshots serve as the saved instance state, as the pending state
 * applied in onReady, and as the touch-down state compared on finger up to tell whether the user
 * moved the map. A focus booth is centered again on ready and on size changes until the user moves
 * the map.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.utils.Utils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.widget.listeners.InteractiveMapGestureListener;
import app.widget.listeners.InteractiveMapStateCreator;
import app.widget.listeners.TransitionProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Zoomable map image with its booths: a tap on a booth selects it (highlighted, the rest of the
 * map dimmed) and tells the {@link BoothSelectionListener}; scrolling the map cancels the
 * selection unless the booth is fixed (the map shows the booth of one item).
 * <p>
 * Booth coordinates are fractions of the image: x of the image width, y of the image height.
 */
public class InteractiveMapView extends SubsamplingScaleImageView {

    /**
     * Length of the highlight fade, in milliseconds.
     */
    public static final long TRANSITION_DURATION = 250;
    /**
     * Length of the centering animation, in milliseconds.
     */
    public static final long CENTER_DURATION = 300;
    /**
     * Alpha of the dimming, out of 255, at full transition.
     */
    public static final int DIM_ALPHA = 96;

    /**
     * Property that animateTransition passes to ObjectAnimator to drive the transition.
     */
    public static final Property<InteractiveMapView, Float> TRANSITION =
            new TransitionProperty(Float.class, "transition");

    public interface BoothSelectionListener {
        void onBoothClick(Booth booth);

        /**
         * The selected booth was deselected.
         */
        default void onSelectionCanceled() {
        }
    }

    /**
     * Booths in drawing order. setBooths copies the given booths into this list, so later changes
     * to the caller's list do not show.
     */
    public final List<Booth> mBooths = new ArrayList<>();
    public BoothSelectionListener mBoothSelectionListener;
    /**
     * Id of the selected booth, or null; it is matched against Booth.id() at draw time.
     */
    public String selectedBoothId;
    /**
     * True while setFixedBooth holds a booth.
     */
    public boolean fixedBooth;

    public final PointF touchPoint = new PointF();
    /**
     * Gets every touch event before the image view's own handling.
     */
    public final GestureDetector gestureDetector;

    /** Highlight of the selected booth, 0..1. */
    public float transition = 1f;
    public ObjectAnimator transitionAnimator;

    /** The viewport when the user touched the map. */
    public InteractiveMapSavedState touchDownState;
    /** The viewport to restore once the image is ready. */
    public InteractiveMapSavedState pendingState;

    /** The booth the map keeps centered above the given bottom, until the user moves the map. */
    public Booth focusBooth;
    public int focusBottom;

    public final Paint boothPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dimPaint = new Paint();
    /**
     * Reused for each booth in onDraw, so drawing allocates no rectangles.
     */
    public final RectF boothRect = new RectF();
    public final PointF viewPoint = new PointF();

    public InteractiveMapView(Context context) {
        this(context, null);
    }

    public InteractiveMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, new InteractiveMapGestureListener(this));

        boothPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedStrokePaint.setStyle(Paint.Style.STROKE);
        // Outline of the selected booth, 2 dp wide.
        selectedStrokePaint.setStrokeWidth(Utils.dipToPixels(context, 2));
        dimPaint.setColor(Color.BLACK);

        // Allows zooming out until the whole image fits inside the view.
        setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE);
    }

    /**
     * Stores the viewport snapshot that onTouchEvent compares on finger up or cancel.
     */
    public static void storeState(InteractiveMapView view, InteractiveMapSavedState state) {
        view.touchDownState = state;
    }

    /**
     * @return the selection and the viewport of the map now
     */
    public static InteractiveMapSavedState currentState(InteractiveMapView view) {
        // Wraps no framework state; the snapshot carries only the map's own fields.
        final InteractiveMapSavedState state = new InteractiveMapSavedState(BaseSavedState.EMPTY_STATE);
        view.fillState(state);
        return state;
    }

    private void fillState(InteractiveMapSavedState state) {
        state.selectedBoothId = selectedBoothId;
        // Before the image is ready there is no viewport, so hasCenter is false and scale and
        // center keep their defaults of 0.
        final PointF center = isReady() ? getCenter() : null;
        state.hasCenter = center != null;
        if (center != null) {
            state.scale = getScale();
            state.centerX = center.x;
            state.centerY = center.y;
        }
    }

    public void setBooths(List<Booth> booths) {
        mBooths.clear();
        if (booths != null) {
            mBooths.addAll(booths);
        }
        invalidate();
    }

    public List<Booth> getBooths() {
        return mBooths;
    }

    public void setBoothSelectionListener(BoothSelectionListener listener) {
        this.mBoothSelectionListener = listener;
    }

    /**
     * Selects the booth and does not let the user change the selection (null frees it).
     */
    public void setFixedBooth(Booth booth) {
        // Null clears the fixed flag and deselects.
        fixedBooth = booth != null;
        selectBooth(booth);
    }

    public void selectBooth(Booth booth) {
        final String boothId = booth == null ? null : booth.id();
        // The same id, including both being null, changes nothing and restarts no animation.
        if (boothId == null ? selectedBoothId == null : boothId.equals(selectedBoothId)) {
            return;
        }
        selectedBoothId = boothId;
        // Restarts the highlight from 0. Unlike cancelSelection, this does not call the listener.
        animateTransition();
    }

    public Booth getSelectedBooth() {
        // Also returns null when the id matches no booth in the current list.
        if (selectedBoothId == null) {
            return null;
        }
        for (Booth booth : mBooths) {
            if (selectedBoothId.equals(booth.id())) {
                return booth;
            }
        }
        return null;
    }

    public void cancelSelection() {
        if (selectedBoothId == null) {
            return;
        }
        selectedBoothId = null;
        // Redraws at once without a fade, then tells the listener.
        invalidate();
        if (mBoothSelectionListener != null) {
            mBoothSelectionListener.onSelectionCanceled();
        }
    }

    private void animateTransition() {
        if (transitionAnimator != null) {
            // Cancelling the running animator makes a quick reselect start again from 0, so two
            // animators never write the transition at once.
            transitionAnimator.cancel();
        }
        transitionAnimator = ObjectAnimator.ofFloat(this, TRANSITION, 0f, 1f);
        transitionAnimator.setDuration(TRANSITION_DURATION);
        transitionAnimator.start();
    }

    /**
     * Moves the map so that the booth is in the middle of the visible part above {@code visibleBottom}
     * (e.g. the top of a panel over the map), and keeps it there until the user moves the map.
     */
    public void centerOnBooth(Booth booth, int visibleBottom) {
        if (booth == null) {
            return;
        }
        // Stored even before the image is ready, so that onReady can center the booth later.
        focusBooth = booth;
        focusBottom = visibleBottom;
        if (!isReady()) {
            return;
        }

        final float width = getSWidth();
        final float height = getSHeight();
        // Booth bounds in source pixels; for example, a left of 0.2 and a right of 0.3 on an image
        // 1000 px wide give a center of 250.
        final float boothCenterX = (booth.getLeft(width) + booth.getRight(width)) / 2f;
        final float boothCenterY = (booth.getTop(height) + booth.getBottom(height)) / 2f;

        final float scale = getScale();
        // The visible bottom is clamped to the view height; 0 or less means the whole view is
        // visible.
        final int bottom = visibleBottom > 0 ? Math.min(visibleBottom, getHeight()) : getHeight();
        // the view center is below the booth by half of the hidden part
        final float offsetY = (getHeight() - bottom) / 2f / scale;

        // Keeps the current zoom and moves only the center. For example, a view 1000 px high with
        // visible bottom 600 at scale 2 shifts the center down by (1000 − 600) / 2 / 2 = 100
        // source px. A null builder is skipped.
        final AnimationBuilder animation = animateScaleAndCenter(scale, new PointF(boothCenterX, boothCenterY + offsetY));
        if (animation != null) {
            // Interruptible, so a touch can stop the move.
            animation.withDuration(CENTER_DURATION).withInterruptible(true).start();
        }
    }

    public void clearKeepFocusOnBooth() {
        focusBooth = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Sees every event first; its result does not decide whether the event is consumed.
        gestureDetector.onTouchEvent(event);

        final int action = event.getActionMasked();
        // On finger up or cancel, a viewport that differs from the touch-down snapshot means the
        // user panned or zoomed, which stops keeping the focus booth centered.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && touchDownState != null && movedSince(touchDownState)) {
            clearKeepFocusOnBooth();
        }
        return super.onTouchEvent(event);
    }

    private boolean movedSince(InteractiveMapSavedState state) {
        final InteractiveMapSavedState now = currentState(this);
        // Exact float comparison, so any change counts as a move.
        return state.hasCenter != now.hasCenter
                || state.scale != now.scale
                || state.centerX != now.centerX
                || state.centerY != now.centerY;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (focusBooth != null) {
            // Copied, so the posted call still uses this booth if focusBooth is cleared before it
            // runs.
            final Booth booth = focusBooth;
            // Posted so that the centering runs after the current size change has been handled.
            post(() -> centerOnBooth(booth, focusBottom));
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Restores a saved viewport only if the snapshot had one.
        if (pendingState != null && pendingState.hasCenter) {
            setScaleAndCenter(pendingState.scale, new PointF(pendingState.centerX, pendingState.centerY));
        }
        // A pending state is applied once at most.
        pendingState = null;
        // Runs after the restore, so a focus booth overrides the restored center.
        if (focusBooth != null) {
            centerOnBooth(focusBooth, focusBottom);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady() || mBooths.isEmpty()) {
            return;
        }

        final float width = getSWidth();
        final float height = getSHeight();
        Booth selected = null;

        for (Booth booth : mBooths) {
            // The selected booth is skipped here and drawn last, above the dimming.
            if (booth.id() != null && booth.id().equals(selectedBoothId)) {
                selected = booth;
                continue;
            }
            // Booths with a fully transparent color draw nothing while they are unselected.
            if (Color.alpha(booth.color()) == 0) {
                continue;
            }
            toViewRect(booth, width, height, boothRect);
            boothPaint.setColor(booth.color());
            // Filled at a third of the color's alpha; an alpha of 255 gives 85.
            boothPaint.setAlpha(Color.alpha(booth.color()) / 3);
            canvas.drawRect(boothRect, boothPaint);
        }

        if (selected != null) {
            toViewRect(selected, width, height, boothRect);

            // dim the map around the selected booth
            dimPaint.setAlpha((int) (DIM_ALPHA * transition));
            // Four bands above, below, left and right of the booth leave its rectangle undimmed.
            // Halfway through the transition the alpha is 96 × 0.5 = 48.
            canvas.drawRect(0, 0, getWidth(), boothRect.top, dimPaint);
            canvas.drawRect(0, boothRect.bottom, getWidth(), getHeight(), dimPaint);
            canvas.drawRect(0, boothRect.top, boothRect.left, boothRect.bottom, dimPaint);
            canvas.drawRect(boothRect.right, boothRect.top, getWidth(), boothRect.bottom, dimPaint);

            // Transparent booths are highlighted in red; the others use their own color at full
            // opacity.
            final int color = Color.alpha(selected.color()) == 0 ? Color.RED : selected.color() | 0xff000000;
            selectedPaint.setColor(color);
            // The fill reaches alpha 64 and the outline reaches 255 at transition 1.
            selectedPaint.setAlpha((int) (64 * transition));
            canvas.drawRect(boothRect, selectedPaint);
            selectedStrokePaint.setColor(color);
            selectedStrokePaint.setAlpha((int) (255 * transition));
            canvas.drawRect(boothRect, selectedStrokePaint);
        }
    }

    private void toViewRect(Booth booth, float width, float height, RectF out) {
        // Maps the source-pixel corners to view coordinates at the current zoom and pan.
        sourceToViewCoord(booth.getLeft(width), booth.getTop(height), viewPoint);
        out.left = viewPoint.x;
        out.top = viewPoint.y;
        sourceToViewCoord(booth.getRight(width), booth.getBottom(height), viewPoint);
        out.right = viewPoint.x;
        out.bottom = viewPoint.y;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // BaseSavedState rejects a null super state, so EMPTY_STATE is used in that case.
        final InteractiveMapSavedState state = new InteractiveMapSavedState(
                superState == null ? BaseSavedState.EMPTY_STATE : superState);
        fillState(state);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes to the image view unchanged.
        if (!(state instanceof InteractiveMapSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final InteractiveMapSavedState savedState = (InteractiveMapSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectedBoothId = savedState.selectedBoothId;
        // The viewport waits for onReady, because it can only be applied to a loaded image; if the
        // image is already ready, it is applied now.
        pendingState = savedState;
        if (isReady()) {
            onReady();
        }
    }

    public static class InteractiveMapSavedState extends BaseSavedState {

        public static final Parcelable.Creator<InteractiveMapSavedState> CREATOR = new InteractiveMapStateCreator();

        public String selectedBoothId;
        public float scale;
        public float centerX;
        public float centerY;
        public boolean hasCenter;

        public InteractiveMapSavedState(Parcel in) {
            super(in);
        }

        public InteractiveMapSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The map's fields follow the superclass data, in the order the helper writes them.
            InteractiveMapSavedStateParcelablePlease.writeToParcel(this, out, flags);
        }
    }
}
