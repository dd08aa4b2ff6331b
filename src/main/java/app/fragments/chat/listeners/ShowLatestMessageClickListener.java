/*
 * Routes a click on the latest-message control to ChatFragment.showLatestMessage. The ButterKnife
 * debouncing base class drops further taps until the main thread re-enables clicks.
 */
package app.fragments.chat.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment_ViewBinding;

public class ShowLatestMessageClickListener extends DebouncingOnClickListener {

    public final ChatFragment fragment;

    public ShowLatestMessageClickListener(ChatFragment_ViewBinding binding, ChatFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.showLatestMessage();
    }
}
