/*
 * Forwards a click on the chat's profile control to ChatFragment.onProfileClick. The debouncing
 * base class drops taps that repeat before clicks are re-enabled.
 */
package app.fragments.chat.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment_ViewBinding;

public class ProfileClickListener extends DebouncingOnClickListener {

    public final ChatFragment fragment;

    public ProfileClickListener(ChatFragment_ViewBinding binding, ChatFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onProfileClick();
    }
}
