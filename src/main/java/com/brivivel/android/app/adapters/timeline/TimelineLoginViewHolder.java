package com.brivivel.android.app.adapters.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Invitation to create a profile, shown on the timeline to users that are not logged in.
 */
public class TimelineLoginViewHolder extends TimelineViewHolder {

    /** The item that stands for the invitation in the adapter's list. */
    public static final Object LOGIN_ITEM = new Object();

    public TimelineLoginViewHolder(@NonNull BaseSocialContentAdapter adapter, @NonNull ViewGroup parent) {
        super(adapter, createView(LayoutInflater.from(parent.getContext()), parent));
    }

    public static View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot true, inflate returns the card, not the inflated content, so the
        // holder's itemView is the whole card.
        return inflater.inflate(R.layout.timeline_login_item, getContentContainer(parent), true);
    }

    /**
     * Takes the clicked view, for click bindings.
     */
    public void onClick(View view) {
        onClick();
    }

    /**
     * The create-profile screen opens only while login is not complete; otherwise a click does
     * nothing.
     */
    public void onClick() {
        final FlowUtils.LoginAction loginAction = getBaseSocialContentAdapter().mFlowUtils.userProfileLoginAction();
        if (!FlowUtils.loginComplete(loginAction)) {
            FlowUtils.showCreateProfileFragment(FlowUtils.resolveLoginAction(loginAction),
                    getSocialAdapterContainer().getBaseActivity());
        }
    }
}
