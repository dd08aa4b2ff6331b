/*
 * On every scroll of the speakers list, asks the fragment's sticky helper to apply its sticky
 * handling to the list and the speakers adapter.
 */
package app.guide.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.guide.SpeakersFragment;

public class SpeakersStickyScrollListener extends RecyclerView.OnScrollListener {

    private final SpeakersFragment speakersFragment;

    public SpeakersStickyScrollListener(SpeakersFragment speakersFragment) {
        this.speakersFragment = speakersFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs whatever dx and dy are, so any movement re-evaluates it.
        SpeakersFragment.getStickyHelper(speakersFragment).doTheStickyThing(recyclerView, speakersFragment.mSpeakersAdapter);
    }
}
