/*
 * Relays edits of the message input to MessageActionHelper.
 */
package app.fragments.chat.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.fragments.chat.MessageActionHelper;
import com.brivivel.android.app.fragments.chat.MessageActionHelper_ViewBinding;

public class MessageTextWatcher implements TextWatcher {

    public final MessageActionHelper helper;

    public MessageTextWatcher(MessageActionHelper_ViewBinding binding, MessageActionHelper helper) {
        this.helper = helper;
    }

    /**
     * Only the new full text is forwarded. The start, before and count arguments are dropped, and
     * the before and after callbacks stay empty, so the helper reacts solely to the current
     * contents.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        helper.onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
