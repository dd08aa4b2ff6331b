/*
 * Click handler that hands the badge's phone number to IntentUtils.showDialer, using the clicked
 * view's context.
 */
package app.client.ui.common.listeners.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

public final class PhoneClickListener implements View.OnClickListener {
    private final BadgeAttributes badge;

    public PhoneClickListener(BadgeAttributes badge) {
        this.badge = badge;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.showDialer(v.getContext(), badge.phone());
    }
}
