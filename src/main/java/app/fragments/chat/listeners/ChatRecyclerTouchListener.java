/*
 * Routes every raw touch on the chat list to ChatFragment.onRecyclerViewTouch and returns its
 * result. The fragment therefore decides whether the event is consumed or passed on to the list.
 */
package app.fragments.chat.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment_ViewBinding;

public class ChatRecyclerTouchListener implements View.OnTouchListener {

    public final ChatFragment fragment;

    public ChatRecyclerTouchListener(ChatFragment_ViewBinding binding, ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return fragment.onRecyclerViewTouch(event);
    }
}
