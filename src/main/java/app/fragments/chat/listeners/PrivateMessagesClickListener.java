/*
 * Sends a click on the private-messages control to ChatParticipantFragment.onPrivateMessagesClick,
 * using the fragment stored in participantFragment. The ButterKnife base class ignores a second
 * click posted before clicks are re-enabled.
 */
package app.fragments.chat.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment_ViewBinding;

public class PrivateMessagesClickListener extends DebouncingOnClickListener {

    public final ChatParticipantFragment participantFragment;

    public PrivateMessagesClickListener(ChatParticipantFragment_ViewBinding binding, ChatParticipantFragment fragment) {
        super();

        this.participantFragment = fragment;
    }

    @Override
    public void doClick(View v) {
        participantFragment.onPrivateMessagesClick();
    }
}
