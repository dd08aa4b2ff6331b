/*
 * Creates SessionPollsFragment with sessionId in its arguments Bundle, and copies that argument
 * back into the fragment's field. injectArguments throws IllegalStateException if the fragment has
 * no arguments or lacks the "sessionId" key.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class SessionPollsFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public SessionPollsFragmentBuilder(String sessionId) {
        mArguments.putString("sessionId", sessionId);
    }

    /**
     * Must run on a fragment whose arguments came from this builder or an equivalent Bundle. A key
     * present with a null value passes the check and sets sessionId to null.
     */
    public static final void injectArguments(SessionPollsFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("sessionId")) {
            throw new IllegalStateException("required argument sessionId is not set");
        }
        target.sessionId = args.getString("sessionId");
    }

    public static SessionPollsFragment newSessionPollsFragment(String sessionId) {
        return new SessionPollsFragmentBuilder(sessionId).build();
    }

    public SessionPollsFragment build() {
        SessionPollsFragment fragment = new SessionPollsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns a copy, so later changes by the caller leave this builder's Bundle untouched.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }
}
