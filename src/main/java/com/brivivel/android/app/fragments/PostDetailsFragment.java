/*
 * Loads one timeline thread, a photo or a post depending on isPhoto, into a ListView. The post and
 * a replies caption sit in two non-selectable header views, and the replies are the list rows.
 * loadDetails fetches the thread, and showDetails fills the header, rebinds the social action
 * helper and hands the replies, with an id-to-attendee map, to RepliesAdapter. The comment box
 * either sends a new reply or, once editReply has set editedReplyId, edits that reply. A
 * successful send clears the box, refreshes the timeline dataset and reloads the thread.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.RepliesAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.mvp.timeline.PostDetailsWrapperImpl;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.ProgressLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.listeners.PostDetailsLayoutListener;
import app.ui.listeners.PostDetailsReplyListener;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A timeline post or photo with its comments; the user can like it, comment on it and edit own comments.
 */
@FragmentWithArgs
public class PostDetailsFragment extends BaseAppFragment implements AppStageInjectable,
        SocialActionHelper.SocialActionListener {

    @Arg
    public String threadId;

    @Arg
    public boolean isPhoto;

    public RpcApi rpcApi;
    public UserAttendeeProvider userAttendeeProvider;
    public AppSettingsProvider appSettingsProvider;
    public TimelineReactiveDataset timelineDataset;
    public KeenHelper mKeenHelper;
    public FlowUtils mFlowUtils;
    public LocalTimelineManager mLocalTimelineManager;

    public Toolbar toolbar;
    public ListView mListView;
    public ProgressLayout mProgressLayout;
    public EditText mCommentEditText;
    public View mCommentButton;

    public View headerView;
    public ImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public TextView textView;
    public ImageView photoView;
    public TextView likesView;
    public SocialActionHelper socialActionHelper;

    public RepliesAdapter repliesAdapter;
    /**
     * The last loaded thread, null until the first load succeeds, which is why the avatar click
     * checks it.
     */
    public TimelineDetails details;
    /**
     * Id of the reply being edited, or null for a new reply. editReply sets it, and only a
     * successful send clears it.
     */
    public String editedReplyId;
    /**
     * One-shot flag set after a comment is sent; the next showDetails consumes it and installs a
     * layout listener.
     */
    public boolean scrollToReplies;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_post_details;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(isPhoto ? R.string.photo : R.string.post);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The list is passed as parent only for layout params, and addHeaderView attaches the
        // header. Both headers are non-selectable and move adapter positions by two.
        headerView = inflater.inflate(R.layout.layout_post_details_header, mListView, false);
        avatarView = headerView.findViewById(R.id.avatar);
        nameView = headerView.findViewById(R.id.name);
        timeView = headerView.findViewById(R.id.time);
        textView = headerView.findViewById(R.id.text);
        photoView = headerView.findViewById(R.id.photo);
        likesView = headerView.findViewById(R.id.likes_count);
        mListView.addHeaderView(headerView, null, false);
        mListView.addHeaderView(inflater.inflate(R.layout.layout_post_details_replies_header, mListView, false), null, false);

        // Created after the header is inflated, because its view lives inside the header.
        socialActionHelper = new SocialActionHelper(getAppStageComponent(), headerView.findViewById(R.id.social_actions_layout));

        repliesAdapter = new RepliesAdapter(getContext(), new PostDetailsReplyListener(this));
        mListView.setAdapter(repliesAdapter);

        // The likes count opens a LikesListFragment for the same thread and kind.
        likesView.setOnClickListener(v -> getBaseActivity().switchContent(
                LikesListFragmentBuilder.newLikesListFragment(isPhoto, threadId)));
        avatarView.setOnClickListener(v -> {
            if (details != null && details.owner != null) {
                contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(details.owner));
            }
        });

        // The send button stays disabled until onTextChanged sees text that is not blank.
        mCommentButton.setEnabled(false);
        loadDetails();
    }

    @Override
    public void onDestroyView() {
        socialActionHelper.detach();
        super.onDestroyView();
    }

    public void loadDetails() {
        // The progress state shows on every load, including reloads after a like or a comment.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        Single<TimelineDetails> thread = isPhoto
                ? rpcApi.fetchTimelinePhotoThread(threadId)
                : rpcApi.fetchTimelinePostThread(threadId);
        unsubscribeOnDestroyView(thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetails, error -> {
                    // On failure the layout returns to content, so the header and any data from an
                    // earlier load stay visible while the error is reported.
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Utils.userError(getActivity(), error, getString(R.string.loading_error), "Post details loading failed");
                }));
    }

    public void showDetails(TimelineDetails details) {
        this.details = details;
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);

        Attendee owner = details.owner;
        AvatarLoader.with(getContext()).forItem(owner).into(avatarView);
        nameView.setText(owner != null ? owner.badge().attrs().name() : null);
        // Shows a relative time such as "5 minutes ago" from createdAt; a missing date clears the
        // view.
        timeView.setText(details.createdAt != null
                ? android.text.format.DateUtils.getRelativeTimeSpanString(details.createdAt.getTime())
                : null);

        PostDetailsWrapperImpl content = new PostDetailsWrapperImpl(details);
        Utils.setValueOrHide(content.getText(), textView, false);
        // Only photo threads show their download URL as an image; for posts the photo view is
        // hidden.
        String photoUrl = isPhoto ? content.getDownloadUrl() : null;
        if (!TextUtils.isEmpty(photoUrl)) {
            photoView.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(photoUrl).into(photoView);
        } else {
            photoView.setVisibility(View.GONE);
        }

        // A missing likes list counts as zero, and the likes line is then hidden. With 3 likes,
        // the plural form for 3 is chosen and filled with 3.
        int likes = details.likes != null ? details.likes.size() : 0;
        likesView.setText(getResources().getQuantityString(R.plurals.likes_count, likes, likes));
        likesView.setVisibility(likes > 0 ? View.VISIBLE : View.GONE);

        Attendee userAttendee = userAttendeeProvider.attendee();
        boolean own = userAttendee != null && owner != null && userAttendee.id().equals(owner.id());
        socialActionHelper.detach();
        socialActionHelper.setContent(content, isPhoto, own);
        socialActionHelper.attach(getBaseActivity(), this);

        // Maps attendee ids to attendees for the replies adapter. The post owner, each like's
        // owner and the user are added in that order, so for a repeated id the later entry wins;
        // for example, the user's own object replaces the same id found among the likes.
        Map<String, Attendee> owners = new HashMap<>();
        if (owner != null) {
            owners.put(owner.id(), owner);
        }
        if (details.likes != null) {
            for (TimelineDetails.Like like : details.likes) {
                if (like.owner != null) {
                    owners.put(like.owner.id(), like.owner);
                }
            }
        }
        if (userAttendee != null) {
            owners.put(userAttendee.id(), userAttendee);
        }
        List<TimelineDetails.Reply> replies = details.replies;
        repliesAdapter.setReplies(replies, owners);

        // The flag is cleared before the listener is added, so only the load right after a sent
        // comment installs it.
        if (scrollToReplies) {
            scrollToReplies = false;
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new PostDetailsLayoutListener(this));
        }
    }

    public void onTextChanged(CharSequence text) {
        // Text made only of whitespace, such as "  ", keeps sending disabled.
        mCommentButton.setEnabled(!TextUtils.isEmpty(text.toString().trim()));
    }

    /** Sends the typed comment (or the edited one). */
    public void comment() {
        // Surrounding spaces are not sent: " hi " goes out as "hi".
        String text = mCommentEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The send runs as the action given to mFlowUtils.loginedAction together with the
        // activity, and the returned subscription is tied to the view.
        unsubscribeOnDestroyView(mFlowUtils.loginedAction(() -> sendComment(text), getBaseActivity()));
    }

    public void sendComment(String text) {
        // The button is disabled while the request runs and is re-enabled only on error. After a
        // success it stays disabled because the box is emptied.
        mCommentButton.setEnabled(false);
        // editedReplyId chooses between editing that reply and posting a new one. The returned id
        // array is not used by the success handler.
        Single<String[]> call = editedReplyId != null
                ? rpcApi.editReply(threadId, editedReplyId, text)
                : rpcApi.replyTo(threadId, text);
        unsubscribeOnDestroyView(call
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    editedReplyId = null;
                    mCommentEditText.setText("");
                    Utils.hideKeyboard(getActivity(), mCommentEditText);
                    scrollToReplies = true;
                    // The timeline refresh is a separate subscription whose items are ignored and
                    // whose errors go to TimeLineAgregator.logError.
                    timelineDataset.update().subscribe(items -> { }, TimeLineAgregator::logError);
                    loadDetails();
                }, error -> {
                    mCommentButton.setEnabled(true);
                    Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "Comment failed");
                }));
    }

    /**
     * Static; it takes the fragment explicitly. It offers the single Edit item only when the
     * tapped reply's ownerId equals the user's attendee id. With no user attendee, or on someone
     * else's reply, the tap is ignored.
     */
    public static void onReplyTextClicked(PostDetailsFragment fragment, int position, TimelineDetails.Reply reply) {
        Attendee userAttendee = fragment.userAttendeeProvider.attendee();
        if (userAttendee == null || !userAttendee.id().equals(reply.ownerId)) {
            return;
        }
        new MaterialDialog.Builder(fragment.getActivity())
                .items(fragment.getString(R.string.edit))
                .itemsCallback((dialog, itemView, which, text) -> fragment.editReply(reply))
                .show();
    }

    public void editReply(TimelineDetails.Reply reply) {
        // Storing the id makes the next sendComment edit this reply instead of posting a new one;
        // the cursor moves to the end of the copied text.
        editedReplyId = reply.id;
        mCommentEditText.setText(reply.text);
        mCommentEditText.setSelection(mCommentEditText.length());
        Utils.requestFocusAndKeyboard(mCommentEditText, true);
    }

    @Override
    public void onLike(boolean liked) {
        // Any like change reloads the whole thread, which also updates the likes count.
        loadDetails();
    }

    @Override
    public void onComment() {
        // The comment action only focuses the input box and opens the keyboard.
        Utils.requestFocusAndKeyboard(mCommentEditText, true);
    }

    @Override
    public void onCopyText() {
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void onRemove() {
        // After a removal the timeline dataset is refreshed in the background and this screen
        // closes.
        timelineDataset.update().subscribe(items -> { }, TimeLineAgregator::logError);
        closeFragment();
    }

    @Override
    public void onComplain() {
    }
}
