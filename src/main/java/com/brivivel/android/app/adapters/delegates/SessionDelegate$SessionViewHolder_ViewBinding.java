/*
 * Connects a SessionViewHolder's view fields to views found in an inflated row, after the
 * superclass binds the inherited fields; unbind later clears them again. Title, description and
 * tracks views are required, so a layout without one fails here, while the container and the two
 * time views are looked up without that check and stay null when absent, which SessionDelegate
 * tests before use.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.TracksStrokesView;

public class SessionDelegate$SessionViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
    public SessionDelegate.SessionViewHolder target;

    public SessionDelegate$SessionViewHolder_ViewBinding(SessionDelegate.SessionViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Plain lookup, so a layout without a container leaves this null and past-session
        // colouring is skipped.
        target.vContainer = source.findViewById(R.id.container);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
        target.tracksView = Utils.findRequiredViewAsType(source, R.id.tracks_view, "field 'tracksView'", TracksStrokesView.class);
        // castView accepts a missing view and leaves the field null; only layouts with separate
        // time views fill these two.
        target.startTimeView = Utils.castView(source.findViewById(R.id.start_time_text_view), R.id.start_time_text_view, "field 'startTimeView'", TextView.class);
        target.endTimeView = Utils.castView(source.findViewById(R.id.end_time_text_view), R.id.end_time_text_view, "field 'endTimeView'", TextView.class);
    }

    @Override
    public void unbind() {
        SessionDelegate.SessionViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared before the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vContainer = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.tracksView = null;
        target.startTimeView = null;
        target.endTimeView = null;

        super.unbind();
    }
}
