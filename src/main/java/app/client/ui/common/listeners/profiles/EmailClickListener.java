/*
 * Click handler that hands the badge's email address to IntentUtils.sendEmail, using the clicked
 * view's context and null as the third argument.
 */
package app.client.ui.common.listeners.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

public final class EmailClickListener implements View.OnClickListener {
    private final BadgeAttributes badge;

    public EmailClickListener(BadgeAttributes badge) {
        this.badge = badge;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.sendEmail(v.getContext(), badge.email(), null);
    }
}
