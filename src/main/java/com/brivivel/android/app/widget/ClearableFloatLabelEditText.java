/*
 * Adds a clear button to FloatLabelEditText, drawn as a compound drawable on the left or right of
 * the inner EditText. The icon shows only while the field is focused and holds text, driven by the
 * focus and text-change callbacks. A touch released within the icon's horizontal band empties the
 * text and notifies the Listener. This class registers itself as the inner EditText's touch and
 * focus listener, so outside listeners passed to the setters are stored and called after its own
 * handling. Any drawable change goes through setCompoundDrawables, which re-reads the icon.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.listeners.TextWatcherAdapter;

public class ClearableFloatLabelEditText extends FloatLabelEditText implements
        View.OnTouchListener,
        View.OnFocusChangeListener,
        TextWatcherAdapter.TextWatcherListener{

    /**
     * When set, its return value decides whether a touch is consumed; otherwise touches are never
     * consumed here.
     */
    public OnTouchListener touchListener;
    public OnFocusChangeListener focusListener;
    public Drawable clearIcon;
    public Listener listener;

    public interface Listener {
        void didClearText();
    }

    /**
     * idx is the position in the left, top, right, bottom order of getCompoundDrawables: 0 for
     * LEFT, 2 for RIGHT.
     */
    public enum Location {
        LEFT(0), RIGHT(2);
        Location(int idx) {
            this.idx = idx;
        }
        public final int idx;
    }

    /**
     * A null value leaves no icon side; setCompoundDrawables then picks one from the drawables it
     * receives.
     */
    public Location loc = Location.RIGHT;

    public ClearableFloatLabelEditText(Context context) {
        super(context, null, 0);
        init();
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public ClearableFloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns whatever drawable sits on the icon side, which need not be clearIcon.
     */
    private Drawable getDisplayedDrawable() {
        if(loc != null)
            return getCompoundDrawables()[loc.idx];
        return null;
    }

    /**
     * The listeners are attached first, then the icon is resolved, then hidden, which removes any
     * drawable on the icon side set from XML.
     */
    private void init() {
        getEditText().setOnTouchListener(this);
        getEditText().setOnFocusChangeListener(this);
        getEditText().addTextChangedListener(new TextWatcherAdapter(getEditText(), this));
        initIcon();
        setClearIconVisible(false);
    }

    /**
     * A drawable already on the icon side becomes the clear icon; otherwise the previous clearIcon
     * stays, falling back to R.drawable.delete.
     */
    private void initIcon() {
        if(loc != null) {
            Drawable current = getCompoundDrawables()[loc.idx];
            if (current != null)
                clearIcon = current;
        }
        if (clearIcon == null)
            clearIcon = getResources().getDrawable(R.drawable.delete);
        // Bounds are set to the intrinsic size because setCompoundDrawables draws drawables at
        // their existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // For example, paddings of 8 and 8 and a 24px icon give 40, which becomes the minimum
        // height only if the current suggestion is smaller.
        int endPadding = getPaddingTop() + clearIcon.getIntrinsicHeight() + getPaddingBottom();
        if (getSuggestedMinimumHeight() < endPadding) {
            setMinimumHeight(endPadding);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            // Losing focus resets the inherited focusedText and always hides the icon, before the
            // inherited handler and then the outside listener run.
            focusedText = null;
            setClearIconVisible(false);
        }
        handleFocusChange(hasFocus);
        if (focusListener != null) {
            focusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onTextChanged(EditText view, String newValue) {
        // Changes made while unfocused, such as a programmatic setText, never show the icon.
        if(getEditText().isFocused()) {
            setClearIconVisible(!TextUtils.isEmpty(newValue));
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        focusListener = l;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The coordinates are relative to the inner EditText, since the listener is registered on
        // it.
        final int X = (int) motionEvent.getX();
        final int Y = (int) motionEvent.getY();
        boolean consumed = false;
        if (getDisplayedDrawable() != null && isClearIconTouched(X, Y)) {
            // Only ACTION_UP clears; down and move events inside the icon band do nothing here.
            // The EditText still gets the touch unless the outside listener consumes it.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && getDisplayedDrawable() != null) {
                setText("");
                if (listener != null) {
                    listener.didClearText();
                }
            }
        }
        consumed = touchListener == null ? consumed : touchListener.onTouch(view, motionEvent);
        return consumed;
    }

    private boolean isClearIconTouched(int tx, int ty) {
        final EditText view = getEditText();
        final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // For RIGHT the band runs from width minus paddingRight minus the icon width up to the
        // full width. With width 600, paddingRight 16, a 48px icon and a slop of 16, the accepted
        // x range is 528 to 608, and any y within the view's height counts.
        final int startX = loc == Location.LEFT ? 0 : view.getWidth() - view.getPaddingRight() - clearIcon.getIntrinsicWidth();
        final int endX = loc == Location.LEFT ? view.getPaddingLeft() + clearIcon.getIntrinsicWidth() : view.getWidth();

        return tx >= (startX - touchSlop / 2) && tx <= (endX + touchSlop / 2)
                && ty >= 0 && ty <= view.getBottom() - view.getTop();
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    public void setIconLocation(Location loc) {
        // Re-reads the icon from the new side but does not move an icon already shown on the old
        // side.
        this.loc = loc;
        initIcon();
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] compounds = getCompoundDrawables();
        Drawable icon = visible ? clearIcon : null;
        boolean wasVisible = getDisplayedDrawable() != null;

        // Redraws only when visibility flips, keeping the top, bottom and opposite-side drawables
        // as they were.
        if (visible != wasVisible) {
            setCompoundDrawables(
                    loc == Location.LEFT ? icon : compounds[0],
                    compounds[1],
                    loc == Location.RIGHT ? icon : compounds[2],
                    compounds[3]
            );
        }
    }

    /**
     * Sets the edit text's compound drawables and refreshes the clear icon.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        getEditText().setCompoundDrawables(left, top, right, bottom);
        // With no side chosen yet, a right drawable wins over a left one, and initIcon then adopts
        // that drawable as the clear icon.
        if (loc == null) {
            if(right != null) {
                loc = Location.RIGHT;
            }  else if(left != null){
                loc = Location.LEFT;
            }
        }
        initIcon();
    }

    public Drawable[] getCompoundDrawables() {
        // Reads from the inner EditText, which is where setCompoundDrawables writes.
        return getEditText().getCompoundDrawables();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
