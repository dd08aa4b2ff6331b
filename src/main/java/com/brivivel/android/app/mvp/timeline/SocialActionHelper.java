/*
 * Wires the like, reply and more buttons of one post view to a PostActionPresenter. It also acts
 * as that presenter's view, passing results on to a SocialActionListener. Callers set content with
 * setContent and then call attach, which initialises and attaches the presenter and sets up the
 * click handlers; detach unsubscribes and clears the activity and listener. Like and more clicks
 * go through FlowUtils login checks, and serialSubscription keeps only the latest one. The more
 * menu is chosen from the auth, own and photo flags, and its items lead to presenter calls, a
 * confirm dialog, a permission request or the listener.
 */
package com.brivivel.android.app.mvp.timeline;

import android.Manifest;
import androidx.appcompat.widget.PopupMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;

import app.ui.social.PhotoPermissionListener;
import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

public class SocialActionHelper implements PostActionPresenter.View {
    @Inject
    public FlowUtils flowUtils;

    @Inject
    public PostActionPresenter actionPresenter;

    /**
     * Null before attach and after detach; each callback checks it before use.
     */
    public SocialActionListener listener;
    public BaseAppActivity activity;
    /**
     * Holds only the latest login flow. Setting a new one unsubscribes the previous one, so
     * repeated taps don't stack flows.
     */
    public SerialSubscription serialSubscription;
    public SocialContentWrapper content;
    /**
     * Login state last seen by createMenu, later passed to complain.
     */
    public boolean authorized;
    public boolean own;
    public boolean isPhoto;

    @BindView(R.id.likeButton)
    public CheckedTextView likeButton;
    @BindView(R.id.replyButton)
    public CheckedTextView replyButton;
    @BindView(R.id.moreButton)
    public View moreButton;

    /**
     * ButterKnife binds the three buttons from view before the component injects flowUtils and
     * actionPresenter.
     */
    public SocialActionHelper(AppStageComponent cmp, View view) {
        ButterKnife.bind(this, view);

        cmp.inject(this);
    }

    public void attach(BaseAppActivity activity, SocialActionListener listener) {
        // Without content there is nothing to show, so attach does nothing and the presenter is
        // never initialised.
        if (this.content == null) {
            return;
        }

        // With a non-null activity, detach runs first: it ends earlier subscriptions and detaches
        // the presenter before the new attach.
        if (activity != null) {
            detach();
        }

        this.activity = activity;
        this.listener = listener;

        serialSubscription = new SerialSubscription();
        // init comes before attachView, because PostActionPresenterImpl's bindInnerSubscription
        // throws when content is unset.
        actionPresenter.init(content);
        actionPresenter.attachView(this);

        initView();
    }

    public void detach() {
        if (this.serialSubscription != null) {
            serialSubscription.unsubscribe();
        }
        actionPresenter.detachView();
        listener = null;
        activity = null;
    }

    private void initView() {
        likeButton.setChecked(content.isLiked());
        replyButton.setChecked(content.isCommented());

        // A post without an id cannot be acted on, so all three buttons lose their click handlers.
        // Their checked states are still shown.
        if (content.getId() == null) {
            likeButton.setOnClickListener(null);
            replyButton.setOnClickListener(null);
            moreButton.setOnClickListener(null);
            return;
        }

        // Hidden posts keep their like and reply state visible but stop taking clicks; the more
        // button is set up either way.
        if (Utils.nullSafe(() -> content.isHidden(), false)) {
            likeButton.setClickable(false);
            replyButton.setClickable(false);
        } else {
            // toggleLike runs through FlowUtils' loginedAction, and the returned subscription
            // replaces any earlier one.
            likeButton.setOnClickListener(view ->
                serialSubscription.set(flowUtils.loginedAction(() -> actionPresenter.toggleLike(), activity))
            );

            replyButton.setOnClickListener(
                view -> actionPresenter.comment()
            );
        }

        // Each tap reads the login state again and builds a fresh menu from it.
        moreButton.setOnClickListener(
            view -> serialSubscription.set(
                flowUtils.loginedState()
                    .subscribe(this::createMenu)
            )
        );
    }

    private void createMenu(boolean auth) {
        // Stored so that a later send_complain uses the same state the menu was built with.
        authorized = auth;
        PopupMenu menu = new PopupMenu(moreButton.getContext(),
            moreButton, Gravity.RIGHT | Gravity.END, R.attr.actionOverflowMenuStyle,
            R.style.Brivivel_Widget_PopupMenu);
        // Signed-in owners get an edit/remove menu chosen by content type; everyone else gets the
        // default menu, where save_photo shows only for photos.
        if (auth && own) {
            if (isPhoto) {
                menu.inflate(R.menu.menu_post_photo);
            } else {
                menu.inflate(R.menu.menu_post_message);
            }
            Menu menuView = menu.getMenu();
            // Edit needs a post that is visible and delivered; remove needs only a visible one.
            // For example, own post, not hidden, rev null: remove is shown and edit is hidden.
            menuView.findItem(R.id.edit).setVisible(!Utils.nullSafe(() -> content.isHidden(), false) && content.isDelivered());
            menuView.findItem(R.id.remove).setVisible(!Utils.nullSafe(() -> content.isHidden(), false));
        } else {
            menu.inflate(R.menu.menu_post_default);
            menu.getMenu().findItem(R.id.save_photo).setVisible(isPhoto);
        }

        // copy is looked up in whichever menu was inflated, so each of the three menus needs that
        // item. It is hidden when the text is empty.
        menu.getMenu().findItem(R.id.copy).setVisible(!content.getText().isEmpty());

        menu.setOnMenuItemClickListener(this::onMenuItemClick);
        menu.show();
    }

    /**
     * Returns true for the ids it handles, so the menu consumes the click; unknown ids return
     * false.
     */
    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.remove:
                removeContent();
                return true;
            case R.id.edit:
                if (listener != null) {
                    listener.onEdit();
                }
                return true;
            case R.id.save_photo:
                savePhoto();
                return true;
            case R.id.send_complain:
                actionPresenter.complain(authorized);
                return true;
            case R.id.copy:
                actionPresenter.copyText();
                return true;
            default:
                return false;
        }
    }

    private void savePhoto() {
        // The permission request needs an attached activity. PhotoPermissionListener receives this
        // helper.
        if (activity == null) return;

        PermissionsHelper.requestPermissions(activity,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new PhotoPermissionListener(this));
    }

    private void removeContent() {
        if (activity == null) return;

        // Removal is confirmed first; only the positive button calls actionPresenter.remove.
        new MaterialDialog.Builder(activity)
            .title(R.string.remove_content)
            .content(R.string.remove_content_message)
            .positiveText(R.string.remove)
            .negativeText(android.R.string.cancel)
            .onPositive((materialDialog, dialogAction) -> actionPresenter.remove())
            .onNegative((materialDialog, dialogAction) -> materialDialog.dismiss())
            .show();
    }

    /**
     * Calls the action with the listener only while one is attached.
     */
    private void safeNotify(Action1<SocialActionListener> action) {
        if (listener != null) {
            action.call(listener);
        }
    }

    @Override
    public void onPostLike() {
        safeNotify(l -> l.onLike(content.isLiked()));
    }

    @Override
    public void onPostComment() {
        if (listener != null) {
            listener.onComment();
        }
    }

    @Override
    public void onSavePhoto() {
        // nop
    }

    @Override
    public void onCopyText() {
        if (listener != null) {
            listener.onCopyText();
        }
    }

    @Override
    public void onPostRemoved() {
        if (listener != null) {
            listener.onRemove();
        }
    }

    @Override
    public void onComplain() {
        if (listener != null) {
            listener.onComplain();
        }
    }

    @Override
    public void onError(String title, String message) {
        Utils.showAlert(activity, title, message, null);
    }

    public SocialContentWrapper getContent() {
        return content;
    }

    /**
     * Only stores the values. initView reads content and createMenu reads isPhoto and own, so call
     * this before attach.
     */
    public void setContent(SocialContentWrapper content, boolean isPhoto, boolean own) {
        this.content = content;
        this.isPhoto = isPhoto;
        this.own = own;
    }

    public interface SocialActionListener {
        void onLike(boolean liked);
        void onComment();
        void onCopyText();
        void onEdit();
        void onRemove();
        void onComplain();
    }
}
