package app.fragments.chat.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.chat.MessageActionHelper;
import com.brivivel.android.app.fragments.chat.MessageActionHelper_ViewBinding;

/**
 * Editor close button. The debouncing base class ignores rapid repeat taps, so onCloseEditorClick
 * is not fired twice.
 */
public class CloseEditorClickListener extends DebouncingOnClickListener {

    public final MessageActionHelper helper;

    public CloseEditorClickListener(MessageActionHelper_ViewBinding binding, MessageActionHelper helper) {
        super();

        this.helper = helper;
    }

    @Override
    public void doClick(View v) {
        helper.onCloseEditorClick();
    }
}
