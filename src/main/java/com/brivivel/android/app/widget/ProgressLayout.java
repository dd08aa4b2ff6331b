/*
 * Keeps a set of content children plus two full-size overlays it builds itself, a progress column
 * (wheel and optional count text) and a message column, and shows either the content, the progress
 * views or the message views according to the current State. The overlays are created in the
 * constructor but only become children in addStateViews, which runs after inflation or lazily from
 * switchState and the setters that need them. Content children are every child other than the two
 * overlays. switchState is the one place that changes visibilities. The setters for empty text,
 * retry listener and hide mode store their value and apply it at once only when the matching state
 * is already showing.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame around some content that shows either the content, a progress wheel, or an empty/error
 * message (with an optional retry action) in its place.
 */
public class ProgressLayout extends FrameLayout {

    /**
     * CONTENT shows the children and PROGRESS shows the wheel. EMPTY and ERROR share the message
     * view and differ only in the retry click and the default text.
     */
    public enum State {
        CONTENT, PROGRESS, EMPTY, ERROR
    }

    /**
     * How the content is hidden while another state is shown.
     */
    public enum HideMode {
        /**
         * GONE lets the hidden content give up its space. INVISIBLE keeps its layout size, so the
         * frame keeps its measured size while a state view is shown.
         */
        GONE, INVISIBLE
    }

    /**
     * Read by switchState and the setters; they are dereferenced only after addStateViews has run,
     * or behind a null check in setEmptyText and setOnRetryClickListener.
     */
    public View mEmptyContainer;
    public TextView mEmptyTextView;
    public View mProgressView;
    public TextView mProgressCount;
    public MaterialProgressView mProgressWheel;

    /**
     * Built once in the constructor and compared by identity in getContentViews, so they are never
     * treated as content.
     */
    public final LinearLayout progressContainer;
    public final LinearLayout emptyContainer;
    /**
     * Makes addStateViews run its body once, whichever of onFinishInflate, switchState or a setter
     * calls it first.
     */
    public boolean stateViewsAdded;

    /**
     * Starts as CONTENT, which matches the overlays being created GONE.
     */
    public State state = State.CONTENT;
    public HideMode hideMode = HideMode.GONE;
    /**
     * EMPTY falls back to this text when switchState gets no message. ERROR uses it too, and uses
     * the unknown-error string only when it is null.
     */
    public CharSequence emptyText;
    public OnClickListener retryClickListener;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 16dp, shared by the message padding and the gap between the message text and its
        // drawable.
        final int padding = Utils.dipToPixels(context, 16);

        progressContainer = new LinearLayout(context);
        progressContainer.setId(R.id.progress_container);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressContainer.setGravity(Gravity.CENTER);
        progressContainer.setVisibility(GONE);

        final MaterialProgressView wheel = new MaterialProgressView(context);
        wheel.setId(R.id.progress_wheel);
        final int wheelSize = Utils.dipToPixels(context, 48);
        // The wheel is a fixed 48dp square above the count text.
        progressContainer.addView(wheel, new LinearLayout.LayoutParams(wheelSize, wheelSize));

        final TextView count = new TextView(context);
        count.setId(R.id.progress_count);
        count.setGravity(Gravity.CENTER);
        // Hidden until setProgressCount receives non-empty text.
        count.setVisibility(GONE);
        progressContainer.addView(count);

        emptyContainer = new LinearLayout(context);
        emptyContainer.setId(R.id.no_content);
        emptyContainer.setOrientation(LinearLayout.VERTICAL);
        emptyContainer.setGravity(Gravity.CENTER);
        emptyContainer.setPadding(padding, padding, padding, padding);
        emptyContainer.setVisibility(GONE);

        final TextView emptyTextView = new TextView(context);
        emptyTextView.setId(R.id.no_content_tv);
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        emptyTextView.setCompoundDrawablePadding(padding);
        emptyContainer.addView(emptyTextView);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children exist, so the overlays are added after them and draw on top
        // of them in the FrameLayout.
        addStateViews();
    }

    private void addStateViews() {
        if (stateViewsAdded) {
            return;
        }
        stateViewsAdded = true;
        // MATCH_PARENT plus the containers' CENTER gravity centers the wheel and the message in
        // the whole frame.
        addView(progressContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(emptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, this);
    }

    /**
     * Rebuilt on each call, so children added or removed at runtime are included. For example, a
     * frame with a header and a list yields both of them, and never the two overlays.
     */
    private List<View> getContentViews() {
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child != progressContainer && child != emptyContainer) {
                views.add(child);
            }
        }
        return views;
    }

    public State getState() {
        return state;
    }

    public void setHideMode(HideMode hideMode) {
        this.hideMode = hideMode;
        // Re-hides the content only while it is already hidden; in CONTENT the new mode applies at
        // the next switch away from it.
        if (state != State.CONTENT) {
            setContentVisible(false);
        }
    }

    public void setEmptyText(CharSequence emptyText) {
        this.emptyText = emptyText;
        // Before addStateViews the view may not exist; switchState to EMPTY with no message
        // applies the stored text anyway.
        if (mEmptyTextView != null && state == State.EMPTY) {
            mEmptyTextView.setText(emptyText);
        }
    }

    public void setEmptyDrawable(Drawable drawable) {
        // Makes sure the state views exist before they are dereferenced.
        addStateViews();
        mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * The action of a click on the error message.
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        this.retryClickListener = listener;
        // Outside ERROR the listener is only stored; switchState(ERROR) attaches it.
        if (mEmptyContainer != null && state == State.ERROR) {
            mEmptyContainer.setOnClickListener(listener);
        }
    }

    /**
     * Text shown below the progress wheel (e.g. a percentage), hidden when empty.
     */
    public void setProgressCount(CharSequence text) {
        addStateViews();
        mProgressCount.setText(text);
        // null and "" both hide the line. For example, "42%" shows it and a later "" hides it
        // again.
        mProgressCount.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void switchState(State state) {
        switchState(state, null);
    }

    /**
     * @param message the text of the empty or error state (the empty text set before when null)
     */
    public void switchState(State state, String message) {
        // Adding the overlays first lets switchState run before inflation has finished, for
        // example on a layout built in code.
        addStateViews();
        this.state = state;

        switch (state) {
            case PROGRESS:
                setContentVisible(false);
                mEmptyContainer.setVisibility(GONE);
                mProgressView.setVisibility(VISIBLE);
                mProgressWheel.show();
                break;

            case EMPTY:
            case ERROR:
                setContentVisible(false);
                mProgressView.setVisibility(GONE);
                mProgressWheel.hide();
                // The explicit message wins. Otherwise ERROR with no empty text shows the generic
                // error string, and every other case shows emptyText, which may be null. For
                // example, switchState(ERROR) after setEmptyText("No talks") shows "No talks".
                mEmptyTextView.setText(message != null ? message
                        : state == State.ERROR && emptyText == null ? getContext().getString(R.string.unknown_error)
                        : emptyText);
                // EMPTY clears the listener, and the message is clickable only in ERROR with a
                // listener, so an empty message ignores taps even when a retry listener is set.
                mEmptyContainer.setOnClickListener(state == State.ERROR ? retryClickListener : null);
                mEmptyContainer.setClickable(state == State.ERROR && retryClickListener != null);
                mEmptyContainer.setVisibility(VISIBLE);
                break;

            case CONTENT:
            // Hides both overlays before revealing the content.
            default:
                mProgressView.setVisibility(GONE);
                mProgressWheel.hide();
                mEmptyContainer.setVisibility(GONE);
                setContentVisible(true);
                break;
        }
    }

    private void setContentVisible(boolean visible) {
        // The visibility constant for hidden content follows hideMode.
        final int hidden = hideMode == HideMode.INVISIBLE ? INVISIBLE : GONE;
        for (View view : getContentViews()) {
            view.setVisibility(visible ? VISIBLE : hidden);
        }
    }
}
