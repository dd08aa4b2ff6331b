/*
 * Passes each check change of a social toggle to a send-message fragment after Utils.castParam
 * casts the button to CheckBox, together with the new checked state.
 */
package app.ui.createpost;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.brivivel.android.app.utils.Utils;

import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_ViewBinding;

public class SocialToggleFinalListener implements CompoundButton.OnCheckedChangeListener {

    private final SendMessageFragment sendMessageFragment;

    public SocialToggleFinalListener(SendMessageFragment_ViewBinding binding, SendMessageFragment sendMessageFragment) {
        this.sendMessageFragment = sendMessageFragment;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        // castParam gets the listener method name and parameter index and the handler method name
        // and parameter index, both indices 0.
        sendMessageFragment.socialButtonChanged(Utils.castParam(compoundButton, "onCheckedChanged", 0, "socialButtonChanged", 0, CheckBox.class), z);
    }
}
