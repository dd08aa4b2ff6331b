/*
 * Guide-item title animator for a session. Expanded, the toolbar shows the session title with a
 * date and time range; collapsed, it shows the given default title. It never shows an avatar.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.TimeUtils;

import org.threeten.bp.format.DateTimeFormatter;

public class SessionDetailsTitleAnimatorImpl
        extends AbstractGuideItemTitleAnimator {

    public final String defaultTitle;
    public final String expandTitle;
    public final String subtitle;

    public SessionDetailsTitleAnimatorImpl(View decorView,
                                           Session session,
                                           String defaultTitle) {
        super(decorView);

        this.defaultTitle = defaultTitle;
        // A null session leaves the expanded title null, so the base class never writes expanded
        // text and the default title stays.
        if (session == null) {
            this.expandTitle = null;
            this.subtitle = null;
        } else {
            this.expandTitle = session.getTitle();
            final Context context = decorView.getContext();
            final String startTime = TimeUtils.formatLocalTime(context, session.startTime());
            final String endTime = TimeUtils.formatLocalTime(context, session.endTime());
            final DateTimeFormatter formatter = TimeUtils.monthDayFormatter(context);

            // The date comes from the start time only, followed by the local start and end times,
            // giving the shape "date, start - end".
            this.subtitle = String.format(
                    "%s, %s - %s",
                    session.startTime().format(formatter),
                    startTime, endTime
            );
        }

        // Applies the default title without animation, which matches the inherited collapsed
        // flag's initial value of true.
        showCollapsedState(false);
    }

    @Override
    public boolean hasAvatar() {
        return false;
    }

    @Override
    public CharSequence getExpandedTitle() {
        return expandTitle;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public CharSequence getDefaultTitle() {
        return defaultTitle;
    }
}
