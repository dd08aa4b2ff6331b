/*
 * Updates the bio character counter on the profile info helper after each edit, showing the
 * remaining count or hiding the counter.
 */
package app.settings.listeners;

import com.brivivel.android.app.fragments.settings.EditProfileInfoHelper;
import com.brivivel.android.app.widget.SimpleTextWatcher;

public class BioTextWatcher extends SimpleTextWatcher {
    public final EditProfileInfoHelper helper;

    public BioTextWatcher(final EditProfileInfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onTextChanged(final CharSequence cs, final int start, final int before, final int count) {
        // Remaining characters of the 4000 limit are shown only once 100 or fewer are left
        final int length = 4000 - cs.length();
        // E.g. 3950 characters leaves 50, so the counter is made VISIBLE (0) and shows "50"; 3800
        // leaves 200 and the counter is set GONE (8).
        if (length <= 100) {
            this.helper.bioLimitTextView.setVisibility(0);
            this.helper.bioLimitTextView.setText(String.valueOf(length));
            return;
        }
        this.helper.bioLimitTextView.setVisibility(8);
    }
}
