/*
 * Pairs content types with the fragment classes that open for them, registering each pair with the
 * ContentDispatcher base as soon as the object is built.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.event.OrganizationCardFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;

/** The builder flavour's screens on top of the common ones: the events home, the events lists, the organiser card and the account screens. */
public class BuilderContentDispatcher extends ContentDispatcher {

    /**
     * All nine registrations run in the constructor, so the mapping is complete before any caller
     * can use the dispatcher. HOME goes to the events home fragment, and SEARCH goes to the
     * sliding-menu search fragment, which is separate from EVENTS_SEARCH.
     */
    public BuilderContentDispatcher() {
        registerFragment(ContentTypes.HOME, EventsHomeFragment.class);
        registerFragment(ContentTypes.EVENTS_LIST, EventsFragment.class);
        registerFragment(ContentTypes.EVENTS_SEARCH, EventsSearchFragment.class);
        registerFragment(ContentTypes.SEARCH, SearchFragment.class);
        registerFragment(ContentTypes.ORGANIZATION_CARD, OrganizationCardFragment.class);
        registerFragment(ContentTypes.LOGIN, LoginFragment.class);
        registerFragment(ContentTypes.SIGN_UP, SignupFragment.class);
        registerFragment(ContentTypes.ADD_EMAIL, AddEmailFragment.class);
        registerFragment(ContentTypes.CHANGE_EMAIL, ChangeEmailFragment.class);
    }
}
