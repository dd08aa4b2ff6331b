/*
 * Click handler that hands the badge's website to IntentUtils.openBrowser, using the clicked
 * view's context.
 */
package app.client.ui.common.listeners.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.IntentUtils;

public final class WebsiteClickListener implements View.OnClickListener {
    private final BadgeAttributes badge;

    public WebsiteClickListener(BadgeAttributes badge) {
        this.badge = badge;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.openBrowser(v.getContext(), this.badge.website());
    }
}
