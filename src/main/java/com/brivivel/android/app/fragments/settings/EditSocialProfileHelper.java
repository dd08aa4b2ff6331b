/*
 * Controls a panel of four social network buttons. A SocialNetwork value picks one button, which
 * enable shows with a caption and disable hides. The panel itself is shown only while at least one
 * button is visible; updateButtonGroupVisibility recomputes this, so it has to be called after the
 * buttons change. showSocialMenu pops up a one-item disconnect menu and leaves click handling to
 * the caller.
 */
package com.brivivel.android.app.fragments.settings;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.PopupMenu;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.utils.outline.Strings;

public class EditSocialProfileHelper {
    public ViewGroup socialLayout;

    public Button twitterButton;

    public Button facebookButton;

    public Button linkedinButton;

    public Button chatterButton;

    public EditSocialProfileHelper(View parentView) {
        ButterKnife.bind(this, parentView);
    }

    /**
     * Any SocialNetwork constant other than the four handled here throws IllegalArgumentException.
     */
    private Button getButton(SocialNetwork network) {
        Button button;

        switch (network) {
            case twitter:
                button = twitterButton;
                break;
            case facebook:
                button = facebookButton;
                break;
            case linkedin:
                button = linkedinButton;
                break;
            case chatter:
                button = chatterButton;
                break;
            default:
                throw new IllegalArgumentException(Strings.concat("Unknown social network: ", network));
        }

        return button;
    }

    private boolean isVisible(Button button) {
        return button.getVisibility() == VISIBLE;
    }

    /**
     * GONE takes the button out of the layout, not just out of sight.
     */
    public void disable(SocialNetwork network) {
        getButton(network).setVisibility(GONE);
    }

    /**
     * Returns the button so the caller can attach its own click handling.
     */
    public Button enable(SocialNetwork network, String btnText) {
        Button button = getButton(network);
        button.setVisibility(VISIBLE);
        button.setText(btnText);

        return button;
    }

    public void showSocialMenu(View v, MenuItem.OnMenuItemClickListener onItemClickListener) {
        // The popup is anchored to the given view and styled with the theme's popup menu
        // attribute.
        PopupMenu popup = new PopupMenu(
                v.getContext(), v, 0, R.attr.popupMenuStyle, 0);

        popup.setGravity(Gravity.END);
        popup.getMenu().add(v.getContext().getString(R.string.disconnect))
                .setOnMenuItemClickListener(onItemClickListener);

        popup.show();
    }

    public void updateButtonGroupVisibility() {
        // Checks all four buttons; the container becomes GONE when none is VISIBLE, and INVISIBLE
        // counts as not visible.
        if (isVisible(twitterButton) || isVisible(facebookButton) || isVisible(linkedinButton) || isVisible(chatterButton)) {
            socialLayout.setVisibility(VISIBLE);
        } else {
            socialLayout.setVisibility(GONE);
        }
    }
}
