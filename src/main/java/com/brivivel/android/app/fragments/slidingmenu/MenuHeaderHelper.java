/*
 * Builds the navigation menu header and acts as the view for both the header and notifications
 * presenters. The constructor inflates the layout and binds the view fields through ButterKnife.
 * attachToFragment then hands this object to the header presenter, which fills the header through
 * onUserRegistered or onUserUnregistered and updates the counters through the count methods.
 * Clicks are forwarded to the presenter. Anything that needs the fragment or its activity goes
 * through withFragment, which does nothing while detached.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.functions.Action1;

public class MenuHeaderHelper implements MenuHeaderPresenter.View, NotificationsPresenter.View {

    public final MenuHeaderPresenter headerPresenter;

    public final View headerView;

    /**
     * This and the other view fields below are assigned during ButterKnife.bind in the constructor
     * and set to null when the binding is unbound.
     */
    public RoundedImageView avatarImageView;

    public ImageView accountActionBubble;

    public CounterFrameLayout notificationsContainer;

    public CounterFrameLayout messagesContainer;

    public TextView userNameTextView;

    public TextView userPositionTextView;

    public TextView userCompanyTextView;

    /**
     * Pixel size read from a dimension resource during binding; used to resize the loaded avatar.
     */
    public int avatarSize;

    /**
     * Set by attachToFragment and cleared by detachFromFragment; null before attaching.
     */
    public BaseAppFragment parentFragment;

    public MenuHeaderHelper(ViewGroup parent, MenuHeaderPresenter headerPresenter) {
        this.headerPresenter = headerPresenter;

        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        headerView = inflater.inflate(R.layout.layout_navigation_menu_header, parent, false);
        // Inflating against the parent gives the view the parent's layout params; the height is
        // then forced to wrap its content whatever the layout file says.
        headerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ButterKnife.bind(this, headerView);

        // Both counters use the same 19 dp badge size.
        messagesContainer.setCounterSize(Utils.dipToPixels(context, 19));
        notificationsContainer.setCounterSize(Utils.dipToPixels(context, 19));
    }

    public void setPaddingTop(int paddingTop) {
        // Only the top padding changes; the other three sides keep their current values.
        headerView.setPadding(headerView.getPaddingLeft(),
                paddingTop,
                headerView.getPaddingRight(),
                headerView.getPaddingBottom());
    }

    public String getUserCompany() {
        return null;
    }

    public String getUserPosition() {
        return null;
    }

    private void updateBadgeViewState(final TextView textView, final String text) {
        // Null or empty text hides the label with GONE, so it takes no space.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private void updateAccountActionBubble(AccountAction accountAction) {
        switch (accountAction) {
            case NONE:
                // INVISIBLE rather than GONE keeps the bubble's space in the layout.
                accountActionBubble.setVisibility(View.INVISIBLE);
                break;
            case REGISTER:
                accountActionBubble.setVisibility(View.VISIBLE);
                // The background is cleared because EDIT sets a circle background that would
                // otherwise remain.
                accountActionBubble.setBackground(null);
                accountActionBubble.setImageResource(R.drawable.ic_left_menu_create_account_bubble);
                break;
            case EDIT:
                accountActionBubble.setVisibility(View.VISIBLE);
                accountActionBubble.setBackgroundResource(R.drawable.bg_circle_ghost);
                accountActionBubble.setImageResource(R.drawable.ic_account_settings);
        }
    }

    public void logShowPrivateMessages() {
        Logbook.CAPTAIN_LOG.logChatShowPrivateMessages("root_menu");
    }

    @Override
    public void showNewMessagesCount(int count) {
        messagesContainer.setCounterValue(count);
    }

    @Override
    public void showNewNotificationsCount(int count) {
        notificationsContainer.setCounterValue(count);
    }

    @Override
    public void hasNewNotificationsOrMessages(final int count) {
        // Ignored while no fragment is attached.
        withFragment(fragment -> fragment.getBaseActivity().setHasNewNotifications(count));
    }

    public void onAvatarClick() {
        headerPresenter.onUserIconClick();
    }

    public void onMessagesClick() {
        // The analytics event is logged before the presenter handles the click.
        logShowPrivateMessages();
        headerPresenter.onMessageButtonClick();
    }

    public void onNotificationsClick() {
        headerPresenter.onNotificationButtonClick();
    }

    @Override
    public void onShowFragment(SwitcherParams<?> switcherParams) {
        withFragment(fragment -> fragment.contentSwitcher().switchContent(switcherParams));
    }

    @Override
    public void onUserRegistered(final Profile profile, final boolean isSpoofed) {
        messagesContainer.setVisibility(View.VISIBLE);
        notificationsContainer.setVisibility(View.VISIBLE);
        // Spoofed profiles get no account bubble; all others get the edit bubble.
        updateAccountActionBubble(isSpoofed ? AccountAction.NONE : AccountAction.EDIT);

        // Without a badge, all three labels are hidden and the avatar image is left unchanged.
        if (profile.badge() == null) {
            updateBadgeViewState(userNameTextView, null);
            updateBadgeViewState(userCompanyTextView, null);
            updateBadgeViewState(userPositionTextView, null);
        } else {
            AvatarLoader.with(headerView.getContext())
                    .forItem(profile.badge())
                    .resize(avatarSize)
                    .into(avatarImageView);

            updateBadgeViewState(userNameTextView, profile.badge().attrs().name());
            // getUserCompany and getUserPosition return null here, so both labels end up hidden.
            updateBadgeViewState(userCompanyTextView, getUserCompany());
            updateBadgeViewState(userPositionTextView, getUserPosition());
        }
    }

    @Override
    public void onUserUnregistered() {
        // The name label is reused as a sign-up prompt while company and position are hidden.
        userNameTextView.setText(R.string.sign_up);
        userCompanyTextView.setVisibility(View.GONE);
        userPositionTextView.setVisibility(View.GONE);
        messagesContainer.setVisibility(View.INVISIBLE);
        notificationsContainer.setVisibility(View.INVISIBLE);
        avatarImageView.setImageResource(R.drawable.profile_placeholder);
        updateAccountActionBubble(AccountAction.REGISTER);
    }

    public void attachToFragment(final BaseAppFragment baseAppFragment) {
        // The fragment is stored before attachView, so presenter callbacks arriving from then on
        // can reach it.
        parentFragment = baseAppFragment;
        headerPresenter.attachView(this);
    }

    public void detachFromFragment() {
        // The presenter is detached before the fragment is cleared, the reverse of the attach
        // order.
        headerPresenter.detachView();
        parentFragment = null;
    }

    private void withFragment(Action1<BaseAppFragment> action) {
        if (parentFragment != null) {
            action.call(parentFragment);
        }
    }

    private enum AccountAction {
        NONE, REGISTER, EDIT
    }
}
