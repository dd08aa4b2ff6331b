/*
 * Switches a profile screen's toolbar between a fixed default title and the attendee's name,
 * company line and avatar, based on where the attendee header sits. setUserInfo stores the profile
 * text and reapplies the current state without animation. Tapping the avatar scrolls the list to
 * the top and forces the collapsed state. The private-message item is visible only while expanded,
 * and only when the profile is not the user's own.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

public class AttendeeProfileTitleAnimatorImpl
        extends AbstractCollapsibleTitleAnimator {

    /**
     * A first visible position below 5 gets a smooth scroll to the top; from 5 on, the list jumps
     * there instead.
     */
    public static final int MIN_ITEMS_FOR_FAST_SCROLL = 5;

    public Toolbar toolbar;
    public CustomToolbarTitle title;
    public ObservableRecyclerView recyclerView;

    public final String defaultTitle;

    public CharSequence name;
    public CharSequence positionCompany;
    public boolean isOwnProfile;

    public AttendeeProfileTitleAnimatorImpl(View decorView, String defaultTitle) {
        ButterKnife.bind(this, decorView);

        this.defaultTitle = defaultTitle;

        title.setAvatarViewClickListener(view -> scrollUpAndCollapse());
    }

    private MenuItem getPrivateMessagesItem() {
        return toolbar.getMenu().findItem(R.id.menu_private_message);
    }

    private void scrollUpAndCollapse() {
        final int firstItemPosition =
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // animate the scroll only when the top is near, jump otherwise
        if (firstItemPosition < MIN_ITEMS_FOR_FAST_SCROLL) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }

        // Applies the collapsed look at once, without animation, rather than waiting for a later
        // update to detect the header.
        setCollapsed(true);
    }

    @Override
    public void showExpandedState(boolean animate) {
        // Until setUserInfo has run, name is null, so expanding changes nothing.
        if (name != null) {
            title.setTitle(name);
            title.setSubtitle(positionCompany);
            title.showAvatar();
            getPrivateMessagesItem().setVisible(!isOwnProfile);
        }
    }

    @Override
    public void showCollapsedState(boolean animate) {
        title.setTitle(defaultTitle);
        title.hideAvatar();
        title.setSubtitle("");
        getPrivateMessagesItem().setVisible(false);
    }

    public void setUserInfo(Attendee attendee,
                            HubSettings settings,
                            boolean isOwnProfile) {
        this.name = attendee.badge().attrs().name();
        this.positionCompany = Utils.getAttendeeCompanyPosition(title.getContext(), attendee.badge(), settings);
        this.isOwnProfile = isOwnProfile;
        title.loadAvatar(attendee);
        // Reapplying the current state makes new user info appear at once if the toolbar is
        // already expanded.
        setCollapsed(isCollapsed());
    }

    @Override
    public boolean shouldCollapse() {
        boolean should = false;

        final View header = recyclerView.findViewById(R.id.attendee_header);
        if (header != null) {
            int[] pos = new int[2];
            header.getLocationOnScreen(pos);
            // Collapse while less than 60% of the header has scrolled above the screen top. For
            // example, with height 200 it collapses while y > -120. If no header view is found,
            // should stays false and the title expands.
            should = pos[1] > -header.getHeight() * 0.6;
        }
        return should;
    }
}
