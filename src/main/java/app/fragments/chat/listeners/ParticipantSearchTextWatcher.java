/*
 * Passes each change of the participant search text, with its before and count lengths, to the
 * static SelectParticipantsFragment.dispatchSearchPhraseChanged for the fragment given at
 * construction.
 */
package app.fragments.chat.listeners;

import com.brivivel.android.app.fragments.chat.SelectParticipantsFragment;
import com.brivivel.android.app.widget.SimpleTextWatcher;

public class ParticipantSearchTextWatcher extends SimpleTextWatcher {

    public final SelectParticipantsFragment fragment;

    public ParticipantSearchTextWatcher(SelectParticipantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SelectParticipantsFragment.dispatchSearchPhraseChanged(fragment, s, before, count);
    }
}
