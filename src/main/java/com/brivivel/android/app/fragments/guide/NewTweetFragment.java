/*
 * A modal screen for composing and posting a tweet through the social network library. On first
 * creation the text can be prefilled from `ARG_TEXT`. Each edit updates the remaining-character
 * counter and recomputes whether the send menu item is enabled. If Twitter is not connected when
 * the view opens, a login is requested. Sending switches to a progress state, posts the trimmed
 * text, and either closes the screen or restores the editor and shows an error.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import app.guide.listeners.NewTweetLoginCallback;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Writes a tweet (or a reply to a tweet) as the user logged in to Twitter through the social network library; the
 * screen asks for the login when it opens.
 */
public class NewTweetFragment extends BaseAppFragment {

    public static final String ARG_TEXT = "text";
    /**
     * The counter can go negative: 290 typed characters show -10, and send is then disabled.
     */
    public static final int MAX_LENGTH = 280;

    public EditText mMessage;
    public TextView mCharLeftTextView;
    public ProgressLayout mProgressLayout;

    /**
     * Each fragment instance has its own manager, used both for the login check and for posting.
     */
    public final SocialNetworkManager socialNetworkManager = new SocialNetworkManager();

    public static NewTweetFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        NewTweetFragment fragment = new NewTweetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_tweet;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_tweet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, `onCreateOptionsMenu` and `onPrepareOptionsMenu` are never invoked
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        // The screen opens in the content state; the progress state is used only while a post is
        // in flight.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        mMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts raw length including spaces, while sending uses trimmed
                // length. For example, "  hi  " shows 274 left, but send checks a length of 2.
                // Invalidating the menu re-runs `onPrepareOptionsMenu` so the send button follows
                // the text.
                mCharLeftTextView.setText(String.valueOf(MAX_LENGTH - s.length()));
                getActivity().invalidateOptionsMenu();
            }
        });
        // Prefills only on a fresh start, so text the EditText restored after a rotation is not
        // overwritten. The cursor is then moved to the end of the prefilled text.
        if (savedInstanceState == null && getArguments() != null) {
            mMessage.setText(getArguments().getString(ARG_TEXT));
            mMessage.setSelection(mMessage.length());
        }
        Utils.requestFocusAndKeyboard(mMessage, true);
        TwitterSocialNetwork twitter = socialNetworkManager.getTwitterSocialNetwork();
        // A login is requested only when not already connected; the callback is handed this
        // fragment.
        if (!twitter.isConnected()) {
            twitter.requestLogin(new NewTweetLoginCallback(this));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_send, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem send = menu.findItem(R.id.action_send);
        // The menu can be prepared before the view exists, when `mMessage` is still null, so both
        // are checked.
        if (send != null && mMessage != null) {
            int length = mMessage.getText().toString().trim().length();
            // Whitespace-only or empty text disables send, and so does text of 281 or more
            // characters after trimming.
            send.setEnabled(length > 0 && length <= MAX_LENGTH);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            sendTweet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void sendTweet() {
        // The trimmed text is what gets posted.
        String text = mMessage.getText().toString().trim();
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        Utils.hideKeyboard(getActivity(), mMessage);
        // The result is observed on the main thread because both callbacks touch views. The
        // subscription is tied to the view's lifetime, and success simply closes the screen.
        unsubscribeOnDestroyView(SocialManagerUtils.postMessageSingle(socialNetworkManager.getTwitterSocialNetwork(), text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> closeFragment(), error -> {
                    // On failure the editor comes back with its text intact so the user can retry,
                    // and the error is reported with a user message plus the "Tweet failed" text.
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error),
                            "Tweet failed");
                }));
    }
}
