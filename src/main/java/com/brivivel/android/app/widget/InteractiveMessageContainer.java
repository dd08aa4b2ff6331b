/*
 * Hosts a single message text view and routes touches to it so text can be selected and links
 * tapped. After inflation the first child becomes the text view. Both touch interception and the
 * container's own touch handling pass events to handleTextViewTouch, which runs a gesture
 * detector, forwards the event to the text view and leaves selection mode on finger up or cancel.
 * enableClickableLinks and enableTextSelection use linksClickable and the text view's selectable
 * flag to choose its movement method. An optional listener is told about each change of selection
 * mode.
 */
package com.brivivel.android.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.utils.LinkClickMovementMethod;

public class InteractiveMessageContainer extends FrameLayout {

    public TextView textView;
    /**
     * Created in the constructor with a listener that holds this container, so it exists before
     * any touch arrives.
     */
    public final GestureDetector gestureDetector;
    public TextSelectionListener selectionListener;

    /**
     * Changed through setTextSelectionMode and switchSelectionState, which notify only when the
     * value flips. onFinishInflate also resets it to false without notifying.
     */
    public boolean isInTextSelectionMode;
    /**
     * Remembered so enableTextSelection can restore the matching link handling when selection is
     * switched on or off.
     */
    public boolean linksClickable;

    public InteractiveMessageContainer(Context context) {
        this(context, null);
    }

    public InteractiveMessageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractiveMessageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context,
                new SelectionGestureListener(this));
    }

    /**
     * Returns false without using the event when there is no text view or its text is not
     * selectable, which leaves the event to FrameLayout. Otherwise the detector sees the event
     * first, an up or cancel ends selection mode, and the result is what the text view's own
     * dispatch returns.
     */
    private boolean handleTextViewTouch(MotionEvent event) {
        if (textView == null || !textView.isTextSelectable()) {
            return false;
        }

        gestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL) {
            switchSelectionState(false);
        }
        return textView.dispatchTouchEvent(event);
    }

    /**
     * Does the same as switchSelectionState, but takes the container as a parameter, so it can be
     * called from outside an instance. Setting the current mode again sends no notification.
     */
    public static void setTextSelectionMode(InteractiveMessageContainer messageContainer,
                                            boolean mode) {
        if (messageContainer.isInTextSelectionMode != mode) {
            messageContainer.isInTextSelectionMode = mode;
            messageContainer.notifyTextSelectionChanged();
        }
    }

    private void notifyTextSelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onTextSelection(isInTextSelectionMode);
        }
    }

    public void setTextSelectionListener(TextSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * A repeated value is ignored, so the listener never receives the same state twice in a row
     * from this path.
     */
    private void switchSelectionState(boolean isSelection) {
        if (isInTextSelectionMode != isSelection) {
            isInTextSelectionMode = isSelection;
            notifyTextSelectionChanged();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit means the base handling runs only when the text view did not consume
        // the event.
        return handleTextViewTouch(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTextViewTouch(event) || super.onTouchEvent(event);
    }

    /**
     * Gives a selectable text view one movement method that handles both link taps and arrow-key
     * selection. It is used whenever links and selection are both enabled.
     */
    private void useCombinedMovementMethod() {
        textView.setMovementMethod(
                new CombinedMovementMethod(
                        LinkClickMovementMethod.getInstance(),
                        (ArrowKeyMovementMethod) ArrowKeyMovementMethod.getInstance()
                )
        );
    }

    /**
     * Picks the movement method from both flags: links with selection get the combined method,
     * links alone the link-click method, selection alone the arrow-key method, and neither gets
     * none. It reads textView, so it must run after onFinishInflate.
     */
    public void enableClickableLinks(boolean isEnabled) {
        linksClickable = isEnabled;
        if (isEnabled) {
            if (textView.isTextSelectable()) {
                useCombinedMovementMethod();
            } else {
                LinkClickMovementMethod.setTextViewLinkClickable(textView);
            }
        } else {
            if (textView.isTextSelectable()) {
                textView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            } else {
                textView.setMovementMethod(null);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void enableTextSelection(boolean isEnabled) {
        if (isEnabled) {
            textView.setTextIsSelectable(true);
            // Must come after setTextIsSelectable, because that call installs its own movement
            // method, which would replace the combined one.
            if (linksClickable) {
                useCombinedMovementMethod();
            }
        } else {
            textView.setTextIsSelectable(false);
            // Turning selection off also removes any touch listener on the text view and leaves
            // selection mode, notifying the listener if the mode was on.
            textView.setOnTouchListener(null);
            switchSelectionState(false);
            if (linksClickable) {
                LinkClickMovementMethod.setTextViewLinkClickable(textView);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Expects the first child to be a TextView. Another view type throws ClassCastException,
        // and with no children textView stays null.
        textView = (TextView) getChildAt(0);
        isInTextSelectionMode = false;
    }

    public interface TextSelectionListener {
        void onTextSelection(boolean isSelection);
    }

    /**
     * Passes each movement-method callback to the link method and then to the arrow-key method,
     * and ORs their results. An event counts as handled if either method handles it. For touch,
     * trackball and generic motion events, the link method is called only when isLinkTouch allows
     * it.
     */
    private static class CombinedMovementMethod implements MovementMethod {
        public final LinkClickMovementMethod linkMethod;
        public final ArrowKeyMovementMethod arrowMethod;

        public CombinedMovementMethod(LinkClickMovementMethod linkMethod,
                                      ArrowKeyMovementMethod arrowMethod) {
            this.linkMethod = linkMethod;
            this.arrowMethod = arrowMethod;
        }

        /**
         * True for every finger-up, and for a finger-down only while no text is selected. So a
         * press that starts on an existing selection is not sent to the link method, but the lift
         * that ends it still is.
         */
        public final boolean isLinkTouch(TextView widget, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_UP
                    || (event.getAction() == MotionEvent.ACTION_DOWN && !widget.hasSelection());
        }

        @Override
        public boolean canSelectArbitrarily() {
            return arrowMethod.canSelectArbitrarily() || linkMethod.canSelectArbitrarily();
        }

        @Override
        public void initialize(TextView widget, Spannable text) {
            linkMethod.initialize(widget, text);
            arrowMethod.initialize(widget, text);
        }

        @Override
        public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
            // The results are combined with |= rather than ||, so the arrow-key method still runs
            // after the link method reports the event as handled.
            boolean ret = false;
            ret |= linkMethod.onKeyDown(widget, text, keyCode, event);
            ret |= arrowMethod.onKeyDown(widget, text, keyCode, event);
            return ret;
        }

        @Override
        public boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
            boolean ret = false;
            ret |= linkMethod.onKeyOther(view, text, event);
            ret |= arrowMethod.onKeyOther(view, text, event);
            return ret;
        }

        @Override
        public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
            boolean ret = false;
            ret |= linkMethod.onKeyUp(widget, text, keyCode, event);
            ret |= arrowMethod.onKeyUp(widget, text, keyCode, event);
            return ret;
        }

        @Override
        public void onTakeFocus(TextView widget, Spannable text, int direction) {
            linkMethod.onTakeFocus(widget, text, direction);
            arrowMethod.onTakeFocus(widget, text, direction);
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
            boolean ret = false;
            if (isLinkTouch(widget, event)) {
                ret |= linkMethod.onTouchEvent(widget, text, event);
            }

            // The arrow-key method receives every event, whether or not the link method took it,
            // so selection handling keeps working alongside links.
            ret |= arrowMethod.onTouchEvent(widget, text, event);
            return ret;
        }

        @Override
        public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
            boolean ret = false;
            if (isLinkTouch(widget, event)) {
                ret |= linkMethod.onTrackballEvent(widget, text, event);
            }

            ret |= arrowMethod.onTrackballEvent(widget, text, event);
            return ret;
        }

        @Override
        public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
            boolean ret = false;
            if (isLinkTouch(widget, event)) {
                ret |= linkMethod.onGenericMotionEvent(widget, text, event);
            }

            ret |= arrowMethod.onGenericMotionEvent(widget, text, event);
            return ret;
        }
    }

}
