/*
 * Maps each content type to a delegate that builds and shows its screen. The constructor fills
 * delegateMap once; dispatch later looks up the type of the incoming SwitcherParams and hands the
 * params plus an AndroidContextSwitcher to that delegate. Most delegates wrap one fragment class
 * and pass the params under the key "content_params"; a few pick between two fragments from a
 * params field. The switcher both creates and shows fragments, so the dispatcher never touches the
 * platform directly.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.NewsDetailsFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.EditProfileFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import app.navigation.ContentSwitch;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;

import java.util.HashMap;
import java.util.Map;

public abstract class ContentDispatcher {

    /**
     * Keyed by ContentType, whose equals and hashCode use only the id, so a type with a reused id
     * finds the same entry; the raw types let one map hold switches with differing Params.
     */
    public final Map<ContentType, ContentSwitch> delegateMap = new HashMap<>();

    /**
     * Registration order matters only for repeats, since a later put for the same type replaces
     * the earlier one. Types in ContentTypes not registered here, such as HOME or SIGN_UP, make
     * dispatch throw unless a subclass registers them.
     */
    public ContentDispatcher() {
        // The legacy FRAGMENT type carries a class name and ready-made arguments, so it skips
        // buildFragment and passes them straight to createFragment.
        registerDelegate(ContentTypes.FRAGMENT, (params, cs) -> {
            BaseFragmentParams fp = params.contentParams();
            cs.showFragment(cs.createFragment(fp.fragmentClassName(), fp.fragmentArgs()),
                    params.transitionParams(),
                    params.requestCode());
        });

        registerFragment(ContentTypes.ATTENDEE, AttendeeProfileFragment.class);
        registerFragment(ContentTypes.SPEAKER, SpeakerDetailsFragment.class);
        registerFragment(ContentTypes.SPONSOR, SponsorDetailsFragment.class);
        registerFragment(ContentTypes.EXHIBITOR, ExhibitorDetailsFragment.class);
        registerFragment(ContentTypes.SESSION, SessionFragment.class);
        registerFragment(ContentTypes.RECOMMENDED_SESSION, RecommendedSessionFragment.class);
        registerFragment(ContentTypes.PLACE, PlaceFragment.class);
        registerFragment(ContentTypes.BADGE, ChatParticipantFragment.class);
        registerFragment(ContentTypes.ATTENDEE_LIST, AttendeesHostFragment.class);
        registerFragment(ContentTypes.ATTENDEE_FILTERED_LIST, AttendeeFilteredListFragment.class);
        registerFragment(ContentTypes.ATTENDEE_FILTER, AttendeeFilterFragment.class);
        registerFragment(ContentTypes.EVENT_CARD, EventCardFragment.class);
        registerFragment(ContentTypes.POWERED_BY, RequestDemoFragment.class);
        registerFragment(ContentTypes.APP_SETTINGS, AppSettingsFragment.class);
        registerFragment(ContentTypes.CONVERSATIONS, ConversationsFragment.class);
        registerFragment(ContentTypes.NOTIFICATIONS, NotificationsFragment.class);
        registerFragment(ContentTypes.EDIT_PROFILE, EditProfileFragment.class);
        registerFragment(ContentTypes.UPDATE_PROFILE, UpdateProfileFragment.class);
        registerFragment(ContentTypes.NEWS_FEED, NewsDetailsFragment.class);

        // openingAsFeature() false gives the collapsing-toolbar fragment and true gives the
        // details fragment; both receive the same params.
        registerDelegate(ContentTypes.ABOUT_SECTION, (params, cs) -> {
            AboutSectionParams asp = params.contentParams();
            BaseFragment fragment = !asp.openingAsFeature()
                    ? buildFragment(AboutSectionCollapsingToolbarFragment.class, asp, cs)
                    : buildFragment(AboutDetailsFragment.class, asp, cs);
            cs.showFragment(fragment, params.transitionParams(), params.requestCode());
        });

        // A null event() builds FindEventFragment; any non-null event builds
        // EventPasswordFragment, each with the same params.
        registerDelegate(ContentTypes.FIND_EVENT, (params, cs) -> {
            FindEventParams fep = params.contentParams();
            BaseFragment f = fep.event() == null
                    ? buildFragment(FindEventFragment.class, fep, cs)
                    : buildFragment(EventPasswordFragment.class, fep, cs);
            cs.showFragment(f, params.transitionParams(), params.requestCode());
        });

        // firstStep() true shows the step-one fragment and false the step-two fragment, so one
        // content type covers both steps.
        registerDelegate(ContentTypes.RESET_PASSWORD, (params, cs) -> {
            ResetPasswordParams rpp = params.contentParams();
            BaseFragment fragment = rpp.firstStep()
                    ? buildFragment(ResetPasswordStep1Fragment.class, rpp, cs)
                    : buildFragment(ResetPasswordStep2Fragment.class, rpp, cs);
            cs.showFragment(fragment, params.transitionParams(), params.requestCode());
        });

        registerFragment(ContentTypes.PHOTO_GALLERY, PhotoGridModalFragment.class);
        registerFragment(ContentTypes.FULLSCREEN_PHOTO_GALLERY, FullscreenPhotoGalleryFragment.class);
        registerFragment(ContentTypes.VIDEO_GALLERY, VideoListModalFragment.class);
        registerFragment(ContentTypes.INTERACTIVE_MAP, InteractiveMapFragment.class);
        registerFragment(ContentTypes.CONVERSATION, ChatFragment.class);
        registerFragment(ContentTypes.SELECT_PARTICIPANTS, SelectParticipantsFragment.class);
        registerFragment(ContentTypes.CREATE_CONVERSATION, CreateConversationFragment.class);
        registerFragment(ContentTypes.GROUP_CHAT_DETAILS, ChatDetailsFragment.class);

    }

    /**
     * Stores the switch under type, silently replacing any earlier one with an equal id; the
     * generic P ties the switch to the type's params at compile time only.
     */
    public <P extends ContentParams> void registerDelegate(ContentType<P> type,
                                                           ContentSwitch<P> contentSwitch) {
        delegateMap.put(type, contentSwitch);
    }

    /**
     * Shortcut for the common case: the fragment class must both extend BaseAppFragment and accept
     * P, so a mismatched pair fails to compile. The delegate builds a new fragment on each
     * dispatch, not once at registration.
     */
    public <P extends ContentParams,
            F extends BaseAppFragment & ParametrizedFragment<P>> void registerFragment(ContentType<P> type,
                                                                                       Class<F> fragmentClass) {
        registerDelegate(type, (params, cs) ->
                        cs.showFragment(buildFragment(fragmentClass, params.contentParams(), cs),
                                params.transitionParams(),
                                params.requestCode())
        );
    }

    /**
     * Wraps contentParams in a one-entry Bundle under "content_params", the key
     * ContentSwitcherCompat also uses, and lets the switcher instantiate the class by its
     * canonical name; no transition or request code is applied here.
     */
    public <P extends ContentParams, F extends BaseAppFragment & ParametrizedFragment<P>> BaseFragment
    buildFragment(Class<F> fragmentClass, P contentParams, AndroidContextSwitcher cs) {
        Bundle args = new Bundle(1);
        args.putParcelable("content_params", contentParams);
        BaseFragment fragment = cs.createFragment(fragmentClass.getCanonicalName(), args);
        return fragment;
    }

    /**
     * The unchecked part is the map lookup: delegateMap holds raw switches, and registering only
     * through the typed methods is what keeps each switch matched to its type's params.
     */
    @SuppressWarnings("unchecked")
    public <P extends ContentParams> void dispatch(SwitcherParams<P> params, AndroidContextSwitcher switcher) {

        ContentType<P> type = params.contentType();

        ContentSwitch<P> cs = delegateMap.get(type);
        // An unregistered type fails fast with its id in the message, e.g. ContentType "home" not
        // registered.
        if (cs == null) {
            throw new IllegalStateException("ContentType \"" + type.id() + "\" not registered");
        }

        // The delegate runs synchronously on the caller's thread; any exception from creating or
        // showing the fragment propagates out of dispatch.
        cs.switchTo(params, switcher);
    }

}
