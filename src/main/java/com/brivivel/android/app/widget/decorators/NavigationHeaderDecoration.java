/*
 * Paints a background drawable behind a header view inside a RecyclerView, scaled to the list's
 * full width. onDraw runs before the items draw, shifts the canvas to the header's current top so
 * the background scrolls with it, and restores the canvas afterwards.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

public class NavigationHeaderDecoration extends RecyclerView.ItemDecoration {

    public final View navigationHeader;
    public final Drawable headerBackground;

    public NavigationHeaderDecoration(View navigationHeader) {
        this.navigationHeader = navigationHeader;
        // Loaded once with the header's context and reused on every draw pass.
        this.headerBackground = ContextCompat.getDrawable(
                navigationHeader.getContext(), R.drawable.bg_attendee_info_header);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        onDraw(c, parent);
        int saveCount = c.save();
        // Follows the header's top, so the background moves as the header scrolls and goes off
        // screen with it.
        c.translate(0, navigationHeader.getTop());
        float headerWidth = parent.getMeasuredWidth();
        // Scales both sides by one factor to keep the aspect ratio: a 1080-wide list with a 360 by
        // 200 drawable gives scale 3 and bounds 1080 by 600.
        float backgroundScale = headerWidth / headerBackground.getIntrinsicWidth();
        headerBackground.setBounds(0,
                0,
                (int) (headerBackground.getIntrinsicWidth() * backgroundScale),
                (int) (headerBackground.getIntrinsicHeight() * backgroundScale));
        headerBackground.draw(c);
        // Undoes the translation so decorations drawn later do not inherit the offset.
        c.restoreToCount(saveCount);
    }
}
