/*
 * Base fragment that gives default answers to its hosting BaseActivity, closes itself through the
 * activity's back handling, and injects arguments on attach. onAttach compares the runtime class
 * name with a fixed set of fragment classes and, on a match, has that class's builder copy its
 * arguments into its fields; any other class gets nothing injected. onViewCreated registers the
 * fragment as ScrimInsetsFrameLayout's inset callback for its activity and onDestroyView clears
 * it, so the registration lasts while the view exists.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;


import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragmentBuilder;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragmentBuilder;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragmentBuilder;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragmentBuilder;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.fragments.guide.MapFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapFragment;
import com.brivivel.android.app.fragments.guide.MapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.PagerFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragmentBuilder;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragmentBuilder;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragmentBuilder;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;


public abstract class BaseFragment extends Fragment {

    /**
     * The hooks below return fixed defaults for subclasses to override;
     * AbstractSearchableFragment, for one, makes hideSystemToolbar return true and final.
     */
    public boolean isBelowToolbar() {
        return false;
    }

    public boolean hideSystemToolbar() {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * The one boolean hook that defaults to true.
     */
    public boolean navigateUp() {
        return true;
    }

    public boolean startInFullscreenMode() {
        return false;
    }

    public boolean startInModalMode() {
        return false;
    }

    /**
     * Default null; subclasses can build a title from the given context.
     */
    public String getTitle(Context context) {
        return null;
    }

    public void closeFragment() {
        // Goes through the activity's back handling rather than popping the fragment directly;
        // needs an attached activity, or getBaseActivity yields null.
        getBaseActivity().onBackPressed();
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null while
        // detached.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        // Injection follows super.onAttach and, since onAttach comes before onCreate, the argument
        // fields are filled before onCreate runs.
        super.onAttach(context);
        // FragmentArgs.inject(this): the generated AutoFragmentArgInjector, inlined
        {
            // Canonical and binary names match only for top-level classes: a nested fragment class
            // has '.' in one and '$' in the other and never matches, and an anonymous class has a
            // null canonical name. A subclass of a listed fragment has its own name, so it gets no
            // injection either.
            String canonicalName = getClass().getCanonicalName();
            // Class names are unique, so at most one branch runs and the order of the chain does
            // not matter.
            if (ScheduleFilteredListFragment.class.getName().equals(canonicalName)) {
                ScheduleFilteredListFragmentBuilder.injectArguments((ScheduleFilteredListFragment) this);
            } else if (FavoritesFragment.class.getName().equals(canonicalName)) {
                FavoritesFragmentBuilder.injectArguments((FavoritesFragment) this);
            } else if (SchedulePagerFragment.class.getName().equals(canonicalName)) {
                SchedulePagerFragmentBuilder.injectArguments((SchedulePagerFragment) this);
            } else if (MapFiltersFragment.class.getName().equals(canonicalName)) {
                MapFiltersFragmentBuilder.injectArguments((MapFiltersFragment) this);
            } else if (SessionPollsFragment.class.getName().equals(canonicalName)) {
                SessionPollsFragmentBuilder.injectArguments((SessionPollsFragment) this);
            } else if (MapFragment.class.getName().equals(canonicalName)) {
                MapFragmentBuilder.injectArguments((MapFragment) this);
            } else if (MapsFilteredListFragment.class.getName().equals(canonicalName)) {
                MapsFilteredListFragmentBuilder.injectArguments((MapsFilteredListFragment) this);
            } else if (PagerFragment.class.getName().equals(canonicalName)) {
                PagerFragmentBuilder.injectArguments((PagerFragment) this);
            } else if (InteractiveMapFeatureFragment.class.getName().equals(canonicalName)) {
                InteractiveMapFeatureFragmentBuilder.injectArguments((InteractiveMapFeatureFragment) this);
            } else if (NotesFragment.class.getName().equals(canonicalName)) {
                NotesFragmentBuilder.injectArguments((NotesFragment) this);
            } else if (MapFeatureFragment.class.getName().equals(canonicalName)) {
                MapFeatureFragmentBuilder.injectArguments((MapFeatureFragment) this);
            } else if (ScheduleFiltersFragment.class.getName().equals(canonicalName)) {
                ScheduleFiltersFragmentBuilder.injectArguments((ScheduleFiltersFragment) this);
            } else if (LikesListFragment.class.getName().equals(canonicalName)) {
                LikesListFragmentBuilder.injectArguments((LikesListFragment) this);
            } else if (RatingFragment.class.getName().equals(canonicalName)) {
                RatingFragmentBuilder.injectArguments((RatingFragment) this);
            } else if (MapListFragment.class.getName().equals(canonicalName)) {
                MapListFragmentBuilder.injectArguments((MapListFragment) this);
            } else if (ViewNoteFragment.class.getName().equals(canonicalName)) {
                ViewNoteFragmentBuilder.injectArguments((ViewNoteFragment) this);
            } else if (SponsoredPostsFragment.class.getName().equals(canonicalName)) {
                SponsoredPostsFragmentBuilder.injectArguments((SponsoredPostsFragment) this);
            } else if (PostDetailsFragment.class.getName().equals(canonicalName)) {
                PostDetailsFragmentBuilder.injectArguments((PostDetailsFragment) this);
            } else if (FavoritesNotesPagerFragment.class.getName().equals(canonicalName)) {
                FavoritesNotesPagerFragmentBuilder.injectArguments((FavoritesNotesPagerFragment) this);
            } else if (AddTagFragment.class.getName().equals(canonicalName)) {
                // No else branch follows, so a fragment class not listed here is attached without
                // any argument injection.
                AddTagFragmentBuilder.injectArguments((AddTagFragment) this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Passing null clears the callback registered in onViewCreated.
        ScrimInsetsFrameLayout.applyInsetCallback(getActivity(), null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered before super.onViewCreated, so subclass code that runs after its own super
        // call already sees the callback in place.
        ScrimInsetsFrameLayout.applyInsetCallback(getActivity(), this);
        super.onViewCreated(view, savedInstanceState);
    }
}
