/*
 * Forwards debounced clicks to a send-message fragment's delete-image handler.
 */
package app.ui.createpost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_ViewBinding;

public class DeleteImageClickListener extends DebouncingOnClickListener {

    private final SendMessageFragment sendMessageFragment;

    /**
     * The binding is only a constructor argument; the fragment is the only state kept.
     */
    public DeleteImageClickListener(SendMessageFragment_ViewBinding binding, SendMessageFragment sendMessageFragment) {
        super();
        this.sendMessageFragment = sendMessageFragment;
    }

    @Override
    public void doClick(View v) {

        // Because the listener is debounced, taps in quick succession reach the handler once.
        sendMessageFragment.onDeleteImageClick();
    }
}
