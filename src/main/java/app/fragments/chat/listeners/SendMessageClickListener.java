/*
 * Turns a click on the send control into MessageActionHelper.send. ButterKnife's debouncing base
 * class discards a repeat tap arriving before clicks are re-enabled, which guards against double
 * sends.
 */
package app.fragments.chat.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.chat.MessageActionHelper;
import com.brivivel.android.app.fragments.chat.MessageActionHelper_ViewBinding;

public class SendMessageClickListener extends DebouncingOnClickListener {

    public final MessageActionHelper helper;

    public SendMessageClickListener(MessageActionHelper_ViewBinding binding, MessageActionHelper helper) {
        super();

        this.helper = helper;
    }

    @Override
    public void doClick(View v) {
        helper.send();
    }
}
