/*
 * A movement method for TextViews that fires ClickableSpan links on touch while letting touches
 * elsewhere pass on to parent views. It maps each down or up touch to a character offset in the
 * text layout, highlights the link under the finger on down and runs its onClick on up. A single
 * lazily created instance is shared by every TextView that uses it.
 */
package com.brivivel.android.app.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkClickMovementMethod extends BaseMovementMethod {
	public static LinkClickMovementMethod instance;

	public static LinkClickMovementMethod getInstance() {
		if (instance == null) {
			instance = new LinkClickMovementMethod();
		}
		return instance;
	}

	/**
	 * This util method makes TextView links clickable without having to consume whole touch event.
	 *
	 * @param textView target TextView to set LinkClickMovementMethod to
	 */
	public static void setTextViewLinkClickable(TextView textView) {
		textView.setMovementMethod(getInstance());
		// This must come after setMovementMethod, because setting a movement method makes the
		// TextView clickable and long-clickable again. Turning both off lets touches outside links
		// reach the parent.
		textView.setClickable(false);
		textView.setLongClickable(false);
	}

	@Override
	public void initialize(TextView widget, Spannable text) {
		// Starts with no selection, so no link appears highlighted when the text is first set.
		Selection.removeSelection(text);
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getActionMasked();

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Converts view coordinates to layout coordinates by removing padding and adding
			// scroll. Example: touch x 50, left padding 16, scroll 0 gives x 34.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int offset = layout.getOffsetForHorizontal(line, x);

			// Only the first span at the touched character is used when several overlap.
			ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);

			if (link.length > 0) {
				if (action == MotionEvent.ACTION_UP) {
					link[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(buffer,
							buffer.getSpanStart(link[0]),
							buffer.getSpanEnd(link[0]));
				}
				// Returns true only when a link was hit. Other touches clear the highlight and
				// return false so the event is not consumed, and moves or cancels leave the
				// selection unchanged.
				return true;
			} else {
				Selection.removeSelection(buffer);
			}
		}
		return false;
	}

	@Override
	public boolean canSelectArbitrarily() {
		return false;
	}
}
